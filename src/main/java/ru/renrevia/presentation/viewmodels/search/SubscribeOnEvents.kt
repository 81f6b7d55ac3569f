/*
 * Collects global bus events for this search view model. A new query resets the cache, sort,
 * filters and extra query, then reloads. Sort and filter events are applied only when their tag
 * equals this view model's toString(). All other events are ignored.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.filters.ProductFilterModel
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

internal suspend fun subscribeOnEvents(viewModel: SearchGoodsViewModel) {
    // collect suspends the caller for as long as the bus keeps emitting.
    EventBus.events.collect {
        when (it) {
            is GlobalEvent.UpdateSearchResultEvent -> {
                viewModel.updateState(viewModel.stateFlow.value.copy(query = it.query, isLoading = true))
                viewModel.cache.clear()
                // This reads stateFlow.value again, so the query and loading flag set above are
                // kept.
                viewModel.updateState(
                    viewModel.stateFlow.value.copy(currentSort = ProductSortType.Default)
                )
                viewModel.filterModel = ProductFilterModel()
                viewModel.extraQuery = null
                // This runs last, after every reset, so the reload uses the new query, the default
                // sort and a fresh ProductFilterModel.
                viewModel.resetAndReload()
            }

            is GlobalEvent.ProductSortTypeChanged -> {
                // The tag check stops events meant for other view-model instances from reloading
                // this one.
                if (it.tag == viewModel.toString()) {
                    viewModel.updateState(
                        viewModel.stateFlow.value.copy(
                            scrollToTop = true,
                            currentSort = it.sortType
                        )
                    )
                    viewModel.resetAndReload()
                }
            }

            is GlobalEvent.UpdateCurrentProductFilters -> {
                if (it.tag == viewModel.toString()) {
                    viewModel.applyFilters(it.filters)
                }
            }

            else -> Unit
        }
    }
}
