/*
 * Extends Measurable2 with getLayoutDirection, returning Constraints2, and the boolean isRtl.
 */
package unnamed;

public interface LayoutDirectionHost extends Measurable2 {
    Constraints2 getLayoutDirection();

    boolean isRtl();
}
