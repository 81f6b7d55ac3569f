/*
 * Wraps a ShapeSpec as a modifier element whose equality and hash depend only on that spec.
 */
package unnamed

/**
 * Modifier element that creates a [ShapeNode] holding the given [ShapeSpec].
 */
private class ShapeElement(
    val shape: ShapeSpec,
) : ModifierNodeElement<ShapeNode>() {
    override fun create(): ShapeNode {
        return ShapeNode().also {
            it.shape = shape
        }
    }

    override fun update(node: ShapeNode) {
        val previousShape = node.shape
        // Equal specs skip work; the node gets the new spec before onShapeChanged runs.
        if (shape != previousShape) {
            node.shape = shape
            node.onShapeChanged()
        }
    }

    /**
     * Matches hashCode, which also uses only shape.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShapeElement) return false
        return other.shape == shape
    }

    override fun hashCode(): Int = shape.hashCode()
}
