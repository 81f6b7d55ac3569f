/*
 * Declares one lookup from a MediaPeriodId and a sample index to a long time value.
 */
package unnamed;

public interface TimestampProvider {
    long getSampleTimeUs(MediaPeriodId id, int sampleIndex);
}
