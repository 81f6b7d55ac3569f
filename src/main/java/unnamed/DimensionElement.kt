/*
 * Passes a width, a height, two minimum sizes and a flag for incoming constraints into a
 * DimensionNode. create builds a new node from these values, and update copies them onto an
 * existing node. equals and hashCode work on the same five values.
 */
package unnamed

private class DimensionElement(
    val width: Float,
    val height: Float,
    val minWidth: Float,
    val minHeight: Float,
    val enforceIncoming: Boolean,
) : NodeElement<DimensionNode>() {

    // Unset dimensions are NaN; this form always enforces incoming constraints.
    constructor(
        width: Float = Float.NaN,
        height: Float = Float.NaN,
        minWidth: Float = Float.NaN,
        minHeight: Float = Float.NaN,
    ) : this(width, height, minWidth, minHeight, true)

    override fun create(): DimensionNode {
        return DimensionNode().also {
            it.width = width
            it.height = height
            it.minWidth = minWidth
            it.minHeight = minHeight
            it.enforceIncoming = enforceIncoming
        }
    }

    /**
     * Overwrites all five values on the node. A field added to the element has to be set both here
     * and in create.
     */
    override fun update(node: DimensionNode) {
        node.width = width
        node.height = height
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is DimensionElement)) return false

        // The sizes are compared through DimensionEquality.equal and not ==. With a plain Float
        // ==, two unset (NaN) sizes would never be equal.
        if (!DimensionEquality.equal(width, other.width)) return false
        if (!DimensionEquality.equal(height, other.height)) return false
        if (!DimensionEquality.equal(minWidth, other.minWidth)) return false
        if (!DimensionEquality.equal(minHeight, other.minHeight)) return false
        if (enforceIncoming != other.enforceIncoming) return false

        return true
    }

    /**
     * Combines the same five values with the multiplier 31, starting from width.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + minWidth.hashCode()
        result = 31 * result + minHeight.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
