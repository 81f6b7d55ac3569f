/*
 * Holds a set of selected items and an optional scope, compared by value; EMPTY has neither.
 */
package unnamed

class SelectionState(
    val items: Set<Any?>,
    val scope: Alignment2?
) {
    override fun equals(other: Any?): Boolean =
        other is SelectionState && other.items == items && other.scope == scope

    override fun hashCode(): Int =
        (items.hashCode() + 1517) * 41 + (scope?.hashCode() ?: 0)

    companion object {
        val EMPTY = SelectionState(emptySet(), null)
    }
}
