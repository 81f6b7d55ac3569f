/*
 * Immutable value holding two discount amounts, with equality, hashing and text form built from
 * both. equals uses Double.compare, so two NaN values count as equal while 0.0 and -0.0 do not.
 * hashCode is 31 times the first field's hash plus the second field's hash.
 */
package unnamed;

public final class AwaitingPreviousOrderState extends OrderStateBase {
    public final double nextDiscount;
    public final double nextDiscountSum;

    public AwaitingPreviousOrderState(double d, double d2) {
        this.nextDiscount = d;
        this.nextDiscountSum = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitingPreviousOrderState)) {
            return false;
        }
        AwaitingPreviousOrderState awaitingPreviousOrderState = (AwaitingPreviousOrderState) obj;
        return Double.compare(this.nextDiscount, awaitingPreviousOrderState.nextDiscount) == 0 && Double.compare(this.nextDiscountSum, awaitingPreviousOrderState.nextDiscountSum) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.nextDiscountSum) + (Double.hashCode(this.nextDiscount) * 31);
    }

    @Override
    public final String toString() {
        return "AwaitingPreviousOrder(nextDiscount=" + this.nextDiscount + ", nextDiscountSum=" + this.nextDiscountSum + ")";
    }
}
