/*
 * Declares Retrofit calls for product pages and searches: item and group details, paged reviews,
 * posting a review, analogs, category listings and phrase search. The search-style calls share
 * sort and the withPrice, withProfit and withPromoVits flags. Retrofit leaves out each flag that
 * is null, so callers set only the ones they need.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.base.commonapi.response.productgroup.ItemReviewResponse
import ru.renrevia.base.commonapi.response.productgroup.ProductGroupResponse
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.screen.product.data.model.ItemInfoResponse
import ru.renrevia.screen.productreviews.data.model.AddReviewBody

interface ProductClient {

    @GET("/Item/Info")
    fun getItemInfo(@Query("id") itemId: String): Single<ItemInfoResponse>

    /**
     * Unlike most paged calls here, page defaults to 0 rather than null. So page=0 is sent
     * explicitly when the caller gives no page.
     */
    @GET("/Item/Reviews")
    fun getItemReviews(
        @Query("id") itemId: String,
        @Query("page") page: Int? = 0,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("reviewsPageType") reviewsPageType: String? = null
    ): Single<PagedListContainerResponse<ItemReviewResponse>>

    /**
     * page also defaults to 0 here, so a call with no page still sends page=0. interNames and tags
     * each travel as a single string.
     */
    @GET("/Search/Mnn")
    fun getProductAnalogs(
        @Query("interNames") interNames: String? = null,
        @Query("tags") tags: String? = null,
        @Query("page") page: Int? = 0,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("excludeItemGroupId") excludeItemGroupId: String? = null,
        @Query("sort") sort: String? = null,
        @Query("withPrice") withPrice: Boolean? = null,
        @Query("withProfit") withProfit: Boolean? = null,
        @Query("withPromoVits") withPromoVits: Boolean? = null
    ): Single<PagedListContainerResponse<ProductResponse>>

    @GET("/Item/GroupInfo")
    fun getProductGroup(@Query("itemGroupId") itemGroupId: String): Single<ProductGroupResponse>

    /**
     * page defaults to null here, so a call without a page carries no page parameter. filter is
     * one preformatted string, passed through unchanged.
     */
    @GET("/Search/CategoryUrl")
    fun getProducts(
        @Query("categoryUrl") categoryUrl: String? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("filter") filter: String? = null,
        @Query("sort") sort: String? = null,
        @Query("withPrice") withPrice: Boolean? = null,
        @Query("withProfit") withProfit: Boolean? = null,
        @Query("withPromoVits") withPromoVits: Boolean? = null
    ): Single<PagedListContainerResponse<ProductResponse>>

    /**
     * If phrase and tags are both omitted, the request carries only pageSize=30 plus any flags
     * that are set.
     */
    @GET("/Search/ByPhrase")
    fun searchByPhrase(
        @Query("phrase") phrase: String? = null,
        @Query("tags") tags: String? = null,
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("sort") sort: String? = null,
        @Query("withPrice") withPrice: Boolean? = null,
        @Query("withProfit") withProfit: Boolean? = null,
        @Query("withPromoVits") withPromoVits: Boolean? = null,
        @Query("continuousSearch") continuousSearch: Boolean? = null,
    ): Single<PagedListContainerResponse<ProductResponse>>

    /**
     * The reply is the stored review, in the same shape as the items from getItemReviews.
     */
    @PUT("/Item/Review")
    fun sendItemReview(@Body addReviewBody: AddReviewBody): Single<ItemReviewResponse>
}
