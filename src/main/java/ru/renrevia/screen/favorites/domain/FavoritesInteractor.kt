/*
 * Passes favourites requests straight through to FavoritesRepository without changing or caching
 * any result. Sort reads and writes go to the repository on each call, so the getter and the two
 * sort aliases always reflect its current state. The list methods hand back the repository's Rx
 * Single or Completable, so the caller decides when the work runs.
 */
package ru.renrevia.screen.favorites.domain

import io.reactivex.Completable
import ru.renrevia.filter.domain.SortType

class FavoritesInteractor(
    private val favoritesRepository: FavoritesRepository
) {
    val sort
        get() = favoritesRepository.sort

    fun putSort(sortType: SortType) {
        favoritesRepository.putSort(sortType)
    }

    fun currentSortType() = sort

    fun applySortType(sortType: SortType) = putSort(sortType)

    fun observeSortChanges() = favoritesRepository.observeSortChanged()

    fun editFavoriteList(listId: String, name: String): Completable =
        favoritesRepository.editFavoriteList(listId, name)

    fun createFavoriteList(name: String): Completable = favoritesRepository.createFavoriteList(name)

    fun getFavoriteLists() = favoritesRepository.getFavoriteLists()

    fun addProductToFavoriteList(productId: String, listId: String?): Completable =
        favoritesRepository.addProductToFavoriteList(productId, listId)

    /**
     * Only pageSize is set, so the repository defaults apply: no page, sort, city, list id or
     * price flags.
     */
    fun getFavoriteList(pageSize: Int?) = favoritesRepository.getFavoriteList(pageSize = pageSize)

    /**
     * The products of one list (all favourites for a null [listId]), up to [page] of them in one
     * page; [withProducts] asks for the products with their prices.
     */
    fun getFavorites(page: Int, withProducts: Boolean, listId: String?) =
        favoritesRepository.getFavoriteList(pageSize = page, withPrice = withProducts, listId = listId)

    fun deleteFavoriteList(listId: String): Completable = favoritesRepository.deleteFavoriteList(listId)
}
