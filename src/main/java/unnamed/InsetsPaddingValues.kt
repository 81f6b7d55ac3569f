/*
 * Exposes an insets source as PaddingValues. Each side is read from insets with density as the
 * receiver scope and converted with toDp, so values are computed on every call rather than stored.
 */
package unnamed

class InsetsPaddingValues(
    private val insets: IntrinsicMeasurePolicy,
    private val density: MeasureScope
) : PaddingValues {

    override fun calculateTopPadding() = with(density) {
        insets.top(this).toDp()
    }

    /**
     * Left and right take the layout direction, letting the insets source resolve start and end
     * sides.
     */
    override fun calculateLeftPadding(layoutDirection: Constraints2) = with(density) {
        insets.left(this, layoutDirection).toDp()
    }

    override fun calculateRightPadding(layoutDirection: Constraints2) = with(density) {
        insets.right(this, layoutDirection).toDp()
    }

    override fun calculateBottomPadding() = with(density) {
        insets.bottom(this).toDp()
    }

    /**
     * Two instances are equal only if both the insets source and the density are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false

        if (insets != other.insets) return false
        if (density != other.density) return false

        return true
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsetsPaddingValues(insets=$insets, density=$density)"
    }
}
