package unnamed

/**
 * Element that hands [state] to its [StateModifierNode] and invalidates the node on update.
 */
class StateModifierElement(private val state: StateHolder) :
    BaseModifierElement<StateModifierNode>() {
    override fun create(): StateModifierNode {
        return StateModifierNode().apply { state = this@StateModifierElement.state }
    }

    override fun update(node: StateModifierNode) {
        // Invalidation comes after the assignment so the node is invalidated with the new state in
        // place.
        node.state = state
        Modifier3.invalidate(node)
    }

    override fun equals(other: Any?): Boolean {
        // state is compared by identity. A different holder with equal contents makes a different
        // element.
        return other === this || (other is StateModifierElement && other.state === state)
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
