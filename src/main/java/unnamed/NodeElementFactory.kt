/*
 * Modifier element that builds a ToggleNode from its parameters and later copies them into an
 * existing node. update flags a state change only when type or focusable differs. It then passes
 * that flag to updateNode together with the shared FACTORY, enabled, shape and layout. The click
 * handlers and selected are written every time without setting the flag.
 */
package unnamed

class NodeElementFactory(
    val type: ToggleState,
    val layout: ModifierNode,
    val enabled: Boolean,
    val shape: Shape?,
    val selected: Boolean,
    onClick: ClickHandler,
    val onLongClick: InvocableFunction3,
    val focusable: Boolean
) : ModifierNodeElement<ToggleNode>() {

    val onClick: InvocableFunction3 = onClick

    override fun create() = ToggleNode(FACTORY, enabled, shape, layout).also { node ->
        node.typeState = type
        node.selectedState = selected
        node.onClickFn = onClick
        node.onLongClickFn = onLongClick
        node.focusableState = focusable
    }

    override fun update(node: ToggleNode) {
        var isStateChanged = false
        if (node.typeState != type) {
            node.typeState = type
            isStateChanged = true
        }
        if (node.focusableState != focusable) {
            node.focusableState = focusable
            isStateChanged = true
        }
        node.onClickFn = onClick
        node.onLongClickFn = onLongClick
        node.selectedState = selected

        node.updateNode(FACTORY, enabled, shape, layout, isStateChanged)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NodeElementFactory
        if (type != other.type) return false
        // layout is compared by identity while the other fields use equals, so two equal but
        // distinct layouts make the elements unequal.
        if (layout !== other.layout) return false
        if (enabled != other.enabled) return false
        if (shape != other.shape) return false
        if (selected != other.selected) return false
        if (onClick != other.onClick) return false
        if (onLongClick != other.onLongClick) return false
        return focusable == other.focusable
    }

    /**
     * Combines the same eight fields as equals with the usual multiply-by-31 scheme.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + layout.hashCode()
        result = result * 31 + enabled.hashCode()
        result = result * 31 + (shape?.hashCode() ?: 0)
        result = result * 31 + selected.hashCode()
        result = result * 31 + onClick.hashCode()
        result = result * 31 + onLongClick.hashCode()
        return result * 31 + focusable.hashCode()
    }

    companion object {
        /**
         * One ToggleNodeFactory shared by every element and passed to both create and updateNode.
         */
        @JvmField
        val FACTORY: ToggleNodeFactory = ToggleNodeFactory(7)
    }
}
