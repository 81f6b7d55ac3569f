/*
 * Wraps a callback that receives a DelegatableNode as a modifier element, creating a CallbackNode
 * that holds it and swapping the block into an existing node on update.
 */
package unnamed

private class CallbackElement(val block: (DelegatableNode) -> Unit) : BaseModifierElement<CallbackNode>() {
        override fun create(): CallbackNode = CallbackNode(block)

        override fun update(node: CallbackNode) {
            val block = block
            node.block = block
            // An attached node pushes the new block to its coordinator right away
            if (node.node.attached) {
                ChipGroup.requireCoordinator(node, 2).owner?.setCallback(block, true)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CallbackElement) {
                return false
            }
            // Compares lambdas by identity, so a newly created lambda with the same code still
            // counts as a different element.
            return block === other.block
        }

        override fun hashCode(): Int {
            return block.hashCode()
        }
    }
