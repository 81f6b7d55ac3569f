/*
 * Implements the banner call as a GET to the /Poster path through the shared MainHttpClient,
 * sending each PosterQuery field as a named pair.
 */
package ru.renrevia.data.core.api.banner

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.data.core.model.banner.PosterQuery
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf

class BannerApiImpl : BannerApi {
    override suspend fun getPoster(
        posterQuery: PosterQuery
    ): ResultOf<List<BannerResponse>> {
        // posterSectionUrl and placeType are passed as they are, while the other four fields
        // become strings through templates.
        return MainHttpClient.safeGet(
            "/Poster",
            "posterSectionUrl" to posterQuery.posterSectionUrl,
            "optionalParametr" to "${posterQuery.optionalParametr}",
            "pageType" to "${posterQuery.pageType}",
            "placeType" to posterQuery.placeType,
            "indexNumber" to "${posterQuery.indexNumber}",
            "count" to "${posterQuery.count}",
        )
    }
}
