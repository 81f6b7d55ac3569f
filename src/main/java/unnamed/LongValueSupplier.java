/*
 * Reads one long value from a CouponSyncer, choosing the call by kind.
 */
package unnamed;

public final class LongValueSupplier implements ValueSupplier {
    public final int kind;
    public final CouponSyncer timeSource;

    public LongValueSupplier(CouponSyncer timeSource, int kind) {
        this.kind = kind;
        this.timeSource = timeSource;
    }

    @Override
    public final long getValue() {
        LongValueSupplier supplier = this;
        CouponSyncer couponSyncer = supplier.timeSource;
        switch (supplier.kind) {
            case 0:
                return couponSyncer.currentStats(true).value;
            case 1:
                return couponSyncer.rangeStats(true, true).value;
            default:
                return couponSyncer.rangeStats(false, true).value;
        }
    }
}
