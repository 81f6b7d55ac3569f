package ru.renrevia.screen.categoryadditional.data.converter

import ru.renrevia.base.commonapi.response.BannerInfoModelResponse
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel

/**
 * The domain name is taken from the response's hint field.
 */
fun BannerInfoModelResponse.toDomain(): BannerInfoModel {
    return BannerInfoModel(
        photoPath = photoPath,
        name = hint,
        url = url
    )
}
