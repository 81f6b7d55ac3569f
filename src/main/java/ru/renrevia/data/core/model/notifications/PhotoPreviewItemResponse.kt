/*
 * Serializable response with two optional preview strings, each null when missing from the input.
 */
package ru.renrevia.data.core.model.notifications

import kotlinx.serialization.Serializable

@Serializable
data class PhotoPreviewItemResponse(
    val previewWebp: String? = null,
    val preview: String? = null,
)
