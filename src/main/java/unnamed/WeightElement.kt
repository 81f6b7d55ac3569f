/*
 * Holds a weight and an extra value and copies both onto a WeightNode, either a new one or an
 * existing one being refreshed.
 */
package unnamed

private class WeightElement(
    val extra: Any?,
    val weight: Float,
) : BaseModifierElement<WeightNode>() {
    override fun create(): WeightNode {
        val node = WeightNode()
        node.weight = weight
        node.extra = extra
        return node
    }

    override fun update(node: WeightNode) {
        val weightNode = node
        var newWeight = weight
        weightNode.weight = newWeight
        var newExtra = extra
        weightNode.extra = newExtra
    }

    /**
     * Equality and the hash both use weight and extra, so two elements with the same pair match.
     */
    override fun equals(other: Any?): Boolean {
        return (other is WeightElement) && other.weight == weight &&
            other.extra == extra
    }

    override fun hashCode(): Int {
        var hashCode = weight.hashCode() * 31
        return hashCode + (extra?.hashCode() ?: 0)
    }
}
