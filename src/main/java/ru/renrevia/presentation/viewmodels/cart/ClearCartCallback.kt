/*
 * Clears the cart through the view model, turning its loading flag on before the clear action is
 * launched.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.update

internal class ClearCartCallback(
    private val viewModel: CartViewModelKmm,
) : () -> Unit {

    override fun invoke() {
        viewModel.loadingState.update { true }
        viewModel.launchDefault(clearCartAction(viewModel))
    }
}
