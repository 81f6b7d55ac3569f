/*
 * Immutable order snapshot: dates are held as raw strings and the total as a Double.
 */
package ru.renrevia.domain.orders

import ru.renrevia.feature.orders.domain.model.OrderStatus
import androidx.compose.runtime.Stable

/**
 * Stable tells Compose that equal instances can let recomposition be skipped.
 */
@Stable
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
    val plannedVitaminsCredited: String
)
