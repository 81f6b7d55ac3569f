package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

internal suspend fun CartViewModel.confirmClearCartBody() {
    // Kept so the totals and items can be put back if the server reports an error.
    val oldData = _state.value.cartResponse
    // Totals are zeroed and the items emptied before the request; a null cartResponse stays null.
    _state.update {
        it.copy(
            cartResponse = it.cartResponse?.copy(
                prepaidTotal = 0,
                prescriptionsTotal = 0.0,
                salesQnt = 0.0,
                total = 0.0,
                itemsCount = 0,
                items = listOf(),
                promoCode = null
            )
        )
    }

    val response = clearCartUseCase.clearCart()
    showErrorBanner(response)

    response.onSuccess {
        EventBus.send(GlobalEvent.ChangeCartIndicator(false))
        onCartCleared()
        refreshCartItems()
    }

    // Rollback happens only for errors that map to a response error; other failures leave the cart
    // shown as empty.
    response.onFailure { error ->
        if (error.toResponseError() != null) {
            _state.update {
                it.copy(cartResponse = oldData)
            }
        }
    }
}
