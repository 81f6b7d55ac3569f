/*
 * Declares the Retrofit endpoints for actions: a paged product list for one action, one action's
 * info looked up by url, and a paged list of actions. Each call returns an RxJava Single that
 * emits the parsed body or an error.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.ActionInfoResponse
import ru.renrevia.base.commonapi.response.ActionUserResponse
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.products.data.newapi.model.ProductResponse

interface ActionClient {
    /**
     * Retrofit drops any query whose value is null, so a Kotlin call passing only actionId sends
     * actionId and pageSize=30.
     */
    @GET("/Action/Goods")
    fun getActionGoods(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("actionId") actionId: String? = null,
        @Query("sort") sort: String? = null,
        @Query("withPrice") withPrice: Boolean? = null,
        @Query("withProfit") withProfit: Boolean? = null,
        @Query("withPromoVits") withPromoVits: Boolean? = null
    ): Single<PagedListContainerResponse<ProductResponse>>

    @GET("/Action/UserActionInfo")
    fun getActionInfo(
        @Query("url") url: String
    ): Single<ActionInfoResponse>

    @GET("/Action/UserList")
    fun getActionList(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30
    ): Single<PagedListContainerResponse<ActionUserResponse>>
}
