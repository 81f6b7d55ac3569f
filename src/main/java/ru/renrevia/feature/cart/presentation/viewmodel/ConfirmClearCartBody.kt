/*
 * Clears the cart optimistically by zeroing totals and emptying items and promo codes, then asks
 * the repository to clear it. On success it turns off the cart indicator, cancels pending updates
 * and reloads. A failure with a parsed response error puts the snapshot back.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.ktor.showErrorBanner
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

internal suspend fun CartViewModel.confirmClearCartBody() {
    // The snapshot is taken before zeroing so a failed request can be undone, and a null cart
    // response stays null.
    val oldData = cartInfoState.value.cartResponse
    cartInfoState.update {
        it.copy(
            cartResponse = it.cartResponse?.copy(
                totalAmount = 0,
                totalSum = 0.0,
                totalProfit = 0.0,
                totalNoDiscSum = 0.0,
                totalPositions = 0,
                items = listOf(),
                promoCodes = null
            )
        )
    }

    val response = cartRepository.clearCart()
    showErrorBanner(response)

    response.onSuccess {
        EventBus.send(GlobalEvent.ChangeCartIndicator(false))
        cancelAllUpdates()
        loadData()
    }

    response.onFailure { error ->
        if (error.toResponseError() != null) {
            cartInfoState.update {
                it.copy(cartResponse = oldData)
            }
        }
    }
}
