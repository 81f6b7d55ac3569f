/*
 * Removes a cart product from favourites by launching the action from deleteFromFavProductAction
 * through the view model's launchDefault.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.core.models.cart.CartProductModel

internal class DeleteFromFavProductCallback(
    private val viewModel: CartViewModelKmm,
) : (CartProductModel) -> Unit {

    override fun invoke(product: CartProductModel) {
        viewModel.launchDefault(deleteFromFavProductAction(product = product, viewModel = viewModel))
    }
}
