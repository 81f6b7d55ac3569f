/*
 * Modifier element that gives a DisappearingItemsAnimator to a DisappearingItemsNode when the node
 * is created, and swaps it in on update. Equality and hashing use only the animator, so an element
 * with an equal animator counts as unchanged.
 */
package unnamed

private class DisplayingDisappearingItemsElement(
    val animator: DisappearingItemsAnimator
) : BaseModifierElement() {

    override fun create(): ModifierNode = DisappearingItemsNode().apply {
        this.animator = this@DisplayingDisappearingItemsElement.animator
    }

    override fun update(modifierNode: ModifierNode) {
        val node = modifierNode as DisappearingItemsNode
        val oldAnimator = node.animator
        val newAnimator = animator
        // The animator is only swapped while the node is attached
        if (oldAnimator != newAnimator && node.node.isAttached) {
            // The outgoing animator is cleared and its pending value dropped before the swap, so
            // it keeps no leftover state.
            with(node.animator) {
                clear()
                pending = null
            }
            node.animator = newAnimator
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? DisplayingDisappearingItemsElement ?: return false
        return animator == element.animator
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
