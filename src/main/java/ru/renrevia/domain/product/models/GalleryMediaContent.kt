/*
 * Models each gallery item as exactly one of two cases, a video with its preview image or a photo,
 * so consumers can branch exhaustively.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.domain.core.models.banners.AdvInfoModel

sealed class GalleryMediaContent {

    data class Video(
        val url: String,
        val previewUrl: String,
        val ordObjectId: String?,
        val advInfo: AdvInfoModel?
    ) : GalleryMediaContent()

    /**
     * Only the photo case defaults its ad fields to null.
     */
    data class Photo(
        val photoUrl: String,
        val advInfo: AdvInfoModel? = null,
        val ordObjectId: String? = null,
    ) : GalleryMediaContent()
}
