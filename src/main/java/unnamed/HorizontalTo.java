/*
 * Value object for a path segment holding one horizontal coordinate x. It passes 3 to the base
 * constructor, and its equality, hash and text form all depend on x alone.
 */
package unnamed;

public final class HorizontalTo extends PathSegmentBase {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof HorizontalTo) {
                HorizontalTo that = (HorizontalTo) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
                // matches Float.hashCode.
                return Float.compare(this.x, that.x) == 0;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString() {
        // Example: x = 1.5f gives "HorizontalTo(x=1.5)".
        StringBuilder sb = new StringBuilder();
        String toString = Float.toString(this.x);
        sb.append("HorizontalTo");
        sb.append("(x=");
        sb.append(toString);
        sb.append(')');
        return sb.toString();
    }
}
