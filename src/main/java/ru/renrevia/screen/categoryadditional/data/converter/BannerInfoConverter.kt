/*
 * Converts a banner-info API response into the domain BannerInfoModel by copying its three fields
 * unchanged.
 */
package ru.renrevia.screen.categoryadditional.data.converter

import ru.renrevia.base.commonapi.response.BannerInfoModelResponse
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel

/**
 * The fields keep their names.
 */
fun BannerInfoModelResponse.toDomain(): BannerInfoModel {
    return BannerInfoModel(
        photoPath = photoPath,
        hint = hint,
        url = url
    )
}
