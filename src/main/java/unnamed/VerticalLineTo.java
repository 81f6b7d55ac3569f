/*
 * Immutable path segment that holds one y coordinate and is created with segment type 3 in the
 * base class; equality and hashing use only y.
 */
package unnamed;

public final class VerticalLineTo extends PathSegmentBase {

    public final float y;

    public VerticalLineTo(float y) {
        super(3);
        this.y = y;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalLineTo)) {
            return false;
        } else {
            VerticalLineTo that = (VerticalLineTo)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which stays
            // consistent with Float.hashCode.
            return Float.compare(this.y, that.y) == 0;
        }
    }

    public int hashCode() {
        return Float.hashCode(this.y);
    }

    public String toString() {
        return "VerticalTo(y=" + this.y + ')';
    }
}
