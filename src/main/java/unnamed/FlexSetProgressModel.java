/*
 * Immutable value for one set's progress: its uid and name, current, threshold and remaining sums,
 * a discount, and whether it is activated. Equality, hash and text form all cover the seven
 * fields.
 */
package unnamed;

public final class FlexSetProgressModel {

    public final String uid;
    public final String name;
    /**
     * The three sums are stored as given; remainingSum is not computed from the other two here.
     */
    public final double currentSum;
    public final double thresholdSum;
    public final double remainingSum;
    public final DiscountValue discount;
    public final boolean isActivated;

    public FlexSetProgressModel(final String uid, final String name, final double currentSum, final double thresholdSum, final double remainingSum, final DiscountValue discount, final boolean isActivated) {
        this.uid = uid;
        this.name = name;
        this.currentSum = currentSum;
        this.thresholdSum = thresholdSum;
        this.remainingSum = remainingSum;
        this.discount = discount;
        this.isActivated = isActivated;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof FlexSetProgressModel) {
            final FlexSetProgressModel flexSetProgressModel = (FlexSetProgressModel)o;
            // Sums compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. uid,
            // name and discount are dereferenced and must be non-null.
            if (this.uid.equals(flexSetProgressModel.uid) && this.name.equals(flexSetProgressModel.name) && Double.compare(this.currentSum, flexSetProgressModel.currentSum) == 0 && Double.compare(this.thresholdSum, flexSetProgressModel.thresholdSum) == 0 && Double.compare(this.remainingSum, flexSetProgressModel.remainingSum) == 0 && this.discount.equals(flexSetProgressModel.discount) && this.isActivated == flexSetProgressModel.isActivated) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from uid's hash and
        // ending with isActivated, so equal models hash alike.
        return (this.discount.hashCode() + DoubleHashing.hashStep(this.remainingSum, DoubleHashing.hashStep(this.thresholdSum, DoubleHashing.hashStep(this.currentSum, BooleanHashing.hashStep(this.name, this.uid.hashCode() * 31, 31), 31), 31), 31)) * 31 + Boolean.hashCode(this.isActivated);
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order as name=value pairs inside parentheses.
        final StringBuilder sb = new StringBuilder("FlexSetProgressModel(uid=");
        sb.append(this.uid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", currentSum=");
        sb.append(this.currentSum);
        sb.append(", thresholdSum=");
        sb.append(this.thresholdSum);
        sb.append(", remainingSum=");
        sb.append(this.remainingSum);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", isActivated=");
        sb.append(this.isActivated);
        sb.append(")");
        return sb.toString();
    }

}
