/*
 * Publishes scroll accessibility semantics for a node. init builds the axis range and optional
 * scroll action from the current reversed flag. applySemantics then registers the range, actions
 * and collection info on the receiver.
 */
package unnamed

class ScrollableNode(
    var valueProvider: Function0<*>,
    var scrollState: LayoutSpec,
    var orientation: Orientation,
    var reversed: Boolean
) : ModifierNode(), SemanticsModifier {
    lateinit var scrollAxisRange: AxisRange
    var scrollIndicator: NodeCallback? = null
    val scrollAction = NodeCallback(this, 0)

    init {
        // scrollAxisRange is lateinit, so it must be set here before applySemantics reads it.
        // Changing reversed later has no effect until initScrollRange runs again.
        initScrollRange()
    }

    override val isSelfScrollable: Boolean
        get() = false

    fun initScrollRange() {
        scrollAxisRange = AxisRange(NodeValue(this, 0), NodeValue(this, 1))
        // The scroll action is only exposed when the flag is set
        scrollIndicator = if (reversed) NodeCallback(this, 1) else null
    }

    override fun applySemantics(receiver: SemanticsReceiver) {
        prepareSemantics(receiver)

        receiver.set(SemanticKeys.indexForKey, scrollAction)

        // Only one axis key is set: vertical for Vertical orientation, horizontal for any other
        // orientation.
        if (orientation == Orientation.Vertical) {
            val scrollAxisRange = scrollAxisRange
            receiver.set(SemanticKeys.verticalScrollAxisRange, scrollAxisRange)
        } else {
            val scrollAxisRange = scrollAxisRange
            receiver.set(SemanticKeys.horizontalScrollAxisRange, scrollAxisRange)
        }
        // When scrollIndicator is null, no scrollBy action is registered.
        scrollIndicator?.let { AccessibleAction(null, it) }
            ?.let { receiver.set(SemanticActionKeys.scrollBy, it) }

        // A new value and callback are built on every applySemantics call.
        val scrollToIndex = NodeValue(this, 2)
        val indexAction = WrappedCallback(25, scrollToIndex)
        AccessibleAction(null, indexAction)
            .let { receiver.set(SemanticActionKeys.scrollToIndex, it) }

        val info = scrollState.collectionInfo()
        receiver.set(SemanticKeys.collectionInfo, info)
    }
}
