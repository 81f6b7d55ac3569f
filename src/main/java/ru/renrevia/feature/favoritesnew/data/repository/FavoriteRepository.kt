/*
 * Builds favorites requests and hands each to the data source, returning its Result unchanged,
 * with one in-memory slot on the side. Most methods pass their arguments straight through, some
 * wrapped in request bodies. Product-list paging fixes the page size and chooses which id to send.
 * One caller can park a product id in the slot for another to take once, because taking it also
 * clears it.
 */
package ru.renrevia.feature.favoritesnew.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.favoritesnew.data.datasource.FavoriteDataSource
import ru.renrevia.feature.favoritesnew.data.model.FavoriteListResponse
import ru.renrevia.feature.favoritesnew.data.model.FavoritePutRequest
import ru.renrevia.feature.favoritesnew.data.model.KtorPutGoodsToFavoriteBody
import ru.renrevia.feature.favoritesnew.domain.repository.IFavoriteRepository

internal class FavoriteRepository(
    private val dataSource: FavoriteDataSource
) : IFavoriteRepository {

    /**
     * Holds at most one pending product id, and null means none is pending.
     */
    private val addToFavProductId = MutableStateFlow<String?>(null)

    override suspend fun putFavorite(
        productId: String,
        listIds: List<String>?,
        analyticInfo: AnalyticInfoRequest
    ): Result<Unit> {
        val params = FavoritePutRequest(productId, listIds, analyticInfo)
        return dataSource.putFavorite(params)
    }

    override suspend fun deleteProductFromFavorite(
        productId: String,
        listId: String?,
        analyticInfo: AnalyticInfoRequest
    ): Result<Unit> {
        // A null list id is sent as an empty string rather than left out.
        return dataSource.deleteProductFromFavorite(productId, listId.orEmpty(), analyticInfo)
    }

    override suspend fun createFavList(listName: String): Result<FavoriteListResponse> {
        return dataSource.createFavList(listName)
    }

    override suspend fun getFavoriteLists(): Result<List<FavoriteListResponse>> {
        return dataSource.getFavoriteLists()
    }

    override suspend fun getFavoriteProductList(
        page: Int,
        sort: String,
        favoriteListId: String?,
        listId: String?
    ): Result<PagedListContainerResponse> {
        // Page size is fixed at 30. favoriteListId wins when present, otherwise listId or an empty
        // string is sent. The flag only records whether listId was given: (null, "7") sends "7"
        // with true, and ("3", null) sends "3" with false.
        return dataSource.getFavoriteProductList(page, 30, sort, favoriteListId ?: listId.orEmpty(), listId != null)
    }

    override suspend fun changeGoodsInFavList(
        favListId: String,
        addProductIds: List<String>,
        deleteProductIds: List<String>
    ): Result<Unit> {
        val params = KtorPutGoodsToFavoriteBody(favListId, addProductIds, deleteProductIds)
        return dataSource.changeGoodsInFavList(params)
    }

    override suspend fun deleteFavoriteList(
        favoriteListId: String,
        deleteGood: Boolean
    ): Result<Unit> {
        return dataSource.deleteFavoriteList(favoriteListId, deleteGood)
    }

    override suspend fun editFavoriteList(
        listId: String,
        newName: String
    ): Result<Unit> {
        return dataSource.editFavoriteList(listId, newName)
    }

    override fun getAndRemoveCachedAddToFavProductId(): String? {
        // Returns the stored id and resets the slot to null in one atomic step, so a second call
        // returns null.
        return addToFavProductId.getAndUpdate { null }
    }

    override fun saveInCacheAddToFavProductId(productId: String) {
        // Overwrites any id that has not been taken yet.
        addToFavProductId.update { productId }
    }
}
