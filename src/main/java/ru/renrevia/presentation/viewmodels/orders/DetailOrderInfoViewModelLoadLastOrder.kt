/*
 * Requests one order from the first history page and loads details for its order number, or for an
 * empty string when there is none.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.ktor.checkHttpResult

private suspend fun DetailOrderInfoViewModel.loadLastOrder() = orderRepository.getOrderHistory(
    page = 0,
    size = 1,
).checkHttpResult().onSuccess {
    loadOrderInfo(it.orders?.firstOrNull()?.orderNumber.orEmpty())
}
