/*
 * Carries a text and its six layout settings into a ContentModifierNode. createNode copies all
 * seven values onto a new node. updateNode compares each value with what the node holds, writes
 * the ones that differ and then picks which invalidations to fire. A text change clears the node's
 * cachedLayout, and any text or setting change makes the node's paragraph update with the full set
 * of values. Layout, draw and content are invalidated only while the node is attached.
 */
package unnamed

internal class ContentModifierElement(
    val text: String,
    val style: TextStyle,
    val colorProvider: FontFamilyResolver,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val minLines: Int
) : BaseModifierElement() {
    override fun createNode(): ModifierNode {
        val node = ContentModifierNode()
        node.text = text
        node.style = style
        node.colorProvider = colorProvider
        node.maxLines = maxLines
        node.softWrap = softWrap
        node.overflow = overflow
        node.minLines = minLines
        return node
    }

    override fun updateNode(modifierNode: ModifierNode) {
        val node = modifierNode as ContentModifierNode

        val oldText = node.text
        val oldStyle = node.style

        // True only when the style is a different instance whose draw attributes differ, so
        // passing the identical style object never counts as a draw change.
        val layoutAffectingChange =
            style !== oldStyle && !style.drawStyle.hasSameDrawAttributes(oldStyle.drawStyle)
        val textChanged = oldText != text

        // This reads node.style before the next line overwrites it; swapping the two lines would
        // compare the style with itself and never flag a change.
        var redrawNeeded = !node.style.hasSameLayoutAttributes(style)
        node.style = style

        // Each of the five checks below writes a value only when it differs and sets redrawNeeded,
        // so an unchanged setting triggers no paragraph update.
        if (node.minLines != minLines) {
            node.minLines = minLines
            redrawNeeded = true
        }

        if (node.overflow != overflow) {
            node.overflow = overflow
            redrawNeeded = true
        }

        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            redrawNeeded = true
        }

        if (node.colorProvider != colorProvider) {
            node.colorProvider = colorProvider
            redrawNeeded = true
        }

        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            redrawNeeded = true
        }

        if (textChanged) {
            node.text = text
            node.cachedLayout = null // invalidate cache since text changed
        }

        // By now the node's fields equal the element's values, so the paragraph is updated with
        // exactly what the node stores.
        if (textChanged || redrawNeeded) {
            node.run {
                createParagraph().update(
                    text,
                    style,
                    colorProvider,
                    maxLines,
                    softWrap,
                    overflow,
                    minLines
                )
            }
        }

        // A detached node only has its fields and paragraph updated; no invalidation is requested
        // for it.
        if (node.isAttached) {
            // Content is invalidated on a text change, or on a draw change only when a paragraph
            // is already cached.
            if (textChanged || (layoutAffectingChange && node.cachedParagraph != null)) {
                BaseModel.invalidateContent(node)
            }

            if (textChanged || redrawNeeded) {
                AppHelpers.invalidateLayout(node)
                PainterResources.invalidateDraw(node)
            }

            // A draw-only change invalidates drawing without a layout pass; together with a text
            // or layout change, draw is invalidated twice.
            if (layoutAffectingChange) {
                PainterResources.invalidateDraw(node)
            }
        }
    }

    /**
     * Equality covers the same seven properties that updateNode compares.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentModifierElement) return false

        if (text != other.text) return false
        if (style != other.style) return false
        if (colorProvider != other.colorProvider) return false
        if (maxLines != other.maxLines) return false
        if (softWrap != other.softWrap) return false
        if (overflow != other.overflow) return false
        if (minLines != other.minLines) return false

        return true
    }

    /**
     * Uses the same seven properties as equals, so equal elements get equal hashes.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + colorProvider.hashCode()
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + overflow
        result = 31 * result + minLines.hashCode()
        result = 31 * result
        return result
    }
}
