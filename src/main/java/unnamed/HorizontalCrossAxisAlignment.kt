/*
 * Aligns items on the cross axis of a flow layout by delegating to a horizontal alignment.
 */
package unnamed

public class HorizontalCrossAxisAlignment(
    horizontal: BiasHorizontalAlignment,
) : FlowCrossAxisAlignment() {
    /**
     * The constructor takes the narrower BiasHorizontalAlignment, but the property is exposed as
     * HorizontalAlignment.
     */
    public val horizontal: HorizontalAlignment = horizontal

    override fun alignCrossAxis(
        crossAxisSize: Int,
        heightOfItemsOnCrossAxis: Int,
        layoutDirection: LayoutDirection,
    ): Int {
        // The items' extent goes in the first argument and the available cross-axis size in the
        // second.
        return horizontal.align(heightOfItemsOnCrossAxis, crossAxisSize, layoutDirection)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality depends only on the alignment, so hashCode hashes just that value.
        if (other !is HorizontalCrossAxisAlignment) return false

        if (horizontal != other.horizontal) return false

        return true
    }

    override fun hashCode(): Int {
        return horizontal.hashCode()
    }

    override fun toString(): String {
        return "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
    }
}
