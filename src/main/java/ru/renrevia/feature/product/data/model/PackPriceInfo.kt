/*
 * Serializable pack price and description, each defaulting to null when its key is absent.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PackPriceInfo(
    val packCalcPrice: Double? = null,
    val desc: String? = null,
)
