/*
 * Turns the view model's stream of order-list data containers into a stream of view states.
 * Collecting this flow collects the upstream through a DataContainerUpdatesFlowCollector, which
 * receives every container and emits to the downstream collector.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.orders.domain.model.OrdersListDataContainer
import ru.renrevia.feature.orders.domain.model.OrdersListViewState

internal class DataContainerUpdatesFlow(
    private val upstream: Flow<OrdersListDataContainer>,
    private val viewModel: OrdersListViewModel
) : Flow<OrdersListViewState> {
    override suspend fun collect(collector: FlowCollector<OrdersListViewState>) {
        // Nothing runs until collect is called, and each collection starts a fresh upstream
        // collection.
        upstream.collect(
            DataContainerUpdatesFlowCollector(
                collector = collector,
                viewModel = viewModel
            )
        )
    }
}
