package ru.renrevia.domain.core.factory

import ru.renrevia.data.core.model.banner.AdvInfoResponse
import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.data.core.model.banner.ImageSizeResponse
import ru.renrevia.data.core.model.banner.PosterTypeEnum
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.banners.BaseBannerModel
import ru.renrevia.feature.core.domain.model.BaseBannerModel as FeatureBannerModel
import ru.renrevia.feature.core.data.model.BannerResponse as FeatureBannerResponse

/**
 * The live repository's banners as the models these screens show: the same responses in the same
 * order, with this factory's params for the same type. A type without params gives an empty list.
 */
fun List<FeatureBannerModel>.toBannerModels(
    type: BannerTypeParam,
    optionalParameter: String? = null
): List<BaseBannerModel> {
    val params = BannersFactory.paramsProviders[type]?.invoke()?.copy(optionalParameter = optionalParameter)
        ?: return emptyList()
    return BannersFactory.createBanners(map { it.response.toBannerResponse() }, params)
}

private fun FeatureBannerResponse.toBannerResponse() = BannerResponse(
    id = id,
    mediaContentUrl = mediaContentUrl,
    mediaContentWebp = mediaContentWebp,
    photoPath = photoPath,
    photoPathWebp = photoPathWebp,
    hint = hint,
    bannerName = bannerName,
    url = url,
    imageSize = imageSize?.let { ImageSizeResponse(it.width, it.height) },
    adInfo = adInfo?.let { AdvInfoResponse(it.advertiser, it.token) },
    posterName = posterName,
    type = type?.let { PosterTypeEnum.valueOf(it.name) }
)
