/*
 * Declares two banner lookups. getBanners takes a nullable type and wraps BannerResponse items in
 * a Resource. getPosters returns BaseBannerModel items directly, with no Resource wrapper.
 */
package ru.renrevia.domain.core

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import ru.renrevia.domain.core.models.banners.BaseBannerModel

interface IBannerRepository {
    suspend fun getBanners(type: BannerTypeParam?, cityId: String): Resource<List<BannerResponse>>

    suspend fun getPosters(typeParam: BannerTypeParam, curTown: String): List<BaseBannerModel>
}
