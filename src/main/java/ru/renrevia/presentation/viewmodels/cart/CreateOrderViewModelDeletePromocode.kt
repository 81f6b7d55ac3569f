/*
 * Removes the given promo code from the cart by passing its code string to
 * cartRepository.removeItem. The screen is refreshed with the returned cart only on success, and
 * failures change nothing.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.domain.cart.models.CartPromoCodeModel

internal class CreateOrderViewModelDeletePromocode(
    private val viewModel: CreateOrderViewModel,
    private val promoCodeModel: CartPromoCodeModel
) {
    suspend operator fun invoke() {
        val result = viewModel.cartRepository.removeItem(promoCodeModel.promoCode)

        if (result.isSuccess) {
            viewModel.updateWithCart(result.getOrThrow())
        }
    }
}
