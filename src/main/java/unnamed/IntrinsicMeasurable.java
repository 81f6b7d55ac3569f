/*
 * Derives min and max intrinsic widths and heights from one measure call. Each default builds an
 * IntrinsicRequest naming the mode and dimension, and packs the known side into constraints. It
 * then wraps the scope and its layout direction in a MeasureContext and reads the width or height
 * from the result. Implementers supply only measure.
 */
package unnamed;

public interface IntrinsicMeasurable extends LifecycleCallbacks {
    default int minIntrinsicWidth(MeasureScope scope, IntrinsicsOwner owner, int height) {
        // Min queries go through an IntrinsicBlock that wraps this measurable, while max queries
        // call measure on this object directly.
        IntrinsicBlock block = new IntrinsicBlock(this, 1);
        IntrinsicRequest request = new IntrinsicRequest(owner, IntrinsicMode.Min, IntrinsicDimension.Width, 1);
        // The given height goes in the fourth argument, while the width-based variants put width
        // in the second.
        long constraints = Constraints.create(0, 0, 0, height, 7);
        MeasureContext context = new MeasureContext(scope, scope.getLayoutDirection());
        return block.measure(context, request, constraints).getWidth();
    }

    default int maxIntrinsicHeight(MeasureScope scope, IntrinsicsOwner owner, int width) {
        IntrinsicRequest request = new IntrinsicRequest(owner, IntrinsicMode.Max, IntrinsicDimension.Height, 1);
        long constraints = Constraints.create(0, width, 0, 0, 13);
        MeasureContext context = new MeasureContext(scope, scope.getLayoutDirection());
        return measure(context, request, constraints).getHeight();
    }

    default int maxIntrinsicWidth(MeasureScope scope, IntrinsicsOwner owner, int height) {
        IntrinsicRequest request = new IntrinsicRequest(owner, IntrinsicMode.Max, IntrinsicDimension.Width, 1);
        long constraints = Constraints.create(0, 0, 0, height, 7);
        MeasureContext context = new MeasureContext(scope, scope.getLayoutDirection());
        return measure(context, request, constraints).getWidth();
    }

    MeasureResult measure(SubscribableSource scope, IntrinsicsOwner measurable, long constraints);

    default int minIntrinsicHeight(MeasureScope scope, IntrinsicsOwner owner, int width) {
        IntrinsicBlock block = new IntrinsicBlock(this, 0);
        IntrinsicRequest request = new IntrinsicRequest(owner, IntrinsicMode.Min, IntrinsicDimension.Height, 1);
        long constraints = Constraints.create(0, width, 0, 0, 13);
        MeasureContext context = new MeasureContext(scope, scope.getLayoutDirection());
        return block.measure(context, request, constraints).getHeight();
    }
}
