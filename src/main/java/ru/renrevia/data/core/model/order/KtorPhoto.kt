/*
 * Holds nine optional string variants of one photo, split by size and format names, for decoding
 * with kotlinx.serialization.
 */
package ru.renrevia.data.core.model.order

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any key still decodes.
 */
@Serializable
data class KtorPhoto(
    val original: String? = null,
    val medium: String? = null,
    val small: String? = null,
    val preview: String? = null,
    val png: String? = null,
    val originalWebp: String? = null,
    val mediumWebp: String? = null,
    val smallWebp: String? = null,
    val previewWebp: String? = null,
)
