/*
 * Banner data with no nullable fields, built from a BannerResponse by toEntity.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.feature.core.data.model.ImageSizeResponse

data class BannerEntity(
    val photoPath: String,
    val hint: String,
    val url: String,
    val imageSize: ImageSizeResponse
)
