/*
 * Contract for favorites storage: paged loading, managing favorite lists and which products belong
 * to them, and analytics for favorite actions. Suspend calls report failure through Result instead
 * of throwing, while removeFavorite and getCurrentUserId are plain synchronous calls.
 */
package ru.renrevia.domain.favorites

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.data.favorites.model.FavoriteListResponse

interface IFavoriteRepository {
    /**
     * Defaults ask for 30 items per page with no id or name filter; a successful Result may still
     * hold null.
     */
    suspend fun loadFavorites(
        page: Int,
        pageSize: Int = 30,
        id: String? = null,
        name: String? = null,
        refresh: Boolean = false
    ): Result<FavoritesListDAPI?>
    
    suspend fun getFavoriteLists(): Result<List<FavoriteListResponse>>
    
    /**
     * Takes ids to add and ids to remove for one product in a single call.
     */
    suspend fun updateFavoriteLists(productId: String, addListIds: ArrayList<String>, removeListIds: ArrayList<String>): Result<Unit>
    suspend fun checkFavorite(productId: String, forceRefresh: Boolean = false): Result<Pair<Boolean, List<String>>>
    suspend fun addProductToList(productId: String, listId: String): Result<Unit>
    suspend fun deleteFavoriteList(listId: String): Result<Unit>
    
    suspend fun trackFavoriteAction(productId: String, analyticInfo: AnalyticInfoRequest): Result<Unit>
    
    suspend fun addGoodsToLists(productId: String, listsToAddGoods: List<FavoriteListResponse>?, analyticInfo: AnalyticInfoRequest): Result<Unit>
    
    fun removeFavorite(id: String)
    
    fun getCurrentUserId(): String?
}
