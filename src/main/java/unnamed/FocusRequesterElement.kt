/*
 * Links a focus requester node to a FocusRequester and keeps the requester's set of nodes in step
 * when the element is reused. create gives a fresh node its requester, and update moves an
 * existing node from its old requester to the new one. Two elements are equal, with equal hashes,
 * exactly when their requesters are equal.
 */
package unnamed

/**
 * Modifier element that attaches a [FocusRequesterNode] to [focusRequester].
 */
internal class FocusRequesterElement(
    val focusRequester: FocusRequester
) : BaseModifierElement() {
    override fun create() = FocusRequesterNode().apply {
        requester = focusRequester
    }

    override fun update(node: ModifierNode) {
        val focusNode = node as FocusRequesterNode
        // The node must leave the old requester's set before it is reassigned, or the old
        // requester would keep a node that no longer belongs to it.
        focusNode.requester.focusRequesterNodes.remove(focusNode)
        focusNode.requester = focusRequester
        focusRequester.focusRequesterNodes.add(focusNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false
        if (focusRequester != other.focusRequester) return false
        return true
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }

    override fun toString(): String {
        return "FocusRequesterElement(focusRequester=$focusRequester)"
    }
}
