/*
 * Bundles a cart's positions, vitamins, overall pricing and planned delivery date string.
 */
package ru.renrevia.screen.cart.domain.model

data class CartInfo(
    val cartPositions: List<CartPosition>,
    val vitamins: CartVitamins,
    val pricing: CartPricing,
    val plannedDeliveryDate: String
)
