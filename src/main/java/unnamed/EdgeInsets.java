/*
 * Immutable value for four inset sides, with conversion to and from the platform Insets. Every
 * factory goes through of, which returns the shared EMPTY instance for all-zero input instead of
 * allocating. equals still compares field by field, so a separately constructed zero instance
 * equals EMPTY.
 */
package unnamed;

import android.graphics.Insets;

public final class EdgeInsets {
    public static final EdgeInsets EMPTY = new EdgeInsets(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side; for example, (1,2,3,4) and (5,0,3,1) give (5,2,3,4).
     */
    public static EdgeInsets union(EdgeInsets a, EdgeInsets b) {
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    /**
     * Takes the smaller value on each side; the same inputs give (1,0,3,1).
     */
    public static EdgeInsets intersection(EdgeInsets a, EdgeInsets b) {
        return of(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.min(a.right, b.right), Math.min(a.bottom, b.bottom));
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // Any nonzero side, negative ones included, produces a new instance.
        return (left == 0 && top == 0 && right == 0 && bottom == 0) ? EMPTY : new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return PlatformInsets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || EdgeInsets.class != o.getClass()) return false;
        EdgeInsets edgeInsets = (EdgeInsets) o;
        if (this.bottom != edgeInsets.bottom) return false;
        if (this.left != edgeInsets.left) return false;
        if (this.right != edgeInsets.right) return false;
        return this.top == edgeInsets.top;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom with multiplier 31, using the same four fields that
        // equals compares.
        return ((((this.left * 31) + this.top) * 31) + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        // The text starts with Insets{ rather than with this class's name.
        final StringBuilder sb2 = new StringBuilder("Insets{left=");
        sb2.append(this.left);
        sb2.append(", top=");
        sb2.append(this.top);
        sb2.append(", right=");
        sb2.append(this.right);
        sb2.append(", bottom=");
        return StringBuilders.appendAndFinish(sb2, this.bottom, '}');
    }
}
