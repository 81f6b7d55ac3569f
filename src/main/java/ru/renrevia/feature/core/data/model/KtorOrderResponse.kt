/*
 * Holds one order decoded with kotlinx.serialization; every field is nullable, so partially filled
 * input still decodes.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.feature.orders.domain.model.OrderStatusSerializer

/**
 * Each property defaults to null, so a key missing from the input becomes null instead of failing
 * decoding. Status goes through OrderStatusSerializer. The input must match each declared type,
 * for example an Int for vitaminsToBeCredited but a String for vitaminsCredited.
 */
@Serializable
class KtorOrderResponse(
    val id: String? = null,
    val uid: String? = null,
    val iPharmUserId: String? = null,
    val autoDestId: String? = null,
    val autoDestAddr: String? = null,
    val orderNum: String? = null,
    val orderDate: String? = null,
    val plannedShippedDate: String? = null,
    val plannedEndShippedDate: String? = null,
    @Serializable(with = OrderStatusSerializer::class)
    val status: OrderStatus? = null,
    val items: List<NewOrderItemResponse>? = null,
    val totalSum: Double? = null,
    val vitaminsToBeCredited: Int? = null,
    val vitaminsCredited: String? = null,
    val plannedVitaminsCredited: String? = null,
    val extraVits: Int? = null,
    val done: String? = null,
    val retentionDate: String? = null,
    val salePartner: List<String>? = null,
    val courierDelivery: Boolean? = null,
    val hasReview: Boolean? = null
)
