/*
 * Fetches banners for a banner type. The type picks a parameter provider from BannersFactory, and
 * those parameters become a PosterQuery for BannerDataSource. A successful response is turned into
 * banner models by BannersFactory using the same parameters.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.BannerDataSource
import ru.renrevia.feature.core.data.model.PosterQuery
import ru.renrevia.feature.core.domain.model.BannerParams
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.BannersFactory
import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.repository.IBannerRepository

internal class BannerRepository(private val bannerDataSource: BannerDataSource) : IBannerRepository {
    override suspend fun getPosters(
        typeParams: BannerTypeParam,
        optionalParameter: String?,
    ): List<BaseBannerModel> {
        val bannerFactories = BannersFactory.paramProvidersByType
        // The provider's params are copied with the caller's optionalParameter in place of their
        // own, and an unknown type gives null here.
        val bannerParams: BannerParams? = bannerFactories[typeParams]?.invoke()?.copy(optionalParameter = optionalParameter)
        val params = bannerParams ?: return listOf()
        val posterRequest = PosterQuery(
            posterSectionUrl = params.bannerSectionUrl,
            optionalParametr = params.optionalParameter,
            pageType = params.pageType.path,
            count = params.count,
        )
        val eventsResponse = bannerDataSource.getPosters(posterRequest)

        // A failed Result is not rethrown, so callers get an empty list both on error and when no
        // banners exist.
        return if (eventsResponse.isSuccess) {
            return BannersFactory.createBanners(eventsResponse.getOrThrow(), params)
        } else {
            emptyList()
        }
    }
}
