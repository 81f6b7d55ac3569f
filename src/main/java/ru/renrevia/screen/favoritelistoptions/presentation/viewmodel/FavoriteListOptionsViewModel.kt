package ru.renrevia.screen.favoritelistoptions.presentation.viewmodel

import androidx.lifecycle.s_2
import cc.y_2
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.base.commonapi.response.ProductResponse
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.utils.extensions.applyIoSchedulers
import ru.renrevia.utils.extensions.applySchedulers
import y6.a_2

class FavoriteListOptionsViewModel(
    private val favoriteList: FavoriteList,
    private val favoritesInteractor: FavoritesInteractor,
    private val cartInteractor: CartInteractor
) : BaseViewModel() {
    private val title = s_2<String>()
    private val isConfirmEnabled = s_2<Boolean>()

    val renameFavoriteListEvent = SingleLiveEvent<Unit>()
    val editContentEvent = SingleLiveEvent<Unit>()
    val deleteFavoriteListEvent = SingleLiveEvent<Unit>()

    val close = SingleLiveEvent<Unit>()
    val closeWithDeleteResult = SingleLiveEvent<String>()
    val closeAddToCartResult = SingleLiveEvent<List<String>>()

    /**
     * Adds every product of this list to the cart, one of each, then posts the ids that were
     * added.
     */
    fun loadFavoriteListItems() {
        a_2.f(
            compositeDisposable,
            favoritesInteractor.getFavorites(page = 200, withProducts = true, listId = favoriteList.favoriteListIdOrNull)
                .applySchedulers()
                .h(::mapFavoritesToCart)
                .r(
                    ::postAddToCartResult,
                    ::handleError
                )
        )
    }

    fun deleteFavoriteList() {
        // Without a list id nothing is deleted, no result is posted and the sheet stays open.
        favoriteList.favoriteListIdOrNull?.let { listId ->
            a_2.f(
                compositeDisposable,
                favoritesInteractor.deleteFavoriteList(listId)
                    .applyIoSchedulers()
                    .p()
                    .t({ postDeleteResult(listId) }, ::handleError)
            )
        }
    }

    fun emitRenameFavoriteList() = renameFavoriteListEvent.call()

    fun emitEditContent() = editContentEvent.call()

    fun emitDeleteFavoriteList() = deleteFavoriteListEvent.call()

    private fun postConfirmEnabled(title: String?) {
        // Null, "" and "  " all give false; any visible character gives true.
        isConfirmEnabled.k(!title.isNullOrBlank())
    }

    private fun postDeleteResult(listId: String) {
        closeWithDeleteResult.k(listId)
    }

    private fun postAddToCartResult(cartProductIds: List<String>) {
        closeAddToCartResult.k(cartProductIds)
    }

    /**
     * Products with no id are skipped: three items with one null id give two cart items and a
     * two-id result, in the same order. An empty list still calls addToCart with no items.
     */
    private fun mapFavoritesToCart(
        favoritesInList: PagedListContainerResponse<ProductResponse>
    ): y_2<List<String>> {
        return favoritesInList.items
            .mapNotNull { favoritesItem ->
                favoritesItem.id?.let { id -> CartItem(id = id, quantity = 1) }
            }
            .let { cartItems ->
                cartInteractor.addToCart(cartItems)
                    .applySchedulers()
                    .m { cartItems.map { cartItem -> cartItem.id } }
            }

    }

    init {
        // Keeps isConfirmEnabled in step with every title change.
        title.observe(this) { postConfirmEnabled(it) }
    }
}
