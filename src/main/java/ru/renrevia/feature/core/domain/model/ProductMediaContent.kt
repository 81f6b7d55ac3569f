/*
 * Closed set of the media items a product shows: photos or videos.
 */
package ru.renrevia.feature.core.domain.model

sealed interface ProductMediaContent {

    class PhotoContent(
        val url: String = "https://example.com/photo.jpg",
        val advInfo: AdvInfoModel? = null,
        val caption: String? = null,
    ) : ProductMediaContent

    /**
     * A video carries a separate preview image url alongside the playable url.
     */
    class VideoContent(
        val previewUrl: String,
        val videoUrl: String,
        val title: String? = null,
        val advInfo: AdvInfoModel? = null,
    ) : ProductMediaContent
}
