/*
 * Cart-level float totals with and without discount, minLimit, and discounts keyed by string.
 */
package ru.renrevia.screen.cart.domain.model

data class CartPricing(
    val price: Float,
    val priceWithoutDiscount: Float,
    val minLimit: Float,
    val discounts: Map<String, DiscountInfo>
)
