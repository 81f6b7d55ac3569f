/*
 * Resets the sync list's index and loading flag, then starts the count and item loads concurrently
 * in the caller's scope. On a successful item load it writes the mapped items and the count into
 * the view state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

private suspend fun CoroutineScope.FavoritesSyncLambda2(
    viewModel: SyncListViewModel,
) {
    viewModel.currentIndex.update { 0 }
    viewModel.isLoading.update { false }

    val countDeferred = async { viewModel.loadCount() }

    val itemsDeferred = async { viewModel.loadItems() }

    itemsDeferred.await().onSuccess { listings ->
        val mediaItems = listings.map { item ->
            StateKeyball(
                item.id ?: 0,
                item.name.orEmpty(),
            )
        }

        // Update state with the new entries and the loaded count
        val currentState = viewModel.viewState.value
        // Awaited only on success, so a failed item load never reads the count. A null count is
        // stored as 0.
        val count = countDeferred.await()

        viewModel.updateState(
            currentState.copy(count = count ?: 0, items = mediaItems),
        )
    }
}
