/*
 * Serializable result carrying order id, order number, an order model and gift link, each null
 * when missing.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable

@Serializable
data class KtorPutOrderResponse(
    val orderId: String? = null,
    val orderNum: String? = null,
    val order: KtorOrderModel? = null,
    val giftLink: String? = null
)
