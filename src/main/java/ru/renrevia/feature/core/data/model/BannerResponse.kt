/*
 * Describes one banner entry decoded by kotlinx.serialization, nesting image size, ad info and
 * poster type values.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent keys decode as null rather than failing.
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
