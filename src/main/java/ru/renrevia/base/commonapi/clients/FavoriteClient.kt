/*
 * Describes, as a Retrofit service, the HTTP calls under /v2/Favorite: adding and removing one
 * item, paging through saved items, and creating, listing, renaming and deleting named lists. No
 * request is sent until the returned RxJava Single or Completable is subscribed. Completable calls
 * report only success or failure.
 */
package ru.renrevia.base.commonapi.clients

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.feature.favoritesnew.data.model.FavoriteListResponse
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.screen.favorites.data.request.FavoriteInput

interface FavoriteClient {

    /**
     * The item is picked only by the itemId query parameter. The request is built with the generic
     * HTTP annotation, with method DELETE, instead of the DELETE shortcut.
     */
    @HTTP(method = "DELETE", path = "/v2/Favorite", hasBody = true)
    fun deleteFavorite(@Query("itemId") itemId: String): Completable

    /**
     * Null arguments are left out of the query string. So a Kotlin call that passes only listId
     * sends listId and pageSize=30.
     */
    @GET("/v2/Favorite/List")
    fun getFavoriteList(
        @Query("page") page: Int? = null,
        @Query("pageSize") pageSize: Int? = 30,
        @Query("sort") sort: String? = null,
        @Query("withPrice") withPrice: Boolean? = null,
        @Query("withProfit") withProfit: Boolean? = null,
        @Query("withPromoVits") withPromoVits: Boolean? = null,
        @Query("listId") listId: String? = null
    ): Single<PagedListContainerResponse<ProductResponse>>

    @PUT("/v2/Favorite")
    fun putFavorite(@Body request: FavoriteInput): Completable

    @POST("/v2/Favorite/CreateFavoriteList")
    fun createFavoriteList(@Query("name") name: String): Completable

    @GET("/v2/Favorite/GetFavoriteLists")
    fun getFavoriteLists(): Single<List<FavoriteListResponse>>

    @DELETE("/v2/Favorite/DeleteFavoriteList")
    fun deleteFavoriteList(@Query("id") id: String, @Query("deleteItems") deleteItems: Boolean): Completable

    @POST("/v2/Favorite/EditFavoriteList")
    fun editFavoriteList(@Query("id") id: String, @Query("name") name: String): Completable
}
