/*
 * Holds nine optional string variants of one photo, decoded with kotlinx.serialization; any field
 * missing from the input stays null.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoResponse(
    val original: String? = null,
    val medium: String? = null,
    val small: String? = null,
    val preview: String? = null,
    val png: String? = null,
    val originalWebp: String? = null,
    val mediumWebp: String? = null,
    val smallWebp: String? = null,
    val previewWebp: String? = null
)
