/*
 * Adds one more of a cart product by forwarding it to the view model's plusToCart2.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class PlusToCartCallback(
    private val viewModel: CartViewModelKmm,
) : (CartProductModel) -> Unit {

    override fun invoke(model: CartProductModel) {
        viewModel.plusToCart2(model)
    }
}
