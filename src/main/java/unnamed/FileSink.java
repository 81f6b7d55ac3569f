/*
 * Writes bytes from a segment buffer to a file output stream and checks the timeout before each
 * segment copy. Stream exceptions, including checked ones, are rethrown unchecked through
 * sneakyThrow, so write, flush and close declare none.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileSink implements DataSink {
   public final FileOutputStream out;
   public final IoTimeout timeout;

   public FileSink(FileOutputStream out, IoTimeout timeout) {
      super();
      this.out = out;
      this.timeout = timeout;
   }

   @Override
   public final void write(long byteCount, SegmentBuffer source) {
      try {
         SizeModifiers.checkOffsetAndCount(source.size, 0L, byteCount);

         // Each pass copies at most what the head segment holds: 10 bytes requested with 6
         // readable in the head copies 6, recycles that segment, then copies 4 from the next.
         while(byteCount > 0L) {
            this.timeout.throwIfReached();
            Segment2 head = source.head;
            int toCopy = (int)Math.min(byteCount, (long)(head.limit - head.pos));
            this.out.write(head.data, head.pos, toCopy);
            head.pos += toCopy;
            byteCount -= (long)toCopy;
            // The buffer size drops with each copy, so it always equals the unread bytes left.
            source.size -= (long)toCopy;
            if (head.pos == head.limit) {
               source.head = head.pop();
               SegmentPool.recycle(head);
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }

   }

   @Override
   public final void close() {
      try {
         this.out.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void flush() {
      try {
         this.out.flush();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final IoTimeout getTimeout() {
      return this.timeout;
   }

   @Override
   public final String toString() {
      return "sink(" + this.out + ")";
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
