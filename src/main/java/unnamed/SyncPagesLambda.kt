/*
 * Sends one category request for item, selected by caseIndex: 0 fetches its content, 1 and 2 mark
 * or unmark it, 3 pins it, and any other value unpins it. Every branch first finds the item's
 * position in the current list and builds the route string. It then waits for the request and, on
 * success, emits a rebuilt list into itemsUpdates. A failure emits nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// caseIndex selects which category request is sent before the item list is refreshed.
internal class SyncPagesLambda(
    private val owner: IconInfo,
    private val item: CategoryItem,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val position = positionOf(owner.state.value.items, item)
                // The route is "/" plus the screen name, e.g. a screen named Home gives "/Home".
                val request = CategoryContentRequest(
                    contentOf(item), 0, 0, position, ItemType.CATEGORY, "/" + owner.screen.name, null, 198,
                )
                // The list is read again inside onSuccess, so the merge uses the items as they are
                // after the request returns, not the ones used to find the position.
                owner.getCategoryContent.execute(request).onSuccess { content ->
                    owner.itemsUpdates.emit(mergeContent(content, owner.state.value.items))
                }
            }
            1 -> {
                val position = positionOf(owner.state.value.items, item)
                // Mark and unmark requests differ only in the last argument: 0 here and 1 for
                // unmark.
                val request = CategoryMarkRequest(
                    item.id, item.title, ItemType.CATEGORY, position, "/" + owner.screen.name, 0,
                )
                owner.markCategory.execute(request).onSuccess { marked ->
                    val items = owner.state.value.items
                    owner.itemsUpdates.emit(withMarked(item.id, items, marked))
                }
            }
            2 -> {
                val position = positionOf(owner.state.value.items, item)
                val request = CategoryMarkRequest(
                    item.id, item.title, ItemType.CATEGORY, position, "/" + owner.screen.name, 1,
                )
                owner.unmarkCategory.execute(request).onSuccess { unmarked ->
                    val items = owner.state.value.items
                    // The result is negated before withMarked, so a true result from unmarking
                    // records the item as not marked.
                    owner.itemsUpdates.emit(withMarked(item.id, items, !unmarked))
                }
            }
            3 -> {
                val position = positionOf(owner.state.value.items, item)
                val request = CategoryPinRequest(
                    item.id, position, ItemType.CATEGORY, "/" + owner.screen.name, null, 16, 0,
                )
                owner.pinCategory.execute(request).onSuccess { pinned ->
                    val items = owner.state.value.items
                    owner.itemsUpdates.emit(withPinned(item.id, items, pinned))
                }
            }
            else -> {
                val position = positionOf(owner.state.value.items, item)
                val request = CategoryPinRequest(
                    item.id, position, ItemType.CATEGORY, "/" + owner.screen.name, null, 16, 1,
                )
                owner.unpinCategory.execute(request).onSuccess { unpinned ->
                    val items = owner.state.value.items
                    // As with unmarking, a true result clears the pinned flag for item.id.
                    owner.itemsUpdates.emit(withPinned(item.id, items, !unpinned))
                }
            }
        }
    }
}
