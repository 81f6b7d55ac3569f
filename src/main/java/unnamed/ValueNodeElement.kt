/*
 * Modifier element binding a StoreHolder2 channel to a PointerActionHandler; equality and hash
 * depend only on that value.
 */
package unnamed

internal class ValueNodeElement(val value: StoreHolder2) : BaseModifierElement() {
    override fun createNode(): ModifierNode =
        PointerActionHandler().apply { channel = value }

    override fun updateNode(node: ModifierNode) {
        node as PointerActionHandler
        // Given a different channel, pending work is cancelled before the node switches; the same
        // channel leaves the node untouched.
        if (node.channel != value) {
            node.cancelPending()
            node.channel = value
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ValueNodeElement) return false

        if (other.value != value) return false

        return true
    }

    override fun hashCode(): Int {

        return value.hashCode() * 31
    }
}
