/*
 * Loads an order by id, or by order number when the id is null, then fetches its auto-dest details
 * and hands both to processOrderAndAutoDestResult.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.data.core.converter.toPharmacyInfoModel
import ru.renrevia.data.core.model.order.KtorOrderModel
import ru.renrevia.ktor.handleHttpError

private suspend fun DetailOrderInfoViewModel.loadOrderInfo(orderId: String?, orderNumber: String) {
    val response = if (orderId != null) {
        orderRepository.getOrderDetails(orderId)
    } else {
        orderRepository.getOrderReceipt(orderNumber)
    }
    handleHttpError(response)
    response.onSuccess { order ->
        val autoDestResult =
            autoDestRepository.fetchAutoDestDetails(order.autoDestId ?: "")
        // A failed auto-dest fetch gives null here, so the order is still processed, just without
        // pharmacy info.
        val autoDestModel = autoDestResult.getOrNull()
        processOrderAndAutoDestResult(order, autoDestModel?.toPharmacyInfoModel())

    }
}
