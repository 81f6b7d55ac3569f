/*
 * A singleton modifier element that creates a fresh DefaultStateNode, updates nothing and compares
 * by identity.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

object DefaultStateSerializer : ModifierNodeElement<DefaultStateNode>() {
    override fun create(): DefaultStateNode = DefaultStateNode()

    override fun update(node: DefaultStateNode) {}

    override fun hashCode(): Int = identityHashCode(this)

    override fun equals(other: Any?) = other === this
}
