/*
 * Accepts arrays of float samples tagged with a long timestamp, and takes a separate argument-less
 * flush call.
 */
package unnamed;

public interface SampleSink {
    void flush();

    void writeSamples(long timestamp, float[] samples);
}
