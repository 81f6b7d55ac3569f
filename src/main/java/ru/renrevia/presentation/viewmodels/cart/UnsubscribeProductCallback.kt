/*
 * Unsubscribes from a cart product by launching the action from unSubscribeProductAction through
 * the view model's launchDefault.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class UnsubscribeProductCallback(
    private val viewModel: CartViewModelKmm,
) : (CartProductModel) -> Unit{

    override fun invoke(product: CartProductModel) {
        viewModel.launchDefault(unSubscribeProductAction(product = product, viewModel = viewModel))
    }
}
