/*
 * Adapts a flow of OrdersListDataContainer values into OrdersListViewState. Each value is turned
 * into view types by the view model's viewTypesBuilder, then emitted downstream as a copy of the
 * current view state.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector

import ru.renrevia.feature.orders.domain.model.OrdersListDataContainer
import ru.renrevia.feature.orders.domain.model.OrdersListViewState

/**
 * Кастомный коллектор для subscribe.
 */
class SubscribeMapCollector<T>(
    private val collector: FlowCollector<OrdersListViewState>,
    private val viewModel: OrdersListViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be OrdersListDataContainer instances, because any other T makes this cast
        // throw.
        val container = value as OrdersListDataContainer

        val viewTypes = viewModel.viewTypesBuilder.buildViewTypes(container = container)

        // The copy is positional: the first three fields become false, the fourth takes the built
        // view types, and the rest keep their current values.
        collector.emit(
            viewModel.viewState.value.copy(
                false,
                false,
                false,
                viewTypes,
            )
        )
    }
}
