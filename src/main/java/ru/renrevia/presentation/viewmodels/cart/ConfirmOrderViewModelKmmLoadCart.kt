/*
 * Gets the cart from cartRepository as a Result, so the caller handles failures.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.core.data.model.CartResponse

internal suspend fun ConfirmOrderViewModelKmm.loadCart(): Result<CartResponse> {
    return cartRepository.getCart()
}
