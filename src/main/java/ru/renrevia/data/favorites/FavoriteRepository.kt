/*
 * Implements IFavoriteRepository by forwarding each favorite-list and favorite-product call to
 * FavoriteDataSource, first packing some arguments into request bodies (FavoritePutRequest,
 * KtorPutGoodsToFavoriteBody). Results from the data source are returned unchanged. Besides the
 * remote calls, it holds one in-memory pending product id in a StateFlow.
 * selectProductForNewFavorite writes that id and getSelectedProductId reads it once, so a select
 * must happen before the read that consumes it.
 */
package ru.renrevia.data.favorites

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.data.favorites.model.FavoritePutRequest
import ru.renrevia.domain.favorites.IFavoriteRepository

class FavoriteRepository(
    private val dataSource: FavoriteDataSource,
) : IFavoriteRepository {
    /**
     * Pending product id shared by the two methods below, where null means nothing is pending. It
     * is public and mutable, so outside code can also set or clear it.
     */
    val selectedProductId = MutableStateFlow<String?>(null)

    override suspend fun getFavoriteLists(): Result<List<FavoriteListDetailsDTO>> {
        return dataSource.getFavoriteLists()
    }

    override suspend fun createFavList(name: String): Result<Any> {
        return dataSource.createFavList(name)
    }

    override suspend fun deleteFavoriteList(favoriteListId: String, withProducts: Boolean): Result<Any> {
        return dataSource.deleteFavoriteList(favoriteListId, withProducts)
    }

    override suspend fun editFavoriteList(listId: String, newName: String): Result<Any> {
        return dataSource.editFavoriteList(listId, newName)
    }

    override suspend fun getFavoriteProductList(
        page: Int,
        pageSize: Int,
        sort: String,
        listId: String,
        isArchive: Boolean
    ): Result<PageFavoriteProductListDTO> {
        return dataSource.getFavoriteProductList(page, pageSize, sort, listId, isArchive)
    }

    override suspend fun putFavorite(
        productId: String,
        favoriteListIds: List<String>,
        analyticInfo: AnalyticInfoRequest
    ): Result<Any> {
        return dataSource.putFavorite(FavoritePutRequest(productId, favoriteListIds, analyticInfo))
    }

    // Returns the pending product id and clears it in one atomic step.
    override fun getSelectedProductId(): String? {
        // Returns the stored id and clears it, so a second call with no new select in between
        // returns null.
        return selectedProductId.getAndUpdate { null }
    }

    override fun selectProductForNewFavorite(productId: String) {
        // Overwrites any id not yet read, so the most recent select wins.
        selectedProductId.update { productId }
    }

    override suspend fun changeGoodsInFavList(
        favoriteListId: String,
        itemsToAdd: ArrayList<String>,
        itemsToDelete: ArrayList<String>
    ): Result<FavoriteDetailsDTO> {
        // The ArrayList arguments go into the body's List fields, so the data source gets one
        // serializable object for both adds and deletes.
        return dataSource.changeGoodsInFavList(
            KtorPutGoodsToFavoriteBody(
                favoriteListId = favoriteListId,
                itemsToAdd = itemsToAdd,
                itemsToDelete = itemsToDelete
            )
        )
    }

    override suspend fun deleteProductFromFavorite(
        productId: String,
        analyticInfo: AnalyticInfoRequest
    ): Result<Any> {
        return dataSource.deleteProductFromFavorite(productId, analyticInfo)
    }
}
