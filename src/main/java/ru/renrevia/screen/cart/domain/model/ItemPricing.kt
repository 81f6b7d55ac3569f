/*
 * Price of a single item, with and without discount, as floats.
 */
package ru.renrevia.screen.cart.domain.model

data class ItemPricing(
    val price: Float,
    val priceWithoutDiscount: Float
)
