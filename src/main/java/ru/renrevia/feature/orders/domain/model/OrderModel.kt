/*
 * Holds one order as immutable values read by OrdersBuilder; orderDate, plannedEndShippedDate and
 * retentionDate are kept as strings, not parsed dates.
 */
package ru.renrevia.feature.orders.domain.model

data class OrderModel(
    val id: String,
    val status: OrderStatus,
    val orderNum: String,
    val totalSum: Double,
    val orderDate: String,
    val productPhotos: List<String>,
    val hasReview: Boolean,
    val isCourierDelivery: Boolean,
    val plannedEndShippedDate: String,
    val retentionDate: String,
    val bonusVits: Int,
    val plannedVitaminsCredited: String,
)
