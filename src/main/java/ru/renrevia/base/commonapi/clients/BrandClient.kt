/*
 * Serves brand data: every brand, one brand's info by url, a brand's paged products, and the paged
 * brands of a category.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.BrandInfoResponse
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.base.commonapi.response.BrandResponse

interface BrandClient {
    @GET("/Brand/All")
    fun getAllBrands(): Single<List<BrandResponse>>

    @GET("/Brand/Info")
    fun getBrandInfo(
        @Query("url") brandUrl: String
    ): Single<BrandInfoResponse>

    /**
     * Each query here is marked encoded, so Retrofit sends the values without escaping them. A
     * brandUrl containing reserved characters must already be percent-encoded by the caller.
     */
    @GET("/Brand/Items")
    fun getBrandItems(
        @Query("brandUrl", encoded = true) brandUrl: String? = null,
        @Query("page", encoded = true) page: Int? = null,
        @Query("pageSize", encoded = true) pageSize: Int? = 30,
        @Query("sort", encoded = true) sort: String? = null,
        @Query("withPrice", encoded = true) withPrice: Boolean? = null,
        @Query("withProfit", encoded = true) withProfit: Boolean? = null,
        @Query("withPromoVits", encoded = true) withPromoVits: Boolean? = null
    ): Single<PagedListContainerResponse<ProductResponse>>

    /**
     * Unlike the other paged calls, page defaults to 0 here instead of being omitted.
     */
    @GET("/Brand/Category")
    fun getCategoryBrands(
        @Query("categoryUrl") categoryUrl: String,
        @Query("page") page: Int? = 0,
        @Query("pageSize") pageSize: Int? = 30
    ): Single<PagedListContainerResponse<BrandResponse>>
}
