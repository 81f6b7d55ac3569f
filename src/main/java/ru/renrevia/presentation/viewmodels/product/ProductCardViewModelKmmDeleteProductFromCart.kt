/*
 * Removes the selected product from the cart. On success, it applies the returned CartResponse; on
 * failure, it reloads the card.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.domain.usecases.cart.parammodel.DeleteProductFromCartParams

private suspend fun ProductCardViewModelKmm.deleteProductFromCart() {
    // The id is read once, so the request and updateCart use the same value.
    val productId = selectedProductId()
    val result = cartUseCase.execute(
        DeleteProductFromCartParams(
            productId,
            productCardData.type,
            productCardData.typeKey,
        )
    )

    if (result.isSuccess) {
        updateCart(
            result.getOrThrow() as CartResponse,
            productId,
        )
    }
    // Any failure of the cart request triggers reload() rather than leaving the card unchanged.
    if (result.isFailure) reload()
}
