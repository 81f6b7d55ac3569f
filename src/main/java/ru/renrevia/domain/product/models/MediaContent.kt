/*
 * Models the photo or video items of a product's media list as list view types, where the video
 * variant decides item sameness by its two URLs.
 */
package ru.renrevia.domain.product.models

import kotlin.Unit

import ru.renrevia.base.BaseViewType
import ru.renrevia.domain.core.models.PhotoWithAdvInfo
import ru.renrevia.domain.core.models.banners.AdvModel

@Deprecated("")
sealed class MediaContent: BaseViewType() {
    data class Photo(
        val model: PhotoWithAdvInfo
    ) : MediaContent()

    data class Video(
        val url: String,
        val previewUrl: String,
        val ordObjectId: String?,
        val advInfo: AdvModel?,
        val onAdvInfoClick: (AdvModel) -> Unit
    ) : MediaContent() {

        /**
         * Treats two items as the same video only when both are Video and both url and previewUrl
         * match; any other pairing returns false.
         */
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            return (_newItem as? Video)?.let { newVideo ->
                (_oldItem as? Video)?.let { oldVideo ->
                    newVideo.previewUrl == oldVideo.previewUrl && oldVideo.url == newVideo.url
                } ?: false
            } ?: false
        }
    }
}
