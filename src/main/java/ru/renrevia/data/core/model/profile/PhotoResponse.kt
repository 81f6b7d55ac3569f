/*
 * Serializable profile photo model with four optional size strings and no WebP or png fields.
 */
package ru.renrevia.data.core.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class PhotoResponse(
    val original: String? = null,
    val medium: String? = null,
    val small: String? = null,
    val preview: String? = null
)
