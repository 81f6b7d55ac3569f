/*
 * Describes one decoded media item with a photo, a video link and preview, a parent reference, a
 * date window and ad info.
 */
package ru.renrevia.data.product.models.productCard

import kotlinx.serialization.Serializable
import ru.renrevia.data.category.model.KtorPhoto
import ru.renrevia.data.core.model.banner.AdvInfoResponse

/**
 * Every field defaults to null, so missing JSON keys still decode.
 */
@Serializable
data class MediaContentResponse(
    val parentId: String? = null,
    val parentType: String? = null,
    val endDate: String? = null,
    val startDate: String? = null,
    val photo: KtorPhoto? = null,
    val adInfo: AdvInfoResponse? = null,
    val videoUrl: String? = null,
    val videoPreview: String? = null
)
