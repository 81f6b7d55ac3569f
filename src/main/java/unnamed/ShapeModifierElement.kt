/*
 * Carries a shape into a ShapeModifierNode. The node is created with that shape, and on update the
 * shape is replaced only when it differs.
 */
package unnamed

internal class ShapeModifierElement(
    val shape: IntrinsicMeasurePolicy
): BaseModifierElement() {
    override fun create() = ShapeModifierNode().apply {
        this.currentShape = shape
    }

    override fun update(node: ModifierNode) {
        (node as ShapeModifierNode).apply {
            // Comparing first means invalidateShape runs only when the shape really changed. An
            // equal shape leaves the node untouched.
            if (shape != currentShape) {
                currentShape = shape
                invalidateShape()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ShapeModifierElement) {
            return false
        }
        return other.shape == shape
    }

    override fun hashCode(): Int {
        return shape.hashCode()
    }
}
