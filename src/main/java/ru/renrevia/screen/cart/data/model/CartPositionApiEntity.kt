/*
 * Holds one cart line from the API with its product id, quantity and pricing.
 */
package ru.renrevia.screen.cart.data.model

data class CartPositionApiEntity(
    val productId: String,
    val quantity: Int,
    val pricing: ItemPricingApiEntity
)
