package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.data.core.model.cart.CartResponse

/**
 * Failures arrive as a Result value; this wrapper neither unwraps nor retries it.
 */
internal suspend fun ConfirmOrderViewModelKmm.loadCart(): Result<CartResponse> {
    return cartRepository.getCart()
}
