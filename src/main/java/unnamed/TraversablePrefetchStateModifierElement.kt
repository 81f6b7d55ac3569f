/*
 * Modifier element that creates a TraversablePrefetchStateNode carrying prefetchState and, on
 * update, points the existing node at the new prefetchState instead of creating a new node.
 * Equality and hash code depend only on prefetchState, so two elements with equal states count as
 * the same.
 */
package unnamed

internal class TraversablePrefetchStateModifierElement(
    val prefetchState: PrefetchState
) : BaseModifierElement() {
    override fun create() =TraversablePrefetchStateNode().also { it.prefetchState = prefetchState }

    override fun update(node: ModifierNode) {
        (node as TraversablePrefetchStateNode).prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraversablePrefetchStateModifierElement) return false
        if (prefetchState != other.prefetchState) return false
        return true
    }

    override fun hashCode(): Int = prefetchState.hashCode()

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
    }
}
