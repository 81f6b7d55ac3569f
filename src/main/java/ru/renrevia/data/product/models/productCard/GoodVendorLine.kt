/*
 * Serializable name and url pair, both optional and null when absent.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class GoodVendorLine(
    val name: String? = null,
    val url: String? = null,
)
