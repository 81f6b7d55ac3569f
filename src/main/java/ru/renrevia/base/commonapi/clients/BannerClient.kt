/*
 * Loads the banners of one section named by bannerSectionUrl, with an optional extra parameter and
 * count; each is left off the query when null.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.BannerInfoModelResponse

interface BannerClient {
    @GET("/Banner")
    fun getBanner(
        @Query("bannerSectionUrl") bannerSectionUrl: String,
        @Query("optionalParametr") optionalParameter: String? = null,
        @Query("count") count: Int? = null
    ): Single<List<BannerInfoModelResponse>>
}
