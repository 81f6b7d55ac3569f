/*
 * Records one revenue entry: price, currency defaulting to RUB, quantity, optional product id and
 * payload.
 */
package ru.renrevia.analytics.engines

data class RevenueLine(
    val priceRub: Double,
    val currency: String = "RUB",
    val quantity: Int,
    val productId: String?,
    val payload: Map<String, String>,
)
