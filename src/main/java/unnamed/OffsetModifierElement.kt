/*
 * Describes a modifier that offsets a node by x and y DpValues. create builds a new
 * OffsetModifierNode holding both values, and update writes them onto an existing node. Equality
 * compares both offsets.
 */
package unnamed

private class OffsetModifierElement(
    val offsetX: DpValue,
    val offsetY: DpValue,
) : BaseModifierElement() {
    override fun create(): ModifierNode {
        return OffsetModifierNode().apply {
            x = offsetX
            y = offsetY
        }
    }

    /**
     * The cast expects a node built by create, and any other node type throws ClassCastException.
     */
    override fun update(node: ModifierNode) {
        (node as OffsetModifierNode).apply {
            x = offsetX
            y = offsetY
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetModifierElement) return false
        return offsetX == other.offsetX &&
                offsetY == other.offsetY
    }

    override fun hashCode(): Int {
        var result = offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        return result
    }
}
