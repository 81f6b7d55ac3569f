/*
 * Layout modifier node that sets a child's width from its intrinsic width: the minimum intrinsic
 * width when intrinsicSize is Min, otherwise the maximum. Intrinsic queries give the same answer,
 * so parents that ask for min or max width both see the width that measure will enforce.
 */
package unnamed;

public final class IntrinsicWidthNode extends IntrinsicNode {
    public IntrinsicSize intrinsicSize;
    public boolean enforceMinimum;

    public IntrinsicWidthNode(int kindSet) {
        super(kindSet);
    }

    @Override
    public final boolean getEnforceMinimum() {
        return this.enforceMinimum;
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope scope, IntrinsicsOwner measurable, int height) {
        // The min and max width queries share this logic and ignore scope.
        if (intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(height);
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope scope, IntrinsicsOwner measurable, int height) {
        if (intrinsicSize == IntrinsicSize.Min) {
            return measurable.minIntrinsicWidth(height);
        } else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final long measure(IntrinsicsOwner measurable, long constraints) {
        // The child's intrinsic width is queried at the incoming maximum height.
        int height = Constraints.getMaxHeight(constraints);

        int width;
        if (intrinsicSize == IntrinsicSize.Min) {
            width = measurable.minIntrinsicWidth(height);
        } else {
            width = measurable.maxIntrinsicWidth(height);
        }

        if (width < 0) {
            width = 0;
        }

        if (width < 0) {
            Preconditions.throwIllegalArgument("width must be >= 0");
        }

        // Returns exact width constraints with unbounded height. For example, Min with a child
        // minimum width of 120 at that height gives a width range of 120 to 120 and a height range
        // of 0 to Integer.MAX_VALUE.
        return ConstraintsFactory.createConstraints(width, width, 0, Integer.MAX_VALUE);
    }
}
