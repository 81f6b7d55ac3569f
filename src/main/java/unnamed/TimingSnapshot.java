/*
 * Captures the six timing values of a TimingValues into boxed Long fields at construction. Each
 * value is cast to Long, so null passes through and a non-Long value fails with
 * ClassCastException.
 */
package unnamed;

public final class TimingSnapshot {
    public final Long startMillis;
    public final Long endMillis;
    public final Long durationMillis;
    public final Long pausedMillis;
    public final Long lastMillis;
    public final Long totalMillis;

    public TimingSnapshot(final TimingValues timingValues) {
        this.startMillis = (Long) timingValues.startMillis;
        this.endMillis = (Long) timingValues.endMillis;
        this.durationMillis = (Long) timingValues.durationMillis;
        this.pausedMillis = (Long) timingValues.pausedMillis;
        this.lastMillis = (Long) timingValues.lastMillis;
        this.totalMillis = (Long) timingValues.totalMillis;
    }
}
