/*
 * Declares the calls for managing named favorite lists and the items in them, each wrapping its
 * outcome in a ResultOf. Lists are addressed by string ids, so getFavoriteLists or
 * createFavoriteList supply the ids that the edit, delete and item calls take.
 */
package ru.renrevia.data.favorites

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.favorites.model.FavoriteListResponse
import ru.renrevia.data.favorites.model.FavoritePutRequest
import ru.renrevia.domain.core.filters.SortType
import ru.renrevia.ktor.ResultOf

interface FavoriteApi {
    suspend fun getFavoriteLists(): ResultOf<List<FavoriteListResponse>>
    suspend fun createFavoriteList(name: String): ResultOf<FavoriteListResponse>
    suspend fun editFavoriteList(id: String, name: String): ResultOf<Unit>
    suspend fun deleteFavoriteList(id: String, deleteItems: Boolean): ResultOf<Unit>
    suspend fun putFavorite(request: FavoritePutRequest): ResultOf<Unit>
    /**
     * Removing an item needs both its id and the list id, plus analytic info.
     */
    suspend fun deleteFavorite(itemId: String, listId: String, analyticInfo: AnalyticInfoRequest): ResultOf<Unit>
    /**
     * sort and listId default to null and forIntersect to false.
     */
    suspend fun getFavoriteProductList(
        page: Int?,
        pageSize: Int?,
        sort: SortType? = null,
        listId: String? = null,
        forIntersect: Boolean = false
    ): ResultOf<PagedListContainerResponse>
}
