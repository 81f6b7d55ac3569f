/*
 * Immutable path segment holding two ellipse radii, theta, the isMoreThanHalf and isPositiveArc
 * flags, and arcStartDx/arcStartDy. The parent receives 3 through super. equals, hashCode and
 * toString all cover the same seven fields, so two segments with identical numbers and flags
 * compare equal and hash alike.
 */
package unnamed;

public final class RelativeArcTo extends PathSegmentBase {
    public final float horizontalEllipseRadius;
    public final float verticalEllipseRadius;
    public final float theta;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartDx;
    public final float arcStartDy;

    public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta,
            boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
        super(3);
        this.horizontalEllipseRadius = horizontalEllipseRadius;
        this.verticalEllipseRadius = verticalEllipseRadius;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartDx = arcStartDx;
        this.arcStartDy = arcStartDy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeArcTo)) {
            return false;
        }
        RelativeArcTo arc = (RelativeArcTo) other;
        // Float.compare is used instead of ==. NaN therefore equals NaN here, while 0.0f and -0.0f
        // are unequal, matching what Float.hashCode produces.
        if (Float.compare(horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
        }
        if (Float.compare(theta, arc.theta) != 0) {
            return false;
        }
        if (isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
        }
        if (isPositiveArc != arc.isPositiveArc) {
            return false;
        }
        if (Float.compare(arcStartDx, arc.arcStartDx) != 0) {
            return false;
        }
        return Float.compare(arcStartDy, arc.arcStartDy) == 0;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier chain over the seven fields in declaration order, with arcStartDy's hash
        // added last. Every field used in equals contributes, so equal segments always produce the
        // same hash.
        int hash = FloatHashes.combine(BooleanHashes.combine(BooleanHashes.combine(
                FloatHashes.combine(FloatHashes.combine(Float.hashCode(horizontalEllipseRadius) * 31, 31,
                        verticalEllipseRadius), 31, theta),
                31, isMoreThanHalf), 31, isPositiveArc), 31, arcStartDx);
        return Float.hashCode(arcStartDy) + hash;
    }

    @Override
    public final String toString() {
        // Renders as RelativeArcTo(...) with every field named, in declaration order.
        return StringFormat.beginPair("RelativeArcTo(horizontalEllipseRadius=", horizontalEllipseRadius,
                ", verticalEllipseRadius=", verticalEllipseRadius, ", theta=").append(theta)
                .append(", isMoreThanHalf=").append(isMoreThanHalf).append(", isPositiveArc=").append(isPositiveArc)
                .append(", arcStartDx=").append(arcStartDx).append(", arcStartDy=").append(arcStartDy).append(")")
                .toString();
    }
}
