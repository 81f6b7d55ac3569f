/*
 * Combines two intrinsic-size sources into one by adding their answers. Each of the four min and
 * max width and height queries asks both parts with the same arguments and returns the sum, so
 * minimum widths of 10 and 20 give 30.
 */
package unnamed

class IntrinsicSum(
    val first: SideMeasures,
    val second: WrappedSideMeasures
) : SideMeasures {

    override fun minIntrinsicWidth(density: PixelDensity): Int {
        return first.minIntrinsicWidth(density) +
                second.minIntrinsicWidth(density)
    }

    override fun minIntrinsicHeight(density: PixelDensity, layoutDirection: SideDirection): Int {
        return first.minIntrinsicHeight(density, layoutDirection) +
                second.minIntrinsicHeight(density, layoutDirection)
    }

    override fun maxIntrinsicWidth(density: PixelDensity): Int {
        return first.maxIntrinsicWidth(density) +
                second.maxIntrinsicWidth(density)
    }

    override fun maxIntrinsicHeight(density: PixelDensity, layoutDirection: SideDirection): Int {
        return first.maxIntrinsicHeight(density, layoutDirection) +
                second.maxIntrinsicHeight(density, layoutDirection)
    }

    /**
     * Equality compares both parts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntrinsicSum) return false
        if (other.first != first) return false
        if (other.second != second) return false
        return true
    }

    /**
     * The hash adds first's hash to 31 times the hash of second.value.
     */
    override fun hashCode(): Int {
        return first.hashCode() + 31 * second.value.hashCode()
    }

    override fun toString(): String {
        return "($first + $second)"
    }
}
