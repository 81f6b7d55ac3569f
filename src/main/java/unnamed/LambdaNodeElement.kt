/*
 * LambdaNodeElement passes two optional function references to a LambdaNode: create builds a new
 * node carrying both, and update overwrites both on an existing node. Equality is reference
 * identity of the two functions, so only elements holding the same instances compare equal.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal class LambdaNodeElement(
    val factory: Function1<*, *>?,
    val updater: Function1<*, *>?
) : NodeElement() {
    override fun create(): ElementNode = LambdaNode().apply {
        this.factory = this@LambdaNodeElement.factory
        this.updater = this@LambdaNodeElement.updater
    }

    override fun update(node: ElementNode) {
        // update requires a LambdaNode, and the cast throws on any other node.
        val lambdaNode = node as LambdaNode
        lambdaNode.factory = factory
        lambdaNode.updater = updater
    }

    override fun equals(other: Any?) = this === other || other is LambdaNodeElement && factory === other.factory && updater === other.updater

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (factory?.hashCode() ?: 0)
        result = 31 * result + (updater?.hashCode() ?: 0)
        return result
    }
}
