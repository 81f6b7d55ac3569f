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

/**
 * Each call goes straight to the data source, and its Result, failures included, is returned
 * unchanged.
 */
internal class FavoriteRepository(
    private val dataSource: FavoriteDataSource
) : IFavoriteRepository {

    /**
     * Holds at most one pending product id, in memory only. Null means nothing is pending.
     */
    private val addToFavProductId = MutableStateFlow<String?>(null)

    override suspend fun putFavorite(
        itemId: String?,
        favoriteListIds: List<String>?,
        analyticsInfo: AnalyticInfoRequest?
    ): Result<Unit> {
        // Null arguments are put into the request body as they are.
        val params = FavoritePutRequest(itemId, favoriteListIds, analyticsInfo)
        return dataSource.putFavorite(params)
    }

    override suspend fun deleteProductFromFavorite(
        productId: String?,
        listId: String?,
        analyticInfoRequest: AnalyticInfoRequest?
    ): Result<Unit> {
        return dataSource.deleteProductFromFavorite(productId, listId, analyticInfoRequest)
    }

    override suspend fun createFavList(name: String?): Result<FavoriteListResponse> {
        return dataSource.createFavList(name)
    }

    override suspend fun getFavoriteLists(): Result<List<FavoriteListResponse>> {
        return dataSource.getFavoriteLists()
    }

    override suspend fun getFavoriteProductList(
        page: Int,
        pageSize: Int,
        sort: String?,
        listId: String?,
        forIntersect: Boolean
    ): Result<PagedListContainerResponse> {
        return dataSource.getFavoriteProductList(page, pageSize, sort, listId, forIntersect)
    }

    override suspend fun changeGoodsInFavList(
        listId: String?,
        goodsToAdd: List<String>?,
        goodsToRemove: List<String>?
    ): Result<Unit> {
        val params = KtorPutGoodsToFavoriteBody(listId, goodsToAdd, goodsToRemove)
        return dataSource.changeGoodsInFavList(params)
    }

    override suspend fun deleteFavoriteList(
        id: String?,
        deleteItems: Boolean
    ): Result<Unit> {
        return dataSource.deleteFavoriteList(id, deleteItems)
    }

    override suspend fun editFavoriteList(
        listId: String?,
        name: String?
    ): Result<Unit> {
        return dataSource.editFavoriteList(listId, name)
    }

    override fun getAndRemoveCachedAddToFavProductId(): String? {
        // getAndUpdate reads and clears the id in one atomic step, so each saved id is returned at
        // most once. Later calls return null until a new id is saved.
        return addToFavProductId.getAndUpdate { null }
    }

    override fun saveInCacheAddToFavProductId(productId: String) {
        // Replaces any id still pending, so only the most recently saved product is kept.
        addToFavProductId.update { productId }
    }
}
