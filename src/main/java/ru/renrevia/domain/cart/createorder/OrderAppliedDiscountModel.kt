/*
 * Describes one applied discount by type, percent, description and money sum.
 */
package ru.renrevia.domain.cart.createorder

data class OrderAppliedDiscountModel(
    val type: String,
    val percent: Int,
    val description: String,
    val sum: Double
)
