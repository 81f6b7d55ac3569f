package unnamed

/**
 * Элемент модификатора без параметров; узел при обновлении не меняется.
 */
object EmptyNodeElement : ModifierNodeElement<FocusNode>() {
    override fun create() = FocusNode(0, null, 15)
    override fun update(node: FocusNode) = node.run { }
    /**
     * There is a single instance, so identity is enough and the hash is a fixed constant.
     */
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = 1739042953
}
