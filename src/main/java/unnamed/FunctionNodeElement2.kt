/*
 * A modifier element that creates a FunctionNode holding the content lambda and links it to a
 * delegate node through a NodeCallback. On update, it only swaps in the current lambda.
 */
package unnamed

internal class FunctionNodeElement2(val content: (Any?, Any?) -> Any?
) : BaseModifierElement() {

    override fun create(): ModifierNode {
        val node = FunctionNode()
        node.block = content
        val callback = NodeCallback(0, node)
        val delegateNode = wb()
        delegateNode.o = callback
        node.delegate(delegateNode)
        return node
    }

    override fun update(node: ModifierNode) {
        (node as FunctionNode).block = content
    }

    /**
     * Two elements are equal only when they hold the very same lambda instance.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is FunctionNodeElement2 && this.content === other.content)

    override fun hashCode(): Int = content.hashCode()
}
