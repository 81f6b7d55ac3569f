/*
 * Builds poster requests from per-type banner parameters and fetches them through the data source.
 * Both methods look up a parameter provider by banner type and replace its optional parameter with
 * the caller's town or city. They take the page type from an analytics request. getPosters turns
 * the response into banners and hides failures as an empty list, while getBanners returns the raw
 * response wrapped as success or error.
 */
package ru.renrevia.data.core.repository

import ru.renrevia.data.core.api.banner.BannerDataSource
import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.data.core.model.banner.PosterQuery
import ru.renrevia.domain.core.IBannerRepository
import ru.renrevia.domain.core.Resource
import ru.renrevia.domain.core.factory.AnalyticsInfoFactory
import ru.renrevia.domain.core.factory.BannersFactory
import ru.renrevia.domain.core.models.banners.BannerParams
import ru.renrevia.domain.core.models.banners.BannerTypeParam

class BannerRepository(private val bannerDataSource: BannerDataSource) : IBannerRepository {

    override suspend fun getPosters(typeParam: BannerTypeParam, curTown: String) = run {
        // This is null when the type has no registered provider or the provider itself returns
        // null; otherwise it is the provider's params with the town as the optional parameter.
        val bannerParams: BannerParams? =
            BannersFactory.paramsProviders[typeParam]?.let { parameters -> parameters.invoke()?.copy(optionalParameter = curTown) }
        if (bannerParams != null) {
            // The analytics request is built only so that its pageType can go into the poster
            // query.
            val request = AnalyticsInfoFactory.createRequest(
                page = bannerParams.pageType
            )
            val posters = PosterQuery(
                count = bannerParams.count,
                posterSectionUrl = bannerParams.bannerSectionUrl,
                optionalParametr = bannerParams.optionalParameter,
                pageType = request.pageType,
            )
            // Failures are dropped here: the error branch yields an empty list, the same result as
            // an unknown type.
            bannerDataSource.getPosters(posters).fold({ posterResponse ->
                BannersFactory.createBanners(posterResponse, bannerParams)
            }, {
                emptyList()
            })
        } else emptyList()
    }

    /**
     * The same poster request as getPosters, with the city as the optional parameter; the
     * response's banners come back as they are.
     */
    override suspend fun getBanners(type: BannerTypeParam?, cityId: String): Resource<List<BannerResponse>> {
        // A null type, an unregistered type or a provider that returns null ends the call early
        // with a successful empty list rather than an error.
        val bannerParams = type?.let { BannersFactory.paramsProviders[it] }?.invoke()
            ?.copy(optionalParameter = cityId) ?: return Resource.Success(emptyList())
        val posters = PosterQuery(
            count = bannerParams.count,
            posterSectionUrl = bannerParams.bannerSectionUrl,
            optionalParametr = bannerParams.optionalParameter,
            pageType = AnalyticsInfoFactory.createRequest(page = bannerParams.pageType).pageType,
        )
        // Unlike getPosters, a failure reaches the caller as Resource.Error instead of an empty
        // list.
        return bannerDataSource.getPosters(posters).fold({ Resource.Success(it) }, { Resource.Error(it) })
    }
}
