/*
 * Implements the favourites repository by forwarding list and item calls to the favourites API
 * client, and keeps two kinds of local state. Product ids toggled on the details screen, for
 * favourites and for the wait list, are stored in shared preferences as id-to-flag pairs until
 * cleared by saving null. The chosen sort lives only in memory and starts as Popular(true). Each
 * putSort stores the new sort before signalling subscribers.
 */
package ru.renrevia.screen.favorites.data

import io.reactivex.Completable
import io.reactivex.Single

import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.screen.favorites.data.request.FavoriteInput
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.favorites.domain.model.FavoriteList

class FavoritesRepositoryImpl(
    private val sharedPreferencesManager: ISharedPreferenceManager,
    private val api: RenreviaRuApiClient
) : FavoritesRepository {

    private var sortType: SortType = SortType.Popular(true)

    override fun getFavoriteList(
        page: Int?,
        pageSize: Int?,
        sort: SortType?,
        cityId: String?,
        withPrice: Boolean?,
        withProfit: Boolean?,
        withPromoVits: Boolean?,
        listId: String?
    ): Single<PagedListContainerResponse<ProductResponse>> {
        // Only the sort's typeName is sent; a null sort sends null rather than falling back to the
        // stored sortType.
        return api.favoriteClient.getFavoriteList(page, pageSize, sort?.typeName, withPrice, withProfit, withPromoVits, listId)
    }

    override fun putFavorite(itemId: String): Completable =
        api.favoriteClient.putFavorite(FavoriteInput(itemId))


    override fun deleteFavorite(itemId: String): Completable =
        api.favoriteClient.deleteFavorite(itemId)

    override fun editFavoriteList(listId: String, name: String): Completable =
        api.favoriteClient.editFavoriteList(listId, name)

    override fun createFavoriteList(name: String): Completable =
        api.favoriteClient.createFavoriteList(name)

    /** The list alone goes; its products stay in the favourites. */
    override fun deleteFavoriteList(listId: String): Completable =
        api.favoriteClient.deleteFavoriteList(listId, deleteItems = false)

    /**
     * Converts each API list into a domain FavoriteList by copying its name, goods count and id,
     * keeping the response order.
     */
    override fun getFavoriteLists(): Single<List<FavoriteList>> =
        api.favoriteClient.getFavoriteLists().map { lists ->
            lists.map { FavoriteList(name = it.name, goodsCount = it.goodsCount, favoriteListId = it.favoriteListId) }
        }

    /** A null list id puts the product into the favourites alone. */
    override fun addProductToFavoriteList(productId: String, listId: String?): Completable =
        api.favoriteClient.putFavorite(FavoriteInput(productId, listId?.let { listOf(it) }))

    /**
     * Null when nothing is recorded; otherwise the product id paired with whether it is now in the
     * wait list, as written by saveWaitListIdChangedInDetails.
     */
    override val waitingIdChangedInDetails: Pair<String, Boolean>?
        get() = sharedPreferencesManager.getChangedInDetailsWaitListId()

    override fun clearWaitListIdChangedInDetails() {
        sharedPreferencesManager.saveChangedInDetailsWaitListId(null)
    }

    override fun saveWaitListIdChangedInDetails(id: String, isInWaitlist: Boolean) {
        sharedPreferencesManager.saveChangedInDetailsWaitListId(id to isInWaitlist)
    }

    /**
     * Read back from shared preferences as written by saveFavoritesIdChangedInDetails: the product
     * id paired with its favourite flag, or null after a clear.
     */
    override val favoritesIdChangedInDetails: Pair<String, Boolean>?
        get() = sharedPreferencesManager.getChangedInDetailsFavoritesId()

    override fun saveFavoritesIdChangedInDetails(id: String, favorite: Boolean) {
        sharedPreferencesManager.saveChangedInDetailsFavoritesId(id to favorite)
    }

    override fun clearFavoritesIdChangedInDetails() {
        sharedPreferencesManager.saveChangedInDetailsFavoritesId(null)
    }

    override val sort: SortType
        get() = sortType

    /**
     * A PublishSubject replays nothing, so observers only hear of sort changes made after they
     * subscribe and must read sort for the current value.
     */
    private val sortChanges = io.reactivex.subjects.PublishSubject.create<Unit>()

    override fun observeSortChanged(): io.reactivex.Observable<Unit> = sortChanges

    override fun putSort(sortType: SortType) {
        // The field is assigned before onNext so that a subscriber reading sort inside its
        // callback already sees the new value.
        this.sortType = sortType
        sortChanges.onNext(Unit)
    }
}
