/*
 * Compose modifier element that creates a SimpleDropShadowNode from a shape and a shadow and
 * updates it later. Compose calls update only when the new element is not equal to the previous
 * one, which is why equals compares the same two fields.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement

@Suppress("ComposeModifierComposed")
internal class SimpleDropShadowElement(
    val shape: Shape,
    val shadow: Shadow,
) : ModifierNodeElement<SimpleDropShadowNode>() {

    override fun create(): SimpleDropShadowNode {
        return SimpleDropShadowNode().also {
            it.shape = shape
            it.shadow = shadow
        }
    }

    override fun update(node: SimpleDropShadowNode) {
        // cachedOutline is set to null only when the shape or shadow really changed, so an update
        // with the same values keeps the cached outline.
        if (node.shape != shape || node.shadow != shadow) {
            node.cachedOutline = null
        }
        node.shape = shape
        node.shadow = shadow
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SimpleDropShadowElement) return false

        if (shape != other.shape) return false
        if (shadow != other.shadow) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares, so equal elements always hash
        // equally.
        return 31 * shape.hashCode() + shadow.hashCode()
    }

    override fun toString(): String {
        return "SimpleDropShadowElement(shape=$shape, shadow=$shadow)"
    }
}
