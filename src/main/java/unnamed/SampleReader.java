/*
 * Interface for a source that reports readiness, rethrows pending errors, reads data into a buffer
 * with a format holder and skips to a position. getFlags defaults to 0.
 */
package unnamed;

public interface SampleReader {
   default int getFlags() {
      return 0;
   }

   boolean isReady();

   void maybeThrowError();

   int readData(FormatSlot formatHolder, BufferBase buffer, int readFlags);

   int skipData(long positionUs);
}
