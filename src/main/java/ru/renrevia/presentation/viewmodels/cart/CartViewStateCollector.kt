/*
 * Passes each collected CartViewState to the view model's updateState, so a flow of view states
 * can be collected straight into the view model.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.domain.cart.cart.CartViewState

internal class CartViewStateCollector(
    private val viewModel: CartViewModel
) : FlowCollector<CartViewState> {

    override suspend fun emit(value: CartViewState) {
        viewModel.updateState(value)
    }
}
