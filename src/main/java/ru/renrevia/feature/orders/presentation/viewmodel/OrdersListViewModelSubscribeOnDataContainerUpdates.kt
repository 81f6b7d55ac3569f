package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

/**
 * Null containers are skipped and results equal to the previous one are dropped. Building the
 * view state runs in the caller's context.
 */
internal suspend fun OrdersListViewModel.subscribeOnDataContainerUpdates() {
    dataContainerState
        .filterNotNull()
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .let { ContainerStateFlow(it, this) }
        .collect(StateUpdateCollector(this))
}
