/*
 * Declares one suspending call that fetches the banners matching a poster query.
 */
package ru.renrevia.data.core.api.banner

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.data.core.model.banner.PosterQuery
import ru.renrevia.ktor.ResultOf

interface BannerApi {
    suspend fun getPoster(
        posterQuery: PosterQuery
    ): ResultOf<List<BannerResponse>>
}
