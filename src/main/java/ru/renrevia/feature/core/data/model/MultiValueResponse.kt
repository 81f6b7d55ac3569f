/*
 * Serializable value entry whose fields all default to null, so JSON lacking any of these keys
 * still decodes.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MultiValueResponse(
    val url: String? = null,
    val name: String? = null,
    val humanName: String? = null,
    val used: Boolean? = null,
    val hasGoods: Boolean? = null,
)
