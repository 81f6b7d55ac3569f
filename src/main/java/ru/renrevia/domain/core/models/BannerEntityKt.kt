/*
 * Converts a BannerResponse into a BannerEntity, replacing each null field with a default so the
 * entity holds no nulls.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.feature.core.data.model.ImageSizeResponse
import ru.renrevia.data.core.model.banner.BannerResponse

fun BannerResponse.toEntity(): BannerEntity {
    val photoPath = photoPath ?: ""
    val hint = hint ?: ""
    val url = url ?: ""
    // A null imageSize or dimension becomes 0; for example, a missing height gives height 0.
    val imageSize = ImageSizeResponse(
        width = imageSize?.width ?: 0,
        height = imageSize?.height ?: 0
    )
    return BannerEntity(
        photoPath = photoPath,
        hint = hint,
        url = url,
        imageSize = imageSize
    )
}
