/*
 * Sets out the data contract for favourites: paged product queries, creating, renaming and
 * deleting lists as Completables, and a stored sort that can be observed. It also keeps nullable
 * id-and-flag pairs for favourite and wait-list changes, with save and clear methods for each.
 */
package ru.renrevia.screen.favorites.domain

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.screen.favorites.domain.model.FavoriteList

interface FavoritesRepository {
    val waitingIdChangedInDetails: Pair<String, Boolean>?
    val favoritesIdChangedInDetails: Pair<String, Boolean>?
    val sort: SortType
    /**
     * Interface defaults are filled in at the call site, so a caller that omits everything asks
     * for 30 items with every filter and the list id null.
     */
    fun getFavoriteList(
        page: Int? = null,
        pageSize: Int? = 30,
        sort: SortType? = null,
        cityId: String? = null,
        withPrice: Boolean? = null,
        withProfit: Boolean? = null,
        withPromoVits: Boolean? = null,
        listId: String? = null
    ): Single<PagedListContainerResponse<ProductResponse>>

    fun putFavorite(itemId: String): Completable
    fun deleteFavorite(itemId: String): Completable
    fun editFavoriteList(listId: String, name: String): Completable
    fun createFavoriteList(name: String): Completable
    fun deleteFavoriteList(listId: String): Completable
    fun getFavoriteLists(): Single<List<FavoriteList>>
    fun addProductToFavoriteList(productId: String, listId: String?): Completable
    /**
     * Returns nothing and is not reactive, unlike the list operations; subscribers learn of the
     * change only through observeSortChanged.
     */
    fun putSort(sortType: SortType)

    /**
     * Emits Unit, so subscribers are told only that the sort changed and must read sort again for
     * the new value.
     */
    fun observeSortChanged(): io.reactivex.Observable<Unit>
    fun saveFavoritesIdChangedInDetails(id: String, favorite: Boolean)
    fun saveWaitListIdChangedInDetails(id: String, isInWaitlist: Boolean)
    fun clearFavoritesIdChangedInDetails()
    fun clearWaitListIdChangedInDetails()
}
