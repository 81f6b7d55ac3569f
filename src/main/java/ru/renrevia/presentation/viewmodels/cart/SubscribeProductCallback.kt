/*
 * Subscribes to a cart product by launching the action from subscribeProductAction through the
 * view model's launchDefault.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class SubscribeProductCallback(
    private val viewModel: CartViewModelKmm,
) : (CartProductModel) -> Unit {

    override fun invoke(product: CartProductModel) {
        viewModel.launchDefault(subscribeProductAction(product = product, viewModel = viewModel))
    }
}
