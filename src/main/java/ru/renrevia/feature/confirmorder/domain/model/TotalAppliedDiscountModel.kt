/*
 * Describes one applied discount by type, name, description, sum, percent and an isPromoCode flag.
 */
package ru.renrevia.feature.confirmorder.domain.model

data class TotalAppliedDiscountModel(
    val type: String,
    val description: String,
    val sum: Double,
    val percent: Int,
    val name: String,
    val isPromoCode: Boolean,
)
