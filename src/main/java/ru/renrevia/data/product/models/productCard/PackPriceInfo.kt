/*
 * Serializable pack price holder whose two fields default to null when missing.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class PackPriceInfo(
    val packCalcPrice: Double? = null,
    val desc: String? = null,
)
