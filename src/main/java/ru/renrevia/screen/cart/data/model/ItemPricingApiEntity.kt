/*
 * Pairs two float prices for one item: current and undiscounted.
 */
package ru.renrevia.screen.cart.data.model

data class ItemPricingApiEntity(val price: Float, val priceWithoutDiscount: Float)
