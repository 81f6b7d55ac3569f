/*
 * Passes banner requests straight to the API client's banner client. A null section URL is sent as
 * an empty string, while the other two arguments go through unchanged, null included.
 */
package ru.renrevia.screen.main.data

import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.BannerInfoModelResponse
import ru.renrevia.screen.main.domain.repository.BannersRepository

class BannersRepositoryImpl(
    private val apiClient: RenreviaRuApiClient
) : BannersRepository {

    override fun getBanner(
        bannerSectionUrl: String?,
        optionalParametr: String?,
        count: Int?
    ): Single<List<BannerInfoModelResponse>> =
        apiClient.bannerClient.getBanner(bannerSectionUrl.orEmpty(), optionalParametr, count)
}
