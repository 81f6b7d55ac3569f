/*
 * Marks one cart item as deferred locally and then sends the defer request. On success it cancels
 * that product's pending update and takes the server's cart as the new state. A failure with a
 * parsed response error restores the earlier cart.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.cart.domain.usecase.DeferProductParams
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.ktor.toResponseError

internal suspend fun CartViewModel.deferProductBody(product: CartProductModel) {
    val lastCartState = cartInfoState.value.cartResponse

    // Items are matched by itemId against product.id, and a null cart gives a null state.
    val deferredCart = lastCartState?.copy(
        items = lastCartState.items?.map { item ->
            if (item.itemId == product.id) item.copy(deferred = true) else item
        }
    )
    cartInfoState.update {
        it.copy(cartResponse = deferredCart)
    }

    val result = deferProductUseCase(
        DeferProductParams(
            product.id,
            product.type,
            product.typeKey.orEmpty()
        )
    )

    result.onSuccess { response ->
        cancelUpdateFor(product)

        cartInfoState.update { it.copy(cartResponse = response) }

        // Recommendations are refreshed only while at least one item is still not deferred.
        if (!CartViewModel.allItemsDeferred(response)) {
            updateRecommendedGoods()
        }
    }

    result.onFailure { error ->
        if (error.toResponseError() != null) {
            cartInfoState.update {
                it.copy(cartResponse = lastCartState)
            }
        }
    }
}
