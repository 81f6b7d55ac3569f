/*
 * Sizes a wrapped object for a layout pass by turning constraints into measure specs, calling its
 * measure method and reading back its measured size. The four intrinsic methods leave one axis
 * unspecified and bound the other with the given size through bt.l and the matching layout-params
 * dimension. measure uses both constraint ranges and returns the measured size along with a us
 * built from the wrapped object and scope.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class WrappedMeasurePolicy implements MeasurePolicy {
    public final bt view;
    public final ComposeNodeFactory scope;

    public WrappedMeasurePolicy(bt wrappedView, ComposeNodeFactory updateLogic) {
        this.view = wrappedView;
        this.scope = updateLogic;
    }

    @Override
    public final int minIntrinsicWidth(LayoutDirectionHost host, List measurables, int i) {
        bt wrappedView = this.view;
        // The width spec is size 0 with mode 0, which Android treats as unspecified. The reported
        // width therefore depends only on the content, while the height is limited by i through
        // bt.l. The max variant below runs exactly the same steps.
        wrappedView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), bt.l(0, i, wrappedView.getLayoutParams().height));
        return wrappedView.getMeasuredWidth();
    }

    @Override
    public final MeasureResult measure(SubscribableSource measureScope, List list, long constraints) {
        bt wrappedView = this.view;
        int childCount = wrappedView.getChildCount();
        // With no children, nothing is measured, and the result takes its size directly from
        // Constraints.j and Constraints.i of the constraints.
        if (childCount == 0) {
            return SubscribableSource.l0(measureScope, Constraints.j(constraints), Constraints.i(constraints), new ActionFunction(27));
        }
        // Only the first child gets these minimums, and only when the value is nonzero. A zero
        // leaves any minimum set by an earlier pass in place.
        if (Constraints.j(constraints) != 0) {
            wrappedView.getChildAt(0).setMinimumWidth(Constraints.j(constraints));
        }
        if (Constraints.i(constraints) != 0) {
            wrappedView.getChildAt(0).setMinimumHeight(Constraints.i(constraints));
        }
        int makeMeasureSpec = bt.l(Constraints.j(constraints), Constraints.h(constraints), wrappedView.getLayoutParams().width);
        int i = Constraints.i(constraints);
        int g = Constraints.g(constraints);
        ViewGroup.LayoutParams layoutParams = wrappedView.getLayoutParams();
        layoutParams.getClass();
        wrappedView.measure(makeMeasureSpec, bt.l(i, g, layoutParams.height));
        int measuredWidth = wrappedView.getMeasuredWidth();
        int measuredHeight = wrappedView.getMeasuredHeight();
        // The reported size comes from the wrapped object's measurement, so it can differ from the
        // constraint values used to build the specs.
        us layoutAction = new us(wrappedView, scope, 2);
        return SubscribableSource.l0(measureScope, measuredWidth, measuredHeight, layoutAction);
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionHost host, List measurables, int i) {
        bt wrappedView = this.view;
        wrappedView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), bt.l(0, i, wrappedView.getLayoutParams().height));
        return wrappedView.getMeasuredWidth();
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionHost host, List measurables, int i) {
        bt wrappedView = this.view;
        wrappedView.measure(bt.l(0, i, wrappedView.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return wrappedView.getMeasuredHeight();
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionHost host, List measurables, int i) {
        bt wrappedView = this.view;
        wrappedView.measure(bt.l(0, i, wrappedView.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return wrappedView.getMeasuredHeight();
    }
}
