/*
 * Wraps an initializer lambda as an element: create builds a LazyStateHolder from it, and bind
 * puts it into an existing node.
 */
package unnamed

private class InitializerFactory(val initializer: () -> Any?) : BaseModifierElement() {
    override fun create(): ModifierNode = LazyStateHolder(initializer)

    override fun bind(node: ModifierNode) {
        (node as LazyStateHolder).initializer = initializer
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitializerFactory) return false
        // Compares by reference, so two separately created lambdas never count as equal, even with
        // the same body.
        return this.initializer === other.initializer
    }

    override fun hashCode(): Int =
        initializer.hashCode()
}
