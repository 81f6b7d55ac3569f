/*
 * Declares Retrofit calls for an unfiltered paged product listing and for the user's paged search
 * history. Null arguments are left out of the query string.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.screen.search.data.model.SearchHistoryResponse

interface SearchClient {

    @GET("/Search/AllItems")
    fun getSearchAllItems(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("sort") sort: String? = null,
        @Query("withPrice") withPrice: Boolean? = null,
        @Query("withProfit") withProfit: Boolean? = null,
        @Query("withPromoVits") withPromoVits: Boolean? = null
    ): Single<PagedListContainerResponse<ProductResponse>>

    /**
     * History comes back as its own response type, not the shared paged container. It still pages
     * with the same page and pageSize parameters.
     */
    @GET("/Search/History")
    fun getSearchHistory(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30
    ): Single<SearchHistoryResponse>
}
