/*
 * Contract for favorites data: named favorite lists, paged favorite products, adding or removing a
 * single product, and a one-slot cache for the product most recently added. Every suspend call
 * wraps its outcome in Result, so callers read success or failure from the returned value.
 */
package ru.renrevia.feature.favoritesnew.domain.repository

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.feature.favoritesnew.data.model.FavoriteListResponse

interface IFavoriteRepository {

    /**
     * AddProductToFavoriteUseCase writes the id here only after putFavorite succeeds.
     */
    fun saveInCacheAddToFavProductId(productId: String)
    fun getAndRemoveCachedAddToFavProductId(): String?

    suspend fun getFavoriteLists(): Result<List<FavoriteListResponse>>
    /**
     * Pages hold 30 items. favoriteListId reads one list; listId reads all favourites, marking
     * those in that list (inFavoriteList).
     */
    suspend fun getFavoriteProductList(
        page: Int,
        sort: String = ProductSortType.Default.name,
        favoriteListId: String? = null,
        listId: String? = null,
    ): Result<PagedListContainerResponse>

    suspend fun editFavoriteList(listId: String, newName: String): Result<Unit>
    suspend fun createFavList(listName: String): Result<FavoriteListResponse>
    /**
     * Takes one list id with separate id lists for products to add and products to remove.
     */
    suspend fun changeGoodsInFavList(
        favListId: String,
        addProductIds: List<String>,
        deleteProductIds: List<String>
    ): Result<Unit>

    suspend fun deleteFavoriteList(
        favoriteListId: String,
        deleteGood: Boolean
    ): Result<Unit>

    /**
     * DeleteProductFromFavoriteUseCase always passes listId = null.
     */
    suspend fun deleteProductFromFavorite(
        productId: String,
        listId: String?,
        analyticInfo: AnalyticInfoRequest,
    ): Result<Unit>

    /**
     * AddProductToFavoriteUseCase always passes listIds = null.
     */
    suspend fun putFavorite(
        productId: String,
        listIds: List<String>?,
        analyticInfo: AnalyticInfoRequest,
    ): Result<Unit>
}
