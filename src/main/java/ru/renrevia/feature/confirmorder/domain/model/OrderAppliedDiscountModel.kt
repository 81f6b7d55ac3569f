/*
 * Describes one applied discount by type, percent, description and numeric sum.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class OrderAppliedDiscountModel(
    val type: String,
    val percent: Int,
    val description: String,
    val sum: Double
)
