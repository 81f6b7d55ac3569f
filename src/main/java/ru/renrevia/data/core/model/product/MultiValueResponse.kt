/*
 * Serializable value with a url, two names and two optional flags, all null when absent.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

@Serializable
data class MultiValueResponse(
    val url: String? = null,
    val name: String? = null,
    val humanName: String? = null,
    val used: Boolean? = null,
    val hasGoods: Boolean? = null
)
