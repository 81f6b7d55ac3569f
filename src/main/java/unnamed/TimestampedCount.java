/*
 * Holds a mutable int count stamped with a long id; copies keep the count and change only the
 * stamp.
 */
package unnamed;

public final class TimestampedCount extends TimestampedValue {
    public int count;

    public TimestampedCount(long j, int i) {
        super(j);
        this.count = i;
    }

    @Override
    public final TimestampedValue withCurrentTimestamp() {
        // Stamps a copy with the current snapshot's id.
        return withTimestamp(SnapshotKt.currentSnapshot().getId());
    }

    @Override
    public final TimestampedValue withTimestamp(long j) {
        return new TimestampedCount(j, this.count);
    }

    @Override
    public final void copyFrom(TimestampedValue other) {
        // other must be a TimestampedCount, or the cast throws ClassCastException.
        this.count = ((TimestampedCount) other).count;
    }
}
