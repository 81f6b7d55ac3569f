/*
 * Describes a clickable modifier as a fixed set of seven parameters. create builds a fresh
 * ClickableNode from them, and update pushes the same values into a node that already exists.
 * equals and hashCode make two elements with matching parameters compare equal.
 */
package unnamed

/**
 * Clickable element with all its parameters.
 */
private class ClickableElement(
    private val interactionSource: ClickInteractionSource?,
    private val indication: IndicationInstance?,
    private val enabled: Boolean,
    private val focusable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit
) : BaseModifierElement<ClickableNode>() {
    override fun create(): ClickableNode {
        return ClickableNode(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            focusable = focusable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick
        )
    }

    /**
     * Passes the same seven values that create uses, in constructor order, so a reused node gets
     * what a new one would.
     */
    override fun update(node: ClickableNode) {
        node.update(interactionSource, indication, enabled, focusable, onClickLabel, role, onClick)
    }

    // onClick is compared by identity, the other parameters by equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ClickableElement

        return (interactionSource == other.interactionSource) &&
                (indication == other.indication) &&
                (enabled == other.enabled) &&
                (focusable == other.focusable) &&
                (onClickLabel == other.onClickLabel) &&
                (role == other.role) &&
                (onClick === other.onClick)
    }

    /**
     * Uses the usual 31 multiplier. interactionSource and indication are nullable, and Kotlin's
     * hashCode on a null receiver gives 0, as the explicit fallbacks do for label and role.
     * onClick's hash is usually identity-based for lambdas, which fits the === check in equals.
     */
    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + (onClickLabel?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
