/*
 * Modifier element that builds a ScopedNode from an alignment and minimum sizes, and pushes
 * changed values into an existing node. On update, the alignment is resolved against the node's
 * layout direction, and a new layout is requested only when a value differs.
 */
package unnamed

internal class ScopedNodeElement(
    val alignment: Alignment,
    val minWidth: Int,
    val minHeight: Int
) : ModifierNodeElement<ScopedNode>() {
    override fun create(): ScopedNode {
        val node = ScopedNode()
        node.alignment = alignment
        node.minWidth = minWidth
        node.minHeight = minHeight
        // Cached sizes start at -1, which no real measured size takes.
        node.cachedHeight = -1
        node.cachedWidth = -1
        return node
    }

    override fun update(node: ScopedNode) {
        val alignmentChanged = node.alignment != alignment
        if (alignmentChanged || node.minWidth != minWidth || node.minHeight != minHeight) {
            node.alignment = alignment
            node.minWidth = minWidth
            node.minHeight = minHeight
            node.textMergeResult = alignment.resolve(node.requireLayoutNode().layoutDirection)
            node.needsLayout = true
            ObservableList.refreshLayout(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScopedNodeElement) return false
        if (alignment != other.alignment) return false
        if (minWidth != other.minWidth) return false
        return minHeight == other.minHeight
    }

    override fun hashCode(): Int {
        // For an alignment hash of 1, width 2 and height 3: (31 + 2) * 31 + 3 = 1026.
        return (alignment.hashCode() * 31 + minWidth) * 31 + minHeight
    }
}
