/*
 * Clears the cart optimistically: the state is zeroed at once, the repository call follows, and
 * the cart captured beforehand is put back if that call fails.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.flow.update
import ru.renrevia.ktor.handleHttpError
import ru.renrevia.ktor.processHttpResult
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

/**
 * Empties the cart locally and sends the request to the repository;
 * the previous cart is restored on an HTTP error
 */
suspend fun CartViewModel.confirmClearCart() {
    // Read before the update below, because onFailure writes this snapshot back.
    val cart = _states.value.cartResponse
    // A null cartResponse stays null, since the copy only runs on a non-null cart.
    _states.update {
        it.copy(
            cartResponse = it.cartResponse?.copy(
                totalAmount = 0,
                totalSum = 0.0,
                totalProfit = 0.0,
                totalNoDiscSum = 0.0,
                totalPositions = 0,
                items = emptyList()
            )
        )
    }

    // processHttpResult sees the raw result before handleHttpError picks a branch.
    cartRepository.clearCart()
        .also { processHttpResult(it) }
        .handleHttpError(
            onSuccess = {
                EventBus.send(GlobalEvent.ChangeCartIndicator(isEmpty = false))
                cancelAllJobs()
                loadData()
            },
            onFailure = {
                _states.update {
                    it.copy(
                        cartResponse = cart,
                    )
                }
            },
        )
}
