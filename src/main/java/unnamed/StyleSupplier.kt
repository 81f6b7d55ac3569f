/*
 * Callable that runs one of two tasks on a TextFieldNode, chosen by index. Index 0 keeps a
 * SelectionColorsState delegate attached exactly while a secondary spec value is present, and
 * returns Unit. Any other index returns a TextFieldStyle. The style is cached in the node together
 * with the text style, selection colors and chromatic aberration it was built from. It is rebuilt
 * only when no style exists yet or one of those inputs differs.
 */
package unnamed

class StyleSupplier(
    val owner: TextFieldNode,
    val index: Int
) : () -> Any? {
    /**
     * owner.run makes the node the receiver, so each currentValue lookup and each delegate call is
     * made on the node.
     */
    override fun invoke(): Any? = owner.run {
        when (index) {
            0 -> {
                val state = CoroutineScopeProvider.currentValue(this, ModifierDefaults.SECONDARY_SPEC)
                val currentSelectionColors = selectionColorsState
                // When the value is absent, the existing state is detached and dropped. When the
                // value is present and a state already exists, nothing changes, so at most one
                // state is attached.
                if (state == null) {
                    if (currentSelectionColors != null) {
                        detachDelegate(currentSelectionColors)
                    }
                    selectionColorsState = null
                } else if (currentSelectionColors == null) {
                    val newSelectionColorsState = SelectionColorsState()
                    // The new state receives its SelectionHandle delegate, built from the node's
                    // interaction source and style supplier, before the state itself is attached
                    // to the node.
                    newSelectionColorsState.attachDelegate(SelectionHandle(interactionSource, styleSupplier))
                    attachDelegate(newSelectionColorsState)
                    selectionColorsState = newSelectionColorsState
                }
                Unit
            }

            else -> {
                // The style configuration must be present; only its presence is checked.
                CoroutineScopeProvider.currentValue(this, StyleLocals.CONFIG)!!
                val chromaticAberration = DefaultChromaticAberration
                val textStyle = CoroutineScopeProvider.currentValue(this, ModifierDefaults.PRIMARY_SPEC)
                val selectionColors = CoroutineScopeProvider.currentValue(this, ModifierDefaults.SECONDARY_SPEC)
                val currentStyle = style

                // Example: if the inputs are unchanged and a style already exists, the cached
                // object is returned, and callers get the same instance.
                if (currentStyle == null ||
                    this.textStyle != textStyle ||
                    this.selectionColors != selectionColors ||
                    this.chromaticAberration != chromaticAberration
                ) {
                    // Each enabled spec uses 0.3 when the selection colors carry an accent color.
                    // Otherwise it uses its own default: 0.1 for animation and placeholder, 0.08
                    // for ripple and 0.16 for border. A disabled spec uses its NONE value.
                    val animationSpec = if (hasAnimationSpec)
                        SpecAnimation(if (selectionColors?.accentColor != null) 0.3f else 0.1f)
                    else
                        SpecEnum.NONE
                    val deltaSpec: SpecDelta = if (hasDeltaSpec) {
                        // The delta spec requires a primary spec value; this line throws when it
                        // is null.
                        textStyle!!
                        SpecPlaceholder(if (selectionColors?.accentColor != null) 0.3f else 0.1f)
                    } else
                        SpecObject.NONE
                    val pressSpec: SpecStyle = if (hasPressSpec)
                        SpecRipple(if (selectionColors?.accentColor != null) 0.3f else 0.08f)
                    else
                        SpecHover.NONE
                    val boxOutlineSpec: SpecBox = if (hasBoxSpec) {
                        SpecBorder(if (selectionColors?.accentColor != null) 0.3f else 0.16f)
                    } else {
                        SpecFilled.NONE
                    }
                    val newStyle = TextFieldStyle(
                        textColor,
                        containerColor,
                        cursorColor,
                        animationSpec,
                        deltaSpec,
                        pressSpec,
                        boxOutlineSpec
                    )
                    // The inputs are stored with the style so the next call can compare against
                    // them.
                    style = newStyle
                    this.textStyle = textStyle
                    this.selectionColors = selectionColors
                    this.chromaticAberration = chromaticAberration
                    newStyle
                } else {
                    currentStyle
                }
            }
        }
    }
}
