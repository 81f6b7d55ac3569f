/*
 * Serializable holder for a product photo: optional strings for four sizes, each with a WebP
 * counterpart, plus a png entry.
 */
package ru.renrevia.data.core.model.product

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the payload decode without error.
 */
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
