/*
 * Loads an order by id from the view model's order repository and passes the result to
 * handleHttpErrors. It opens the cart route only if that load succeeded.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.handleHttpErrors

private suspend inline fun OrdersListViewModel.repeatOrderById(orderId: String) {
    val orderResult = orderRepository.getOrderById(orderId)
    orderResult.handleHttpErrors()

    if (orderResult.isSuccess) {
        // При успехе переходим на страницу корзины
        CommonNavigator.navigate(Route.Cart, false)
    }
}
