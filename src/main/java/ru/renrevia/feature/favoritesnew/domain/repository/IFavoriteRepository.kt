package ru.renrevia.feature.favoritesnew.domain.repository

import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.domain.model.MainProductModel

interface IFavoriteRepository {

    fun saveInCacheAddToFavProductId(productId: String)
    fun getAndRemoveCachedAddToFavProductId(): String?

    suspend fun getFavoriteLists(): Result<FavoriteListsGetResponseModel>
    /**
     * Pages hold 30 items unless told otherwise, and useCache defaults to false.
     */
    suspend fun getFavoriteProductList(
        page: Int,
        pageSize: Int = 30,
        sortType: String? = null,
        query: String? = null,
        useCache: Boolean = false,
    ): Result<PagingDataWrapper<MainProductModel>>

    suspend fun editFavoriteList(listId: String, newName: String): Result<Unit>
    suspend fun createFavList(name: String): Result<FavoriteListCreateResponseModel>
    suspend fun changeGoodsInFavList(
        listId: String,
        addIds: List<String>,
        removeIds: List<String>
    ): Result<FavoriteListProductChangeResponseModel>

    suspend fun deleteFavoriteList(
        listId: String,
        deleteProductsFromGlobal: Boolean
    ): Result<FavoriteListDeleteResponseModel>

    /**
     * DeleteProductFromFavoriteUseCase passes a null listId here.
     */
    suspend fun deleteProductFromFavorite(
        productId: String,
        listId: String?,
        analyticInfo: AnalyticInfoRequest,
    ): Result<Unit>

    /**
     * AddProductToFavoriteUseCase passes null listIds, so it never names a list when adding.
     */
    suspend fun putFavorite(
        productId: String,
        listIds: List<String>?,
        analyticInfo: AnalyticInfoRequest,
    ): Result<Unit>
}
