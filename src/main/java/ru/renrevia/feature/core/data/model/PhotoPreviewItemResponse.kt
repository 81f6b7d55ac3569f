/*
 * Serializable pair of preview image references, WebP and plain, each optional.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PhotoPreviewItemResponse(
    val previewWebp: String? = null,
    val preview: String? = null
)
