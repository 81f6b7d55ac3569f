/*
 * Carries one media item: a photo, or a video URL with its preview, plus optional ad info, parent
 * references and date strings.
 */
package ru.renrevia.feature.product.data.model

import kotlinx.serialization.Serializable
import ru.renrevia.feature.category.data.model.KtorPhoto
import ru.renrevia.feature.core.data.model.AdvInfoResponse

/**
 * Every field defaults to null, so decoding accepts input that omits any key.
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
