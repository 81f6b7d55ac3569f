/*
 * Wraps the arguments for a ToggleNode so that node can be created and later refreshed in place.
 * create builds the node and copies the toggle state into it. update copies a changed state,
 * invalidates the node and then pushes every other argument again. equals and hashCode cover the
 * same fields, so two elements with equal arguments are treated as the same.
 */
package unnamed

private class ClickableNodeElement(
    private val state: ToggleState,
    private val layout: StoreHolder2?,
    private val interaction: InteractionHandler?,
    private val enabled: Boolean,
    private val ripple: RippleConfig,
    private val onClick: () -> Unit
) : BaseModifierElement() {

    override fun create(): BaseModifierNode {
        // The third argument is always false and the fifth always null, in the same order that
        // updateNode receives them. The state is set after the node is built.
        return ToggleNode(
            layout,
            interaction,
            false,
            enabled,
            null,
            ripple,
            onClick
        ).apply { this.toggleState = state }
    }

    override fun update(node: BaseModifierNode) {
        val toggleNode = node as ToggleNode
        val current = toggleNode.toggleState
        val newState = this.state
        // Invalidation runs only when the state really differs. The remaining arguments are pushed
        // on every update either way.
        if (current != newState) {
            toggleNode.toggleState = newState
            SectionContent.invalidate(toggleNode)
        }
        toggleNode.updateNode(
            this.layout,
            this.interaction,
            false,
            this.enabled,
            null,
            this.ripple,
            this.onClick
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ClickableNodeElement

        // onClick is compared by reference, so a new lambda instance makes two elements unequal
        // even if its body is the same.
        return state == other.state &&
                layout == other.layout &&
                interaction == other.interaction &&
                enabled == other.enabled &&
                ripple == other.ripple &&
                onClick === other.onClick
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (layout?.hashCode() ?: 0)
        result = 31 * result + (interaction?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + ripple.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }
}
