/*
 * Forwards every collected view state to the view model's updateState, one call per emission, in
 * the order they arrive.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.feature.orders.domain.model.OrdersListViewState

internal class StateUpdateCollector(
    private val viewModel: OrdersListViewModel
) : FlowCollector<OrdersListViewState> {

    override suspend fun emit(value: OrdersListViewState) {
        viewModel.updateState(value)
    }
}
