/*
 * Serializable name-and-url pair; either field falls back to null when absent.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GoodVendorLine(
    val name: String? = null,
    val url: String? = null,
)
