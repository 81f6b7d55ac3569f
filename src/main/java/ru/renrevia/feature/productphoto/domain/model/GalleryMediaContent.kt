/*
 * Models one gallery item: either a photo or a video with its preview image, each optionally
 * carrying ad info and an ordObjectId.
 */
package ru.renrevia.feature.productphoto.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel

sealed class GalleryMediaContent {

    data class Photo(
        val photoUrl: String,
        val advInfo: AdvInfoModel?,
        val ordObjectId: String?
    ) : GalleryMediaContent()

    data class Video(
        val url: String,
        val previewUrl: String,
        val ordObjectId: String?,
        val advInfo: AdvInfoModel?
    ) : GalleryMediaContent()
}
