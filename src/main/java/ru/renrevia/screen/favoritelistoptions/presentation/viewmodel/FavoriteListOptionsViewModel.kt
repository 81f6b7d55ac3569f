/*
 * Runs the actions for one favorites list and reports their outcomes as one-shot events. The emit
 * methods only ask the view to open the rename or delete dialogs or the editor. The load, delete
 * and rename operations call the interactors and add each subscription to disposable. On success
 * they post a close event, and failures go to handleError. The init block observes title and
 * recomputes isConfirmEnabled from it.
 */
package ru.renrevia.screen.favoritelistoptions.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applySchedulers

class FavoriteListOptionsViewModel(
    private val favoriteList: FavoriteList,
    private val favoritesInteractor: FavoritesInteractor,
    private val cartInteractor: CartInteractor
) : BaseViewModel() {
    private val title = MutableLiveData<String>()
    private val isConfirmEnabled = MutableLiveData<Boolean>()

    val renameFavoriteListEvent = SingleLiveEvent<Unit>()
    val editContentEvent = SingleLiveEvent<Unit>()
    val deleteFavoriteListEvent = SingleLiveEvent<Unit>()

    val close = SingleLiveEvent<Unit>()
    val closeWithDeleteResult = SingleLiveEvent<String>()
    val closeAddToCartResult = SingleLiveEvent<List<String>>()

    /**
     * Fetches the list's products with their product data, adds them to the cart through
     * mapFavoritesToCart and posts the added ids; a failure in either step reaches handleError.
     */
    fun loadFavoriteListItems() {
        disposable +=
            favoritesInteractor.getFavorites(page = 200, withProducts = true, listId = favoriteList.favoriteListIdOrNull)
                .applySchedulers()
                .flatMap(::mapFavoritesToCart)
                .subscribe(
                    ::postAddToCartResult,
                    ::handleError
                )

    }

    fun deleteFavoriteList() {
        // Does nothing when the list has no id; on success it posts that id so the view can return
        // it as the delete result.
        favoriteList.favoriteListIdOrNull?.let { listId ->
            disposable +=
                favoritesInteractor.deleteFavoriteList(listId)
                    .applyCompletableSchedulers()
                    .subscribe({ postDeleteResult(listId) }, ::handleError)

        }
    }

    /** Renames the list, then closes the sheet. */
    fun renameFavoriteList(name: String) {
        // A list without an id is ignored; title is set before the request starts, so it changes
        // even if the rename later fails.
        favoriteList.favoriteListIdOrNull?.let { listId ->
            title.value = name
            disposable += favoritesInteractor.editFavoriteList(listId, name)
                .applyCompletableSchedulers()
                .subscribe({ close.call() }, ::handleError)
        }
    }

    fun emitRenameFavoriteList() = renameFavoriteListEvent.call()

    fun emitEditContent() = editContentEvent.call()

    fun emitDeleteFavoriteList() = deleteFavoriteListEvent.call()

    /**
     * Enabled only for a non-blank title: null, "" and "  " all give false.
     */
    private fun postConfirmEnabled(title: String?) {
        isConfirmEnabled.postValue(!title.isNullOrBlank())
    }

    private fun postDeleteResult(listId: String) {
        closeWithDeleteResult.postValue(listId)
    }

    private fun postAddToCartResult(cartProductIds: List<String>) {
        closeAddToCartResult.postValue(cartProductIds)
    }

    private fun mapFavoritesToCart(
        favoritesInList: PagedListContainerResponse<ProductResponse>
    ): Single<List<String>> {
        // Products without an id are dropped and each remaining one becomes a cart item with
        // quantity 1. After addToCart succeeds, its value is replaced by those product ids, so
        // products with ids a, null and b yield [a, b]. An empty list still calls addToCart.
        return favoritesInList.result
            .mapNotNull { favoritesItem ->
                favoritesItem.id?.let { id -> CartItem(productId = id, quantity = 1) }
            }
            .let { cartItems ->
                cartInteractor.addToCart(cartItems)
                    .applySchedulers()
                    .map { cartItems.map { cartItem -> cartItem.productId } }
            }

    }

    init {
        // Fires on every title change, including the one made in renameFavoriteList.
        title.observe(this) { postConfirmEnabled(it) }
    }
}
