/*
 * Converts each order data container into a finished view state and forwards it downstream, so
 * every emitted state has all three loading flags cleared.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.orders.domain.model.OrdersListDataContainer
import ru.renrevia.feature.orders.domain.model.OrdersListViewState

internal class ContainerToStateCollector(
    private val downstream: FlowCollector<OrdersListViewState>,
    private val viewModel: OrdersListViewModel
) : FlowCollector<OrdersListDataContainer> {

    override suspend fun emit(value: OrdersListDataContainer) {
        // Builders are sorted by viewType before filtering, so the built items follow that order;
        // if no builder matches the container, the items list is empty.
        val types = viewModel.viewTypesBuilder.viewTypeBuilders.sortedBy { it.viewType }.filter {
            it.matches(value)
        }
        val viewTypes = types.flatMap {
            it.build(value)
        }

        val state = OrdersListViewState(
            isLoading = false,
            isRefreshing = false,
            moreOrdersLoading = false,
            items = viewTypes
        )
        downstream.emit(state)
    }
}
