/*
 * Modifier element carrying a FlagState and an enabled flag: createNode builds a
 * FlaggedModifierNode with both values, and updateNode copies them onto an existing node instead.
 */
package unnamed

class FlaggedNodeElement(
    val state: FlagState,
    val enabled: Boolean,
) : BaseModifierElement() {
    override fun createNode(): ModifierNode =
        FlaggedModifierNode()
            .also { node ->
                node.state = state
                node.enabled = enabled
            }

    override fun updateNode(node: ModifierNode) {
        // The cast throws if the node is not a FlaggedModifierNode.
        node as FlaggedModifierNode
        node.state = state
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlaggedNodeElement) {
            return state == other.state && enabled == other.enabled
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash works out to (state hash times 31 plus the false hash) times 31 plus the
        // enabled hash.
        var result = state.hashCode()
        result *= 31
        // a fixed false flag sits between state and enabled in the hash
        result = 31 * (result + false.hashCode())
        result += enabled.hashCode()
        return result
    }
}
