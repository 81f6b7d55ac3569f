/*
 * Holds four WebP variants of one photo as optional strings, each left null if absent.
 */
package ru.renrevia.data.category.model

import kotlinx.serialization.Serializable

@Serializable
data class KtorPhoto(
    val originalWebp: String? = null,
    val mediumWebp: String? = null,
    val smallWebp: String? = null,
    val previewWebp: String? = null
)
