/*
 * Compose-style modifier element that creates and updates an OffsetPxNode from an offset lambda.
 */
package unnamed

/**
 * Modifier element creating an [OffsetPxNode] whose offset comes from a lambda; RTL-aware is always on.
 */
private class OffsetPxModifier(
    val offset: (Constraints2) -> Any,
    inspectorInfo: InspectorInfo.() -> Unit
) : BaseModifierElement() {

    override fun create(): ModifierNode = OffsetPxNode().also {
        it.offset = offset
        it.rtlAware = true
    }

    /**
     * The layer is invalidated only when the lambda is a different instance or rtlAware had been
     * off. The new values are assigned after that check.
     */
    override fun update(node: ModifierNode) {
        (node as OffsetPxNode).apply {
            if (this.offset !== this@OffsetPxModifier.offset || !this.rtlAware) {
                requireLayoutNode().invalidateLayer(false)
            }
            this.offset = this@OffsetPxModifier.offset
            this.rtlAware = true
        }
    }

    /**
     * Lambdas are compared by reference, so a freshly created lambda makes the element unequal
     * even if it computes the same offset.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? OffsetPxModifier ?: return false
        return this.offset === otherModifier.offset
    }

    override fun hashCode(): Int {
        var result = offset.hashCode()
        result = 31 * result + true.hashCode()
        return result
    }

    override fun toString() = "OffsetPxModifier(offset=$offset, rtlAware=true)"
}
