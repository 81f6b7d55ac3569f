/*
 * Collector with two modes chosen by kind, its untyped fields cast per mode. Kind 0 counts press,
 * hover and focus events and mirrors whether each count is positive onto an InteractionStateNode.
 * Any other kind receives int arrays and emits the names of the selectors whose watched slot
 * changed.
 */
package unnamed

class SelectionObserver(
    val state: Any?,
    val sink: Any?,
    val keys: Any?,
    val indices: Any?,
    val kind: Int
) : ValueCollector {
    override suspend fun emit(
        value: Any?,
    ) {
        when (kind) {
            0 -> {
                val event = value as InteractionEvent
                // In this mode keys holds the focus count, sink the hover count and state the
                // press count.
                val retain = keys as IntBox
                val failed = sink as IntBox
                val active = state as IntBox
                when (event) {
                    is PressEvent -> active.value++
                    is ReleaseEvent -> active.value--
                    is PressCancelEvent -> active.value--
                    is HoverEnterEvent -> failed.value++
                    is HoverExitEvent -> failed.value--
                    is FocusEvent -> retain.value++
                    is UnfocusEvent -> retain.value--
                }
                // A flag stays on while its count exceeds 0: two presses then one release leave 1,
                // still pressed.
                val newActive = active.value > 0
                val newFailed = failed.value > 0
                val newRetain = retain.value > 0
                val settings = indices as InteractionStateNode
                var changed = false
                if (settings.pressed != newActive) {
                    settings.pressed = newActive
                    changed = true
                }
                if (settings.hovered != newFailed) {
                    settings.hovered = newFailed
                    changed = true
                }
                if (settings.focused != newRetain) {
                    settings.focused = newRetain
                    changed = true
                }
                // Invalidates at most once per event, and only if a flag changed.
                if (changed) {
                    PainterResources.invalidate(settings)
                }
            }
            else -> collectChanged(value as IntArray)
        }
    }

    suspend fun collectChanged(current: IntArray) {
        val allSelectors = keys as Array<String>
        val added = sink as ValueCollector
        val state = this.state as ObjectBox
        // With no previous array, every selector is reported.
        if (state.value == null) {
            added.emit(allSelectors.toSet())
        } else {
            val unselected = indices as IntArray
            val selectors = mutableListOf<String>()
            for ((index, selector) in allSelectors.withIndex()) {
                val previous = checkNotNull(state.value) as IntArray
                // Selector i compares slot indices[i]: with indices 0, 2, previous 5,0,7 and
                // current 5,0,8, only the second selector is emitted.
                if (previous[unselected[index]] != current[unselected[index]]) {
                    selectors += selector
                }
            }
            if (selectors.isNotEmpty()) {
                added.emit(selectors.toSet())
            }
        }
        // Stored on every call, so the next call compares against this array.
        state.value = current
    }
}
