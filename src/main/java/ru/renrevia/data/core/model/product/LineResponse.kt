/*
 * Serializable name and url pair; missing keys decode to null.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class LineResponse (
    val name: String? = null,
    val url: String? = null
)
