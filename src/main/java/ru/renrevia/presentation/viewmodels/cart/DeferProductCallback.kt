/*
 * Defers a cart product by handing the action built by deferProductAction to the view model's
 * launchDefault.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class DeferProductCallback(
    private val viewModel: CartViewModelKmm,
) : (CartProductModel) -> Unit{

    override fun invoke(product: CartProductModel) {
        viewModel.launchDefault(deferProductAction(product = product, viewModel = viewModel))
    }
}
