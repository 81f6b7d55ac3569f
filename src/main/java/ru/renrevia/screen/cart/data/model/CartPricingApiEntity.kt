/*
 * Holds cart-wide prices, the minimum limit and the discounts keyed by string.
 */
package ru.renrevia.screen.cart.data.model

data class CartPricingApiEntity(
    val price: Float,
    val priceWithoutDiscount: Float,
    val minLimit: Float,
    val discounts: Map<String, DiscountInfoApiEntity>
)
