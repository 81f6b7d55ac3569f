/*
 * Removes a product from the cart by handing the action from deleteFromCartAction to the view
 * model's launchDefault.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class DeleteFromCartCallback(
    private val viewModel: CartViewModelKmm,
) : (CartProductModel) -> Unit {

    override fun invoke(model: CartProductModel) {
        viewModel.launchDefault(deleteFromCartAction(model = model, viewModel = viewModel))
    }
}
