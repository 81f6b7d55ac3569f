/*
 * Serializable name and url pair; both default to null when missing.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable

@Serializable
data class LineInfo(
    val name: String? = null,
    val url: String? = null
)
