/*
 * Declares one Retrofit GET that loads a paged product listing for the given urlPath. The optional
 * sort and price flags are left out of the URL when they are null.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.renrevia.base.commonapi.response.MiniShopSearchResultResponse

interface MiniShopClient {

    @GET("/MiniShop")
    fun getMiniShop(
        @Query("urlPath") urlPath: String,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("sort") sort: String? = null,
        @Query("withPrice") withPrice: Boolean? = null,
        @Query("withProfit") withProfit: Boolean? = null,
        @Query("withPromoVits") withPromoVits: Boolean? = null
    ): Single<MiniShopSearchResultResponse>
}
