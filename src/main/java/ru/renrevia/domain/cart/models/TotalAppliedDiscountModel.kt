/*
 * Describes one applied discount by its type, description, promo code, sum and percent.
 */
package ru.renrevia.domain.cart.models

data class TotalAppliedDiscountModel(
    val type: String,
    val description: String,
    val promoCode: String,
    val sum: Double,
    val percent: Int
)
