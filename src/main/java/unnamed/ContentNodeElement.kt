/*
 * Modifier element that creates or updates a ContentNode with the given intrinsic size and
 * fillWidth set to true.
 */
package unnamed

private class ContentNodeElement(
    val size: IntrinsicSize
) : ModifierNodeElement<ContentNode>() {
    override fun create(): ContentNode = ContentNode().apply {
        this.size = this@ContentNodeElement.size
        this.fillWidth = true
    }

    override fun update(node: ContentNode) {
        node.size = size
        node.fillWidth = true
    }

    /**
     * Only size is compared because fillWidth is fixed at true; hashCode folds in that constant.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? ContentNodeElement)?.size == size
    }

    override fun hashCode(): Int {
        return (size.hashCode() * 31) + true.hashCode()
    }
}
