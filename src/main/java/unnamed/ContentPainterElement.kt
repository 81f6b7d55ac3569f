/*
 * Carries a painter's drawing settings as an immutable element. create builds a fresh
 * ContentPainterNode holding all five values. update copies them onto an existing node, asks for a
 * new layout only when the painter's intrinsic size changes, and invalidates the painter on every
 * update. equals and hashCode cover the same five values, so two elements with equal settings
 * compare equal.
 */
package unnamed

class ContentPainterElement(
    @JvmField val painter: Painter,
    @JvmField val alignment: Alignment,
    @JvmField val contentScale: ContentScale,
    @JvmField val alpha: Float,
    @JvmField val colorFilter: ColorFilter2?,
) : BaseModifierElement() {
    override fun create(): ModifierNode {
        val node = ContentPainterNode()
        node.painter = painter
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun update(node: ModifierNode) {
        val painterNode = node as ContentPainterNode
        // The old painter is read from the node here, so this comparison has to run before the
        // node's painter field is overwritten.
        val sameIntrinsicSize = SizeComparison.isSameSize(painterNode.painter.intrinsicSize, painter.intrinsicSize)
        painterNode.painter = painter
        painterNode.alignment = alignment
        painterNode.contentScale = contentScale
        painterNode.alpha = alpha
        painterNode.colorFilter = colorFilter
        if (!sameIntrinsicSize) {
            MeasureInvalidation.refreshLayout(painterNode)
        }
        PainterResources.invalidate(painterNode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentPainterElement) return false
        if (painter != other.painter) return false
        if (alignment != other.alignment) return false
        if (contentScale != other.contentScale) return false
        // Float compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike plain
        // ==.
        if (alpha.compareTo(other.alpha) != 0) return false
        if (colorFilter != other.colorFilter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = painter.hashCode() * 31
        result = (alignment.hashCode() + result) * 31
        result = ChainBuilder.mixFloat((contentScale.hashCode() + result) * 31, 31, alpha)
        return result + (colorFilter?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "ContentPainterElement(painter=$painter, alignment=$alignment, contentScale=$contentScale, alpha=$alpha, " +
                "colorFilter=$colorFilter)"
}
