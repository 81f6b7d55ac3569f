/*
 * Lowers a cart product's amount by one, for example from 3 to 2, and passes a change of -1 to the
 * view model.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class DecreaseAmountCallback(
    private val viewModel: CartViewModelKmm,
) : (CartProductModel) -> Unit {

    override fun invoke(model: CartProductModel) {
        viewModel.addProductToCart(product = model, amount = model.amount - 1, defaultChange = -1)
    }
}
