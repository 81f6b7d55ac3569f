/*
 * Modifier element for a shadowed graphics layer with a fixed elevation of 3.0f, plus a shape, a
 * clip flag and two colors. Both create and update wrap the element in a BottomNavigationLayout
 * block tagged 1. On update, the block becomes the node's selector and, if the node is attached,
 * it is pushed to the wrapped coordinator found by findCoordinator(2).
 */
package unnamed

class ShadowGraphicsLayerElement(
    val shape: LayerShape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : BaseModifierElement() {

    override fun create(): ModifierNode =
        ShadowGraphicsLayerNode(BottomNavigationLayout(1, this))

    override fun update(modifierNode: ModifierNode) {
        val parent = modifierNode as ShadowGraphicsLayerNode
        val updater = BottomNavigationLayout(1, this)
        parent.selector = updater
        // Push the new layer block to the coordinator when already attached
        if (parent.node.isAttached) {
            val invalidator = parent.findCoordinator(2).wrapped
            invalidator?.updateLayerBlock(updater, true)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? ShadowGraphicsLayerElement ?: return false
        // The elevation check compares two constants, so equality actually rests on shape, clip
        // and both colors.
        return DpValue.areEqual(3.0f, 3.0f) &&
            shape == otherElement.shape &&
            clip == otherElement.clip &&
            LongValues.isEqual(ambientColor, otherElement.ambientColor) &&
            LongValues.isEqual(spotColor, otherElement.spotColor)
    }

    /**
     * Multiplies by 31 at each step while folding in the constant elevation, shape, clip and
     * ambient color, then adds the spot color's hash last.
     */
    override fun hashCode(): Int =
        (3.0f.hashCode().times(31) + shape.hashCode()).times(31)
            .let { BooleanHashing.combine(it, 31, clip) }
            .let { ThemedPaddingModifiers.combine(it, 31, ambientColor) } + spotColor.hashCode()

    override fun toString(): String =
        MiscUtils.appendTwoAndBuild(
            StringBuilder().append("ShadowGraphicsLayerElement(elevation=").append(
                DpValue.describe(3.0f)
            )
                .append(", shape=").append(shape).append(", clip=").append(clip)
                .append(", ambientColor=").append(Color2.describe(ambientColor))
                .append(", spotColor="),
            Color2.describe(spotColor), ")"
        )
}
