/*
 * Orders accessibility nodes by their bounds in the parent: top edge first, then left edge, then
 * bottom edge, then right edge. The horizontal comparisons are reversed when rightToLeft is set.
 * The two Rect fields are refilled on every call, so one instance must not be used by concurrent
 * compares.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectPositionComparator implements Comparator {
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();
    public final boolean rightToLeft;
    public final MediaComponentFactory owner;

    public RectPositionComparator(boolean rightToLeft, MediaComponentFactory owner) {
        this.rightToLeft = rightToLeft;
        this.owner = owner;
    }

    @Override
    public final int compare(Object first, Object second) {
        ((AccessibilityNode) first).getBoundsInParent(this.firstRect);
        ((AccessibilityNode) second).getBoundsInParent(this.secondRect);
        int top = this.firstRect.top;
        int top2 = this.secondRect.top;
        if (top < top2) {
            return -1;
        }
        if (top > top2) {
            return 1;
        }
        int left = this.firstRect.left;
        int left2 = this.secondRect.left;
        // Left to right, left edges 10 and 40 give -1; right to left, the same edges give 1.
        if (left < left2) {
            return this.rightToLeft ? 1 : -1;
        }
        if (left > left2) {
            return this.rightToLeft ? -1 : 1;
        }
        int bottom = this.firstRect.bottom;
        int bottom2 = this.secondRect.bottom;
        if (bottom < bottom2) {
            return -1;
        }
        if (bottom > bottom2) {
            return 1;
        }
        int right = this.firstRect.right;
        int right2 = this.secondRect.right;
        if (right < right2) {
            return this.rightToLeft ? 1 : -1;
        }
        if (right > right2) {
            return this.rightToLeft ? -1 : 1;
        }
        // Zero only when all four edges match.
        return 0;
    }
}
