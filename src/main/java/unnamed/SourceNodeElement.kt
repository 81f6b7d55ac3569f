/*
 * Describes a SourceNode through nine values. create builds a fresh node from those values. bindTo
 * writes the same values onto an existing node in place. equals and hashCode cover all nine
 * values, so two elements built from matching inputs compare equal.
 */
package unnamed

private class SourceNodeElement(
    val source: NodeSource,
    val param0: NodeValue?,
    val param1: NodeValue?,
    val param2: NodeValue?,
    val config: NodeConfig,
    val options: NodeOptions,
    val flags: NodeFlags,
    val onCreate: () -> Unit,
    val handler: NodeHandler,
) : BaseModifierElement<SourceNode>() {
    override fun create(): SourceNode =
        SourceNode(source, param0, param1, param2, config, options, flags, onCreate, handler)

    override fun bindTo(
        node: SourceNode,
    ) {
        // Every property is reassigned. Leaving one out would keep a stale value on a reused node.
        node.apply {
            source = this@SourceNodeElement.source
            param0 = this@SourceNodeElement.param0
            param1 = this@SourceNodeElement.param1
            param2 = this@SourceNodeElement.param2
            config = this@SourceNodeElement.config
            options = this@SourceNodeElement.options
            flags = this@SourceNodeElement.flags
            onCreate = this@SourceNodeElement.onCreate
            handler = this@SourceNodeElement.handler
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is SourceNodeElement) return false
        // source, flags and onCreate are compared by identity, and the rest by equals. A new
        // lambda instance passed as onCreate therefore makes two elements unequal, even when the
        // lambdas behave the same.
        return other.source === source &&
                other.param0 == param0 && other.param1 == param1 && other.param2 == param2 &&
                other.config == config && other.options == options && other.flags === flags && other.onCreate === onCreate &&
                other.handler == handler
    }

    /**
     * Hashing uses the same nine values as equals. Identity-equal values always share a hash, so
     * equal elements hash alike.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        result = result * 31 + (param0?.hashCode() ?: 0)
        result = result * 31 + (param1?.hashCode() ?: 0)
        result = result * 31 + (param2?.hashCode() ?: 0)
        result = result * 31 + config.hashCode()
        result = result * 31 + options.hashCode()
        result = result * 31 + onCreate.hashCode()
        result = result * 31 + handler.hashCode()
        result = result * 31 + flags.hashCode()
        return result
    }
}
