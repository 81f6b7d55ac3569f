package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.cart.domain.usecase.DeleteProductFromCartParams
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.ktor.toResponseError

internal suspend fun CartViewModel.deleteProductFromCartBody(product: CartProductModel) {
    val lastCartState = _state.value.cartResponse

    // Computed from the snapshot but applied to the current state; every item whose itemId matches
    // is removed.
    val remainingItems = lastCartState?.items?.filter { it.itemId != product.id }
    _state.update {
        it.copy(
            cartResponse = it.cartResponse?.copy(
                items = remainingItems
            )
        )
    }

    val result = deleteProductFromCartUseCase.deleteFromCart(
        DeleteProductFromCartParams(
            product.id,
            product.type,
            product.typeKey
        )
    )

    result.onSuccess { response ->
        onProductRemoved(product)

        _state.update { it.copy(cartResponse = response) }

        // Unlike deferring, the status refresh runs even when the cart becomes empty.
        refreshCartStatus()
    }

    result.onFailure { error ->
        if (error.toResponseError() != null) {
            _state.update {
                it.copy(cartResponse = lastCartState)
            }
        }
    }
}
