/*
 * Carries one banner's media and photo links, text, url, image size, advertiser info and poster
 * type.
 */
package ru.renrevia.data.core.model.banner

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode.
 */
@Serializable
data class BannerResponse(
    val id: String? = null,
    val mediaContentUrl: String? = null,
    val mediaContentWebp: String? = null,
    val photoPath: String? = null,
    val photoPathWebp: String? = null,
    val hint: String? = null,
    val bannerName: String? = null,
    val url: String? = null,
    val imageSize: ImageSizeResponse? = null,
    val adInfo: AdvInfoResponse? = null,
    val posterName: String? = null,
    val type: PosterTypeEnum? = null
)
