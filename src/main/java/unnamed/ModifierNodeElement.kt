/*
 * Creates and refreshes a ModifierNodeImpl from eight constructor values. create sets each value
 * on a new node one at a time, while update pushes all of them at once through setAll. equals and
 * hashCode are defined over those same values.
 */
package unnamed

private class ModifierNodeElement(
    private val state: ModifierState,
    private val mode: InteractionMode,
    private val enabled: Boolean,
    private val indication: Indication? = null,
    private val role: Role? = null,
    private val onPress: PressHandler? = null,
    private val onRelease: ReleaseHandler? = null,
    private val checked: Boolean = false,
) : BaseModifierElement() {

    override fun create(): ModifierNode =
        ModifierNodeImpl().apply {
            setState(state)
            setMode(mode)
            setEnabled(enabled)
            setOnPress(onPress)
            setOnRelease(onRelease)
            setIndication(indication)
            setRole(role)
            setChecked(checked)
        }

    /**
     * The cast is unchecked, so a node of any other type throws ClassCastException.
     */
    override fun update(node: ModifierNode) {
        (node as ModifierNodeImpl).setAll(
            state = state,
            mode = mode,
            enabled = enabled,
            onPress = onPress,
            onRelease = onRelease,
            indication = indication,
            role = role,
            checked = checked,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class.
        if (other == null || javaClass != other.javaClass) return false
        other as ModifierNodeElement
        if (state != other.state) return false
        // mode is compared by identity, so two equal but distinct mode instances make the elements
        // unequal.
        if (mode !== other.mode) return false
        if (enabled != other.enabled) return false
        if (onPress != other.onPress) return false
        if (onRelease != other.onRelease) return false
        if (indication != other.indication) return false
        if (checked != other.checked) return false
        if (role != other.role) return false
        return true
    }

    override fun hashCode(): Int {
        // Chains the fields that equals checks with the 31 multiplier, so elements that compare
        // equal also hash alike.
        var result = state.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + enabled.hashCode()
        // constant flag, always false
        result = 31 * result + false.hashCode()
        // A null handler, indication or role contributes 0 to the hash.
        result = 31 * result + (onPress?.hashCode() ?: 0)
        result = 31 * result + (onRelease?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + checked.hashCode()
        result = 31 * result + (role?.hashCode() ?: 0)
        return result
    }
}
