/*
 * Element that builds a PointNode holding a tap handler, style and mode, copies those three values
 * onto an existing node on update, and compares and hashes by the same three values.
 */
package unnamed

private class PointNodeElement(
    private val tapHandler: TapHandler,
    private val style: Holder,
    private val mode: LpMode
) : BaseModifierElement() {
    override fun create() = PointNode().also {
        it.tapHandler = tapHandler
        it.style = style
        it.mode = mode
    }

    override fun update(node: ModifierNode) {
        // The cast throws ClassCastException if the node passed in is not a PointNode.
        with(node as PointNode) {
            this.tapHandler = this@PointNodeElement.tapHandler
            this.style = this@PointNodeElement.style
            this.mode = this@PointNodeElement.mode
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointNodeElement) return false
        return tapHandler == other.tapHandler && style == other.style && mode == other.mode
    }

    /**
     * Combines the fields with multiplier 31 in the same order that equals compares them, so equal
     * elements hash equally.
     */
    override fun hashCode(): Int {
        var result = tapHandler.hashCode() * 31
        result = (style.hashCode() + result) * 31
        // a fixed false flag still takes part in the hash
        result = (result + false.hashCode()) * 31
        return mode.hashCode() + result
    }
}
