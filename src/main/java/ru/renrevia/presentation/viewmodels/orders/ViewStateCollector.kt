/*
 * Pushes each collected value into the view model by casting it to OrdersListViewState and passing
 * it to setState.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector

import ru.renrevia.feature.orders.domain.model.OrdersListViewState

/**
 * Кастомный коллектор для viewState.
 */
private class ViewStateCollector<T>(val viewModel: OrdersListViewModel) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val state = value as OrdersListViewState
        viewModel.setState(state)
    }
}
