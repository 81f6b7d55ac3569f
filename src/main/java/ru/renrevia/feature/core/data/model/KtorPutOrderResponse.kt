/*
 * Serializable holder for an order id, an order number, a nested order model and a gift link,
 * where any missing key decodes as null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorPutOrderResponse(
    val orderId: String? = null,
    val orderNum: String? = null,
    val order: KtorOrderModel? = null,
    val giftLink: String? = null,
)
