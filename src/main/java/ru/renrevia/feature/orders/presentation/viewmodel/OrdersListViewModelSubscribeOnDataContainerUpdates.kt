package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Null containers are skipped and results equal to the previous one are dropped. The
 * favourite-state mapping runs on Dispatchers.Default, while collection stays in the caller's
 * context.
 */
internal suspend fun OrdersListViewModel.subscribeOnDataContainerUpdates() {
    dataContainerState
        .filterNotNull()
        .map { dataContainer ->
            dataContainer.copy(
                horizontalGoodsList = dataContainer.horizontalGoodsList.orEmpty().updateShortProductsFavState(
                    updateItems = getUpdateShortProductItems(),
                    filterItems = getFilterShortProductItems(),
                    getActualItems = { actualItems })
            )
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .collect(::emitNewDataContainerState)
}
