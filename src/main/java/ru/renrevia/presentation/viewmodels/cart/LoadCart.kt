/*
 * Returns the cart repository's getCart Result directly, with no extra handling.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.core.data.model.CartResponse

internal suspend fun loadCart(viewModel: CartViewModelKmm): Result<CartResponse> =
    viewModel.cartRepository.getCart()
