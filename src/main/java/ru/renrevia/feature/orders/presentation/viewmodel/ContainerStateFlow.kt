/*
 * Turns a stream of order data containers into a stream of view states: each collection collects
 * the source once, and ContainerToStateCollector converts every container before passing it
 * downstream.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.orders.domain.model.OrdersListDataContainer
import ru.renrevia.feature.orders.domain.model.OrdersListViewState

internal class ContainerStateFlow(
    private val source: Flow<OrdersListDataContainer>,
    private val viewModel: OrdersListViewModel
) : Flow<OrdersListViewState> {
    override suspend fun collect(collector: FlowCollector<OrdersListViewState>) {
        source.collect(ContainerToStateCollector(collector, viewModel))
    }
}
