/*
 * Modifier element that creates a FunctionNode holding its block and, on update, writes the block
 * into the existing node; two elements are equal only when they hold the very same block instance.
 */
package unnamed

internal class FunctionNodeElement(
    val block: Function1<Any?, Any?>
) : BaseModifierElement() {

    override fun create(): ModifierNode {
        val node = FunctionNode()
        node.block = block
        return node
    }

    override fun update(node: ModifierNode) {
        (node as FunctionNode).block = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false
        if (block !== other.block) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = block.hashCode()
        return hash
    }
}
