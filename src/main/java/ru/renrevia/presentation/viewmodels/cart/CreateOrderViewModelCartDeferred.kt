/*
 * Fetches a cart snapshot from the view model's cartRepository and returns the repository's Result
 * unchanged.
 */
package ru.renrevia.presentation.viewmodels.cart

import ru.renrevia.feature.core.data.model.CartResponse

internal class CreateOrderViewModelCartDeferred(private val viewModel: CreateOrderViewModel) {
    suspend operator fun invoke(): Result<CartResponse> {
        return viewModel.cartRepository.loadCartSnapshot()
    }
}
