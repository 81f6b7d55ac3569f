/*
 * Width and height of an image as decoded from JSON. Each is null when its field is missing.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageSizeResponse(
    val width: Int? = null,
    val height: Int? = null
)
