/*
 * Fetches the order whose id is in the current state and navigates to the cart route only if that
 * request succeeds; on failure it stays on the screen.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.handleHttpError

private suspend fun DetailOrderInfoViewModel.repeatOrder() {
    val receiptResponseResult = orderRepository.getOrderById(state.value.orderId)
    handleHttpError(receiptResponseResult)
    receiptResponseResult.onSuccess {
        CommonNavigator.navigate(Route.Cart, false)
    }
}
