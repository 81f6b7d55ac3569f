/*
 * Adds an item to favorites or removes it. The selection is set first, then a request runs, and on
 * success the selection is set again from the returned flag. Mode 0 adds through analytics, and
 * any other mode removes through logger. A confirmed change is tracked and posted to EventBus.
 */
package unnamed

internal class FlagToggleJob(
    private val mode: Int,
    private val store: ScopedViewModel,
    private val request: ItemRef,
) {

    suspend fun run() {
        val id = request.id
        val repo = store.repository
        if (mode == 0) {
            // This selection stays in place if the request fails. On success it is replaced by the
            // returned result.
            store.updateItemSelection(id, true)
            val result = store.analytics.execute(OrderRequest(id, 1, repo.source, repo.screen, repo.section, 0))

            if (result.isSuccess) {
                val added = result.getOrNull() as Boolean

                store.updateItemSelection(id, added)

                if (added) {
                    Tracker.track(FavoritesStateEvent(store.repository.pageName, true))
                    (store.remote as SearchRepository).setLabel(id)

                    EventBus.notifyChanged()
                }
            }
        } else {
            store.updateItemSelection(id, false)
            val result = store.logger.execute(OrderRequest(id, 1, repo.source, repo.screen, repo.section, 1))

            if (result.isSuccess) {
                val removed = result.getOrNull() as Boolean

                // If the removal is confirmed, the item stays unselected. If false comes back, the
                // selection is restored.
                store.updateItemSelection(id, !removed)

                if (removed) {
                    // A null search job or null item infos give an empty list here.
                    val total =
                        store.searchJob?.groups
                            .orEmpty()
                            .flatMap {
                                it.itemInfos.orEmpty()
                            }
                            .filter { it.isInFavorites == true }

                    // The item just removed was the only one still marked as favorite
                    if (total.size == 1) {
                        Tracker.track(FavoritesStateEvent(store.repository.pageName, false))
                    }

                    EventBus.notifyChanged()
                }
            }
        }
    }
}
