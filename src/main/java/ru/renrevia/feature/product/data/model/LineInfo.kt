/*
 * Serializable name and url pair; either may be null or absent.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LineInfo(
    val name: String? = null,
    val url: String? = null,
)
