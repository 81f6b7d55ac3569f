/*
 * Adapts a PaddingValues to the WindowInsets interface, so padding given in density-independent
 * units can be read as inset sizes. Each side getter converts the padding to whole pixels with the
 * supplied density. The left and right getters also take the layout direction, because those
 * paddings can swap under right-to-left layout. Equality and hashing defer to the wrapped values.
 */
package unnamed

class PaddingValuesImpl(values: PaddingValues) : WindowInsets {
    val values: PaddingValues

    init {
        this.values = values
    }

    override fun getTop(density: Density): Int {
        return with(density) { this@PaddingValuesImpl.values.calculateTopPadding().roundToPx() }
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return with(density) { this@PaddingValuesImpl.values.calculateRightPadding(layoutDirection).roundToPx() }
    }

    override fun getBottom(density: Density): Int {
        return with(density) { this@PaddingValuesImpl.values.calculateBottomPadding().roundToPx() }
    }

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return with(density) { this@PaddingValuesImpl.values.calculateLeftPadding(layoutDirection).roundToPx() }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        } else if (obj !is PaddingValuesImpl) {
            return false
        } else {
            return obj.values == this.values
        }
    }

    override fun hashCode(): Int {
        return this.values.hashCode()
    }

    override fun toString(): String {
        // Left and right are printed as for left-to-right layout, because no direction is
        // available here.
        val layoutDirection = LayoutDirection.Ltr
        val values = this.values
        val left = values.calculateLeftPadding(layoutDirection)
        val top = values.calculateTopPadding()
        val right = values.calculateRightPadding(layoutDirection)
        val bottom = values.calculateBottomPadding()
        return "PaddingValues($left, $top, $right, $bottom)"
    }
}
