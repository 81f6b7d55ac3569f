/*
 * Product card media is either a video, with preview and video URLs, or a photo; both kinds may
 * carry ad info and a parent id.
 */
package ru.renrevia.domain.core.models.productcard

import ru.renrevia.domain.core.models.banners.AdvInfoModel

sealed interface ProductMediaContent {

    class VideoContent(
        val previewUrl: String,
        val videoUrl: String,
        val advInfo: AdvInfoModel? = null,
        val parentId: String? = null,
    ) : ProductMediaContent

    class PhotoContent(
        val url: String,
        val advInfo: AdvInfoModel? = null,
        val parentId: String? = null,
    ) : ProductMediaContent
}
