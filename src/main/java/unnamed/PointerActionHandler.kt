/*
 * Turns Main-pass pointer events into coroutine jobs and tracks one open PendingItem on a channel.
 * dispatchPending opens an item only when none is held. The item is closed later by a
 * PendingItemClose, sent by clearPending with suspension or by cancelPending without it on resume
 * and detach.
 */
package unnamed

class PointerActionHandler : ModifierNode(), PointerInputNode {
    lateinit var channel: StoreHolder2
    var pendingItem: PendingItem? = null

    override fun onPointerEvent(
        event: PointerEventInfo,
        pass: PointerPass,
        bounds: Long
    ) {
        if (pass != PointerPass.Main) return

        when (event.type) {
            4 -> {
                ComposeModifiers.launch(coroutineScope(), null, null, PendingItemJob(this, null, 0), 3)
            }
            5 -> {
                ComposeModifiers.launch(coroutineScope(), null, null, PendingItemJob(this, null, 1), 3)
            }
        }
    }

    override fun onResume() = cancelPending()

    override fun onDetach() = cancelPending()

    suspend fun dispatchPending() {
        if (pendingItem != null) return
        val item = PendingItem()
        channel.send(item)
        pendingItem = item
    }

    suspend fun clearPending() {
        pendingItem?.let {
            channel.send(PendingItemClose(it))
            pendingItem = null
        }
    }

    fun cancelPending() {
        pendingItem?.let {
            // trySend does not suspend, so the lifecycle callbacks can call this; the field is
            // cleared whether the send succeeds or not.
            channel.trySend(PendingItemClose(it))
            pendingItem = null
        }
    }
}
