/*
 * Immutable text with a start and an end time; the constructor takes the two times first and the
 * text last.
 */
package unnamed;

public final class TimestampedText {
    public final String text;
    public final long startTimeUs;
    public final long endTimeUs;

    public TimestampedText(long startTimeUs, long endTimeUs, String text) {
        this.text = text;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
