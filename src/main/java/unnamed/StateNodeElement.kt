/*
 * A Compose modifier element. It creates a StateNode once and later pushes a new value into that
 * node. Compose compares elements with equals to decide whether the update is needed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class StateNodeElement(val value: StoreHolder2?) : ModifierNodeElement<StateNode>() {
    override fun create() = StateNode(value)
    override fun update(node: StateNode) {
        node.updateValue(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateNodeElement) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0, matching equals for two null values.
        return value?.hashCode() ?: 0
    }
}
