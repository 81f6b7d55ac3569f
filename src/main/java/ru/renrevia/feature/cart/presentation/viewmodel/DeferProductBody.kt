package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.cart.domain.usecase.DeferProductParams
import ru.renrevia.feature.core.domain.model.CartProductModel
import ru.renrevia.ktor.toResponseError

internal suspend fun CartViewModel.deferProductBody(product: CartProductModel) {
    // Snapshot for rollback; the optimistic copy below is built from it.
    val lastCartState = _state.value.cartResponse

    val deferredCart = lastCartState?.copy(
        items = lastCartState.items?.map { item ->
            if (item.itemId == product.id) item.copy(isWaitingItem = true) else item
        }
    )
    _state.update {
        it.copy(cartResponse = deferredCart)
    }

    val result = deferProductUseCase(
        DeferProductParams(
            product.id,
            product.type,
            product.typeKey
        )
    )

    result.onSuccess { response ->
        onProductRemoved(product)

        _state.update { it.copy(cartResponse = response) }

        // The status refresh is skipped when the returned cart is empty.
        if (!isCartEmpty(response)) {
            refreshCartStatus()
        }
    }

    // As with clearing, only response errors restore the previous cart.
    result.onFailure { error ->
        if (error.toResponseError() != null) {
            _state.update {
                it.copy(cartResponse = lastCartState)
            }
        }
    }
}
