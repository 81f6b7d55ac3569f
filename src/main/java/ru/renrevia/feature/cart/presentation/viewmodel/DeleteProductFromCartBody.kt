/*
 * Removes a product from the shown cart before sending the delete request. On success it cancels
 * that product's pending update, adopts the server's cart and refreshes recommendations. A failure
 * with a parsed response error puts the earlier cart back.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.cart.domain.usecase.DeleteProductFromCartParams
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.ktor.toResponseError

internal suspend fun CartViewModel.deleteProductFromCartBody(product: CartProductModel) {
    val lastCartState = cartInfoState.value.cartResponse

    // The list is filtered from the snapshot but applied to the current cart response inside
    // update, and a null items list stays null.
    val remainingItems = lastCartState?.items?.filter { it.itemId != product.id }
    cartInfoState.update {
        it.copy(
            cartResponse = it.cartResponse?.copy(
                items = remainingItems
            )
        )
    }

    val result = deleteProductFromCartUseCase(
        DeleteProductFromCartParams(
            product.id,
            product.type,
            product.typeKey.orEmpty()
        )
    )

    result.onSuccess { response ->
        cancelUpdateFor(product)

        cartInfoState.update { it.copy(cartResponse = response) }

        updateRecommendedGoods()
    }

    result.onFailure { error ->
        if (error.toResponseError() != null) {
            cartInfoState.update {
                it.copy(cartResponse = lastCartState)
            }
        }
    }
}
