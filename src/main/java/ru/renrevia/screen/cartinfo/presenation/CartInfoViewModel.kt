/*
 * Builds the cart share-info sheet from the cart and share items held by CartShareInfoInteractor.
 * The constructor computes the old and current totals and splits each formatted price into an
 * integer part and a decimal part with a currency sign. It then posts one CartItemViewModel per
 * cart item that has a share entry. Each row is made through createItemViewModel, which observes
 * the row's wait-list events. An add needs a signed-in user; both add and remove update the cart
 * and the waiting list, then rebuild the rows through getUpdatedItemsForProduct. An empty row list
 * or a missing cart fires close, and request failures reach errorMessage and isError through
 * handleError.
 */
package ru.renrevia.screen.cartinfo.presenation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cartshareinfo.domain.entity.ShareItem
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.extensions.applySchedulers
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.utils.formatPrice

class CartInfoViewModel(
    private val cartInteractor: CartInteractor,
    private val cartShareInfoInteractor: CartShareInfoInteractor,
    private val profInteractor: ProfInteractor
) : BaseViewModel() {

    /**
     * Rows for the sheet; getUpdatedItemsForProduct reads back only the CartItemViewModel entries.
     */
    val items = MutableLiveData<List<BaseViewModel>>()
    val title = MutableLiveData<String>()
    /**
     * The old and current totals are each split at the decimal point into two strings, so the
     * layout can style the integer and fraction parts apart.
     */
    val oldIntegerPricePath = MutableLiveData<String>()
    val oldDecimalPricePath = MutableLiveData<String>()
    val integerPricePath = MutableLiveData<String>()
    val decimalPricePath = MutableLiveData<String>()
    val hasDiscount = MutableLiveData<Boolean>()
    val isAvailable = MutableLiveData<Boolean>()
    val hasAvailableShares = MutableLiveData<Boolean>()
    /**
     * One-shot events: close ends the screen, and unauthAlertWaitListAdd fires when a signed-out
     * user asks to add a row to the wait list.
     */
    val close = SingleLiveEvent<Unit>()
    val unauthAlertWaitListAdd = SingleLiveEvent<Unit>()
    //region Add to wait list
    private fun putProductInCart(productId: String) {
        // Puts one unit of the product in the cart with the flag true, and only after that
        // succeeds adds it to the waiting list. The rows are then rebuilt with that product's flag
        // flipped, and the subscription is kept in disposable.
        disposable +=
            cartInteractor.putCart(listOf(CartUpdateItem(productId, 1, true)))
                .flatMap { cartInteractor.addToWaitingList(productId) }
                .applySchedulers()
                .map { getUpdatedItemsForProduct(productId) }
                .subscribe({ viewModels -> onItemsUpdated(viewModels) }, ::handleError)
    }

    private fun onItemsUpdated(updatedItems: List<BaseViewModel>) {
        // An empty result means no CartItemViewModel rows were present, so the screen closes
        // instead of showing an empty list.
        if (updatedItems.isNotEmpty()) {
            items.postValue(updatedItems)
        } else {
            close.call()
        }
    }
    //endregion
    init {
        // The cart and share items are read once, here; afterwards the rows change only through
        // the wait-list rebuild.
        val cart = cartShareInfoInteractor.getCart()
        val shareItems = cartShareInfoInteractor.getItems()

        if (cart != null) {
            var sharesCartItems: List<CartItemViewModel>? = null
            // A discount is shown if any share item carries its own price.
            hasDiscount.postValue(shareItems.any { item -> item.price != null })
            // Sums amount × price over the share items, with missing values counting as zero; for
            // example, amount 2 at 50.0 gives 100.0.
            var priceWithDiscount = shareItems.sumByDouble { item ->
                (item.amount?.toDouble() ?: 0.0) * (item.price ?: 0.0)
            }
            // For each cart item, adds the units its share entry does not cover at the cart price.
            // Cart amount 3, share amount 2 and price 80.0 add 80.0, so with the 100.0 above the
            // old total is 180.0. Items without a share entry count in full, and a share amount at
            // or above the cart amount adds nothing.
            val priceWithoutDiscount = priceWithDiscount + cart.items.orEmpty().sumByDouble { cartItem ->
                val cartItemShareInfo = shareItems.firstOrNull { item -> item.itemId == cartItem.itemId }
                (if ((cartItem.amount ?: 0) > (cartItemShareInfo?.amount ?: 0)) {
                    (cartItem.amount ?: 0) - (cartItemShareInfo?.amount ?: 0)
                } else 0).toDouble() * (cartItem.price ?: 0.0)
            }

            // If formatPrice returns 180.00, the integer part is 180 and the decimal part below is
            // ",00" plus the currency sign.
            oldIntegerPricePath.postValue(
                priceWithoutDiscount
                    .formatPrice()
                    .substringBefore(".")
            )
            oldDecimalPricePath.postValue(
                "," + priceWithoutDiscount
                    .formatPrice()
                    .substringAfter(".") + " \u20BD"
            )
            isAvailable.postValue(cart.availableItems.isNotEmpty())
            // A null totalSum posts null for the integer part, while the decimal part below falls
            // back to 0.0.
            integerPricePath.postValue(
                cart.totalSum
                    ?.formatPrice()
                    ?.substringBefore(".")
            )
            decimalPricePath.postValue(
                "," + (cart.totalSum ?: 0.0)
                    .formatPrice()
                    .substringAfter(".") + " \u20BD"
            )

            // Keeps the cart items that have a share entry and pairs each with its share item.
            // Available ones come first, and sortedBy is stable, so the order within each group is
            // kept.
            cart.items?.let { cartItems ->
                sharesCartItems = cartItems
                    .filter { cartItem -> shareItems.map { it.itemId }.contains(cartItem.itemId) }
                    .sortedBy { if (it.isAvailable) 1 else 2 }
                    .map { cartItem ->
                        createItemViewModel(
                            cartItem,
                            shareItems.firstOrNull { item -> item.itemId == cartItem.itemId }
                        )
                    }
            }

            // False when cart.items is null or when no shared row is available.
            hasAvailableShares.postValue(sharesCartItems?.map { it.cartItem }?.any { it.isAvailable } ?: false)
            items.postValue(sharesCartItems)
        } else {
            close.call()
        }
    }

    private fun onItemsLoaded(updatedItems: List<BaseViewModel>) {
        if (updatedItems.isNotEmpty()) {
            items.postValue(updatedItems)
        } else {
            close.call()
        }
    }

    /**
     * Clears the interactor's share data; the rows and prices already posted stay as they are.
     */
    fun refreshShareInfo() {
        cartShareInfoInteractor.clear()
    }

    /**
     * Each row's events are observed with this view model as the lifecycle owner. An add checks
     * sign-in first, but a remove does not. A remove mirrors the add path: one unit with the flag
     * false, then removal from the waiting list, then the same rebuild.
     */
    fun createItemViewModel(cartItem: FullCartItem, shareItem: ShareItem?): CartItemViewModel =
        CartItemViewModel(cartItem, shareItem).apply {
            addToWaitList.observe(this@CartInfoViewModel, Observer { productId ->
                productId?.let {
                    if (profInteractor.isUserSingIn()) {
                        putProductInCart(it)
                    } else {
                        unauthAlertWaitListAdd.call()
                    }
                }
            })
            removeFromWaitList.observe(this@CartInfoViewModel, Observer { productId ->
                this@CartInfoViewModel.disposable +=
                    cartInteractor.putCart(listOf(CartUpdateItem(productId, 1, false)))
                        .flatMap { cartInteractor.removeFromWaitingList(productId) }
                        .applySchedulers()
                        .map { getUpdatedItemsForProduct(productId) }
                        .subscribe({ viewModels -> onItemsLoaded(viewModels) }, this@CartInfoViewModel::handleError)
            })
        }

    /**
     * Only the matching product has its wait-list flag (notifyAppearance) flipped. It is rebuilt through
     * createItemViewModel so its wait-list events are observed again. If items has no value, this
     * yields an empty list, and an empty list closes the screen.
     */
    fun getUpdatedItemsForProduct(productId: String): List<CartItemViewModel> =
        items.value
            ?.filterIsInstance<CartItemViewModel>()
            ?.map { itemVm ->
                if (itemVm.cartItem.itemId == productId) {
                    // A notifyAppearance of null or false becomes true, and true becomes false.
                    // copy keeps every other field, so the new row keeps its identity under
                    // Diffable but differs in content.
                    val updatedItem = itemVm.cartItem.copy(
                        notifyAppearance = itemVm.cartItem.notifyAppearance != true
                    )
                    createItemViewModel(
                        updatedItem,
                        itemVm.shareItem
                    )
                } else {
                    itemVm
                }
            } ?: listOf()

    fun closeScreen() {
        close.call()
    }

    /** The sheet binding's names: the totals, the rows, and the title and prices shown while part of the cart is available. */
    val priceInteger get() = integerPricePath
    val priceDecimal get() = decimalPricePath
    val oldPriceInteger get() = oldIntegerPricePath
    val oldPriceDecimal get() = oldDecimalPricePath
    val cartInfoItems get() = items
    /**
     * Both names expose isAvailable, so the price-changed state and the price visibility follow
     * whether any cart item is available.
     */
    val priceChanged get() = isAvailable
    val showPrice get() = isAvailable

    /** The error line of the sheet (shown while [isError]): the failed request's message. */
    val errorMessage = SingleLiveEvent<String>()

    /**
     * Runs the base handling first, then posts the throwable's message, which may be null, and
     * sets isError.
     */
    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        errorMessage.postValue(throwable.message)
        isError.postValue(true)
    }

    fun onCloseClick() = closeScreen()
}
