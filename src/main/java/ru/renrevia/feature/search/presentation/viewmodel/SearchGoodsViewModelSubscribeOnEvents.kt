/*
 * Listens on the global event bus and updates the search state. A new query clears sort, filters
 * and the pending query, while sort and filter changes apply only when they are tagged for this
 * instance. Each handled event ends with reload().
 */
package ru.renrevia.feature.search.presentation.viewmodel

import kotlinx.coroutines.flow.collect
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.filters.domain.model.ProductFilterModel
import ru.renrevia.feature.search.domain.model.SearchViewState
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

/**
 * Returns Nothing because the collection never completes normally; it stops only on cancellation
 * or an exception.
 */
suspend fun SearchGoodsViewModel.subscribeOnEvents(): Nothing = EventBus.events.collect { event ->
    when (event) {
        is GlobalEvent.UpdateSearchResultEvent -> {
            state.value = state.value.copy(
                query = event.query,
                isLoading = true
            )
            paginationSource.reset()
            state.value = state.value.copy(currentSort = ProductSortType.Default)
            filterModel = ProductFilterModel()
            pendingQuery = null
            // filterModel is replaced before this call, so the derived filter state matches the
            // cleared filters.
            updateFilterState()
            reload()
        }

        is GlobalEvent.ProductSortTypeChanged -> {
            val key = this@subscribeOnEvents.toString()
            // Events tagged with another instance's toString() are ignored, and a null sortType
            // means Default.
            if (event.sourceKey == key) {
                val sort = event.sortType ?: ProductSortType.Default
                state.value = state.value.copy(currentSort = sort, scrollToTop = true)
                reload()
            }
        }

        is GlobalEvent.UpdateCurrentProductFilters -> {
            val key = this@subscribeOnEvents.toString()
            if (event.sourceKey == key) {
                val filters = event.filters ?: ProductFilterModel()
                filterModel = filters
                updateFilterState()
                reload()
            }
        }

        else -> {}
    }

}
