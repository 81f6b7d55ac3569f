/*
 * Sets a list item's checked flag on the view model right away, sends an OrderRequest carrying the
 * item's one-based position, and on success overwrites the flag with the returned value. A failed
 * result leaves the first value in place.
 */
package unnamed

/**
 * caseIndex 0 checks the item and sends through tracker; any other value unchecks it, sends
 * through config and applies the negated result.
 */
class SetItemFlagAction(private val owner: OrderViewModel, private val target: ListItemState, private val caseIndex: Int) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                // Update optimistically, then apply the value returned by the call
                owner.setItemChecked(target.id, checked = true)
                val req = OrderRequest(
                    orderId = target.id,
                    cmd = 1,
                    listType = ListType.ORDER_INFO,
                    idx = findIndex(),
                    selected = null,
                    caller = 0,
                )
                val apiResult: Result<Boolean> = owner.tracker.send(req)
                if (apiResult.isSuccess) {
                    owner.setItemChecked(target.id, apiResult.getOrThrow())
                }
            }

            else -> {
                // Update optimistically, then apply the inverse of the value returned by the call
                owner.setItemChecked(target.id, checked = false)
                val req = OrderRequest(
                    orderId = target.id,
                    cmd = 1,
                    listType = ListType.ORDER_INFO,
                    idx = findIndex(),
                    selected = null,
                    caller = 1,
                )
                val apiResult: Result<Boolean> = owner.config.sync(req)
                if (apiResult.isSuccess) {
                    owner.setItemChecked(target.id, !apiResult.getOrThrow())
                }
            }
        }
    }

    private fun findIndex(): Int {
        // Throws ClassCastException if the current state is not OrderDetailViewState.
        val items = (owner.stateFlow.value as OrderDetailViewState).items
        val indexed = items.withIndex().firstOrNull { it.value is ListItemState && it.value == target }
        // One-based: a match at index 2 gives 3; no match gives 0.
        return if (indexed != null) indexed.index + 1 else 0
    }
}
