/*
 * Asks the repository to repeat a past order and shows an error banner from the result; it opens
 * the cart only if the request succeeded, so a failure leaves the user on the current screen.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.showErrorBanner

internal class RepeatOrderAction(
    private val viewModel: OrdersListViewModel,
    private val orderId: String
) {

    suspend operator fun invoke() {
        val result = viewModel.orderRepository.repeatOrder(orderId)
        showErrorBanner(result)
        if (result.isSuccess) {
            CommonNavigator.navigate(Route.Cart, false)
        }
    }
}

internal suspend fun OrdersListViewModel.repeatOrder(orderId: String) = RepeatOrderAction(this, orderId)()
