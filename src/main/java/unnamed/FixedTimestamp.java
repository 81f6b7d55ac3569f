/*
 * Timestamp source that returns the same millisecond value, fixed at construction, on every call.
 */
package unnamed;

public final class FixedTimestamp implements TimestampSource {
    public final long timestampMillis;

    public FixedTimestamp(long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final long getTimestamp() {
        return this.timestampMillis;
    }
}
