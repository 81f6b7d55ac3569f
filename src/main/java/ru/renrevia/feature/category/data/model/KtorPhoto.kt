/*
 * Four optional WebP variants of one photo by size; any key missing from the input decodes to
 * null.
 */
package ru.renrevia.feature.category.data.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorPhoto(
    val originalWebp: String? = null,
    val mediumWebp: String? = null,
    val smallWebp: String? = null,
    val previewWebp: String? = null,
)
