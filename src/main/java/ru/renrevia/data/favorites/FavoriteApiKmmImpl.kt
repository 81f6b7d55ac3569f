/*
 * Each method wraps one MainHttpClient.request in execute and gets back a ResultOf; query values
 * go as name-value pairs, and request objects go as the body.
 */
package ru.renrevia.data.favorites

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.data.favorites.model.FavoriteListResponse
import ru.renrevia.data.favorites.model.FavoritePutRequest
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * Favourites over MainHttpClient (the "/v2/Favorite" paths): the user's lists, creating, renaming
 * and deleting a list, adding and removing a good, and the goods of a list.
 */
class FavoriteApiKmmImpl : FavoriteApi {
    override suspend fun getFavoriteLists(): ResultOf<List<FavoriteListResponse>> = execute {
        MainHttpClient.request("/v2/Favorite/GetFavoriteLists", HttpMethod.Get)
    }

    override suspend fun createFavoriteList(name: String): ResultOf<FavoriteListResponse> = execute {
        // The new list's name travels as a query pair on a PUT, and the created list comes back
        // decoded as FavoriteListResponse.
        MainHttpClient.request("/v2/Favorite/CreateFavoriteList", HttpMethod.Put, "name" to name)
    }

    override suspend fun editFavoriteList(id: String, name: String): ResultOf<Unit> = execute {
        MainHttpClient.request("/v2/Favorite/EditFavoriteList", HttpMethod.Post, "id" to id, "name" to name)
    }

    override suspend fun deleteFavoriteList(id: String, deleteItems: Boolean): ResultOf<Unit> = execute {
        // deleteItems is sent as a query value alongside the list id.
        MainHttpClient.request("/v2/Favorite/DeleteFavoriteList", HttpMethod.Delete, "id" to id, "deleteItems" to deleteItems)
    }

    override suspend fun putFavorite(request: FavoritePutRequest): ResultOf<Unit> = execute {
        MainHttpClient.request("/v2/Favorite", HttpMethod.Put, body = request)
    }

    /**
     * Shares the "/v2/Favorite" path with putFavorite and differs only by method; the analytics
     * fields go under the capitalised query names PageType, PlaceType and IndexNumber.
     */
    override suspend fun deleteFavorite(itemId: String, listId: String, analyticInfo: AnalyticInfoRequest): ResultOf<Unit> = execute {
        MainHttpClient.request(
            "/v2/Favorite",
            HttpMethod.Delete,
            "itemId" to itemId,
            "listId" to listId,
            "PageType" to analyticInfo.pageType,
            "PlaceType" to analyticInfo.placeType,
            "IndexNumber" to analyticInfo.indexNumber,
        )
    }

    override suspend fun getFavoriteProductList(
        page: Int?,
        pageSize: Int?,
        sort: SortType?,
        listId: String?,
        forIntersect: Boolean,
    ): ResultOf<PagedListContainerResponse> = execute {
        // listOfNotNull drops the pairs for a null page, pageSize, sort or listId so they are left
        // out, while forIntersect is always sent. sort goes as getSortNameApi(), and the spread
        // passes the pairs as varargs.
        MainHttpClient.request(
            "/v2/Favorite/List",
            HttpMethod.Get,
            *listOfNotNull(
                page?.let { "page" to it },
                pageSize?.let { "pageSize" to it },
                sort?.let { "sort" to it.getSortNameApi() },
                listId?.let { "listId" to it },
                "forIntersect" to forIntersect,
            ).toTypedArray(),
        )
    }
}
