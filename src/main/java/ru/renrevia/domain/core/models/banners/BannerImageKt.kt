/*
 * Builds a BannerImage from a size response and a separately passed URL, turning nulls into an
 * empty string or zero.
 */
package ru.renrevia.domain.core.models.banners

import ru.renrevia.data.core.model.banner.ImageSizeResponse

fun ImageSizeResponse.toDomain(mediaContentUrl: String?): BannerImage {
    return BannerImage(
        mediaContentUrl = mediaContentUrl.orEmpty(),
        width = width ?: 0,
        height = height ?: 0
    )
}
