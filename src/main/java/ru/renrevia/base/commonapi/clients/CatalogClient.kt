/*
 * Fetches the whole catalog in one call, and the extra data for a root category given by url; both
 * return an RxJava Single of the parsed body.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import ru.renrevia.base.commonapi.response.RootCategoryAdditionalResponse
import ru.renrevia.base.commonapi.response.CatalogInfoResponse

interface CatalogClient {
    @GET("/Catalog/AllItems")
    fun getCatalogAllItems(): Single<CatalogInfoResponse>

    @GET("/Catalog/RootCategoryAdditional")
    fun getCatalogRootCategoryAdditional(
        @Query("url") url: String
    ): Single<RootCategoryAdditionalResponse>
}
