/*
 * Bundles an autoDestId, an orderId and the order's total sum as one immutable value.
 */
package ru.renrevia.domain.core.models

data class AutoDestNeedReviewModel(
    val autoDestId: String,
    val totalOrderSum: Double,
    val orderId: String
)
