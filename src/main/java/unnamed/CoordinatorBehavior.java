/*
 * Base class of default callbacks for a view behaviour inside a CoordinatorLayout. Every boolean
 * hook returns false and every void hook does nothing, so a subclass overrides only what it needs.
 * The only default with an effect is onNestedScroll, which marks all leftover scroll as consumed.
 * Saved state defaults to the shared empty base state, and restoring ignores what it is given.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public Parcelable onSaveInstanceState(View view) {
        // EMPTY_STATE is a shared constant; onRestoreInstanceState ignores the parcelable it
        // receives.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public CoordinatorBehavior() {
        super();
    }

    public boolean blocksInteraction(View view) {
        return false;
    }

    public void onAttachedToLayoutParams(LayoutParams params) {
    }

    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    public boolean isDodgingView(View view) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(CoordinatorLayout parent, View child, int widthMeasureSpec, int widthUsed, int heightMeasureSpec) {
        return false;
    }

    public void onNestedPreScroll(View child, View target, int dy, int[] consumed, int type) {
    }

    public void onNestedScroll(CoordinatorLayout coordinator, View child, int type, int dxUnconsumed, int dyUnconsumed, int[] consumed) {
        // Adds the leftover distance to the consumed totals. For example, consumed {0, 0} with
        // dxUnconsumed 0 and dyUnconsumed 15 becomes {0, 15}. The array must have at least two
        // elements.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout parent, View child, Rect rectangle) {
        return false;
    }

    public void onRestoreInstanceState(View view, Parcelable parcelable) {
    }

    public void onStopNestedScroll(View view, View target, int type) {
    }

    /**
     * Returns false by default. A subclass that wants nested scroll callbacks overrides this.
     */
    public boolean onStartNestedScroll(View child, int axes, int type) {
        return false;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        return false;
    }

    public void onViewRemoved(View view) {
    }

    public void resetState() {
    }
}
