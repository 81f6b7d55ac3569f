/*
 * Holds a product's SKU, name, actual and original ruble prices, optional categories and payload.
 */
package ru.renrevia.analytics.engines

data class ProductSpec(
    val sku: String,
    val name: String,
    val actualPriceRub: Double,
    val originalPriceRub: Double,
    val categories: List<String>? = null,
    val payload: Map<String, Any>? = null,
)
