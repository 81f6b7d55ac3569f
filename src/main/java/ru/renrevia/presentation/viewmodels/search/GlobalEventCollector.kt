/*
 * Collects global events for the search view model. A search-result update re-runs the event's
 * query through the history-item callback, and a favourite change updates that product in the
 * list.
 */
package ru.renrevia.presentation.viewmodels.search

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.utils.events.GlobalEvent

class GlobalEventCollector(
    private val viewModel: SearchViewModelKmm,
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(event: GlobalEvent) {
        when (event) {
            is GlobalEvent.UpdateSearchResultEvent -> viewModel.onHistoryItemClickCallback(event.query)
            is GlobalEvent.UpdateProductFavState -> viewModel.updateProductListFavState(
                event.productId,
                event.isFavorite
            )

            else -> Unit
        }
    }
}
