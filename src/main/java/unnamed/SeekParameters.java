/*
 * Describes how far a seek may land from the requested position, as tolerances before and after it
 * in microseconds. resolveSeek picks a sync point within that window. exact allows no movement,
 * and previousSync allows any distance earlier and none later.
 */
package unnamed;

public final class SeekParameters {
    public static final SeekParameters exact;

    static {
        SeekParameters exactParameters = new SeekParameters(0L, 0L);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        previousSync = new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
        exact = exactParameters;
    }
    public static final SeekParameters previousSync;
    public final long toleranceAfterUs;
    public final long toleranceBeforeUs;

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        // Each tolerance's non-negativity is passed to Assertions.checkArgument before being
        // stored.
        Assertions.checkArgument(toleranceBeforeUs >= 0);
        Assertions.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    /**
     * With both tolerances zero, positionUs is returned as is. Otherwise the window runs from
     * positionUs - before to positionUs + after, with saturation. A sync point inside it is
     * returned; if both are inside, the nearer one wins, with ties going to firstSyncUs. If
     * neither is inside, the window's lower bound is returned.
     */
    public final long resolveSeek(long positionUs, long firstSyncUs, long secondSyncUs) {
        long toleranceBeforeUs = this.toleranceBeforeUs;
        long toleranceAfterUs = this.toleranceAfterUs;
        if (toleranceBeforeUs == 0 && toleranceAfterUs == 0) {
            return positionUs;
        }
        String tag = LogTag2.TAG;
        // Saturating subtraction; an overflow falls back to Long.MIN_VALUE below.
        long difference = positionUs - toleranceBeforeUs;
        // The subtraction overflows only when position and tolerance differ in sign and the
        // result's sign differs from position's. Example: previousSync at 10_000_000 gives
        // 10_000_000 - Long.MAX_VALUE, a large negative number with no overflow.
        long minPositionUs = ((toleranceBeforeUs ^ positionUs) >= 0) | ((positionUs ^ difference) >= 0) ? difference : ((difference >>> 63) ^ 1) + Long.MAX_VALUE;
        if ((minPositionUs == Long.MIN_VALUE && difference != Long.MIN_VALUE) || (minPositionUs == Long.MAX_VALUE && difference != Long.MAX_VALUE)) {
            minPositionUs = Long.MIN_VALUE;
        }
        long maxPositionUs = LogTag2.addSaturated(positionUs, toleranceAfterUs);
        boolean firstSyncInWindow = minPositionUs <= firstSyncUs && firstSyncUs <= maxPositionUs;
        boolean secondSyncInWindow = minPositionUs <= secondSyncUs && secondSyncUs <= maxPositionUs;
        // Example with previousSync, positionUs 10_000_000 and syncs 8_000_000 and 12_000_000: the
        // upper bound is 10_000_000, so only the first sync is in the window and 8_000_000 is
        // returned.
        return (firstSyncInWindow && secondSyncInWindow) ? Math.abs(firstSyncUs - positionUs) <= Math.abs(secondSyncUs - positionUs) ? firstSyncUs : secondSyncUs : firstSyncInWindow ? firstSyncUs : secondSyncInWindow ? secondSyncUs : minPositionUs;
    }

    @Override // java.lang.Object
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (SeekParameters.class == cls) {
                SeekParameters seekParameters = (SeekParameters) obj;
                return this.toleranceBeforeUs == seekParameters.toleranceBeforeUs && this.toleranceAfterUs == seekParameters.toleranceAfterUs;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each long is truncated to int. Equal objects still hash alike, since equals compares the
        // same two fields.
        return ((int) this.toleranceAfterUs) + (((int) this.toleranceBeforeUs) * 31);
    }
}
