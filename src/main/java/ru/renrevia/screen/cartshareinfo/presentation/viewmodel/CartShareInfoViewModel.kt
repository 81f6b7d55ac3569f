/*
 * Turns the encoded cart entries passed in into share items, posts their total price split into
 * whole and fractional parts, then loads each product's name and photo and publishes the list
 * again. Every assignment to sharedItems pushes new row view models to items, so the parsed list
 * shows first and the loaded list replaces it. Adding to cart logs analytics, reads the server
 * cart, passes to changeQuantity only the entries that are missing or deleted there, saves the
 * matching share items and fires addToCart. Every subscription is added to disposable and reports
 * failures through handleError, which also feeds toast and deliver.
 */
package ru.renrevia.screen.cartshareinfo.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import ru.renrevia.RenreviaApplication
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cartshareinfo.domain.entity.ShareItem
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySchedulers
import ru.renrevia.utils.formatPrice
import ru.renrevia.utils.extensions.isFailedConnection

class CartShareInfoViewModel(
        private val cartItems: List<String>,
        private val cartInteractor: CartInteractor,
        private val productInteractor: ProductInteractor,
        private val cartShareInfoInteractor: CartShareInfoInteractor
) : BaseViewModel() {

    val items = MutableLiveData<List<BaseViewModel>>()
    val hasDiscount = MutableLiveData<Boolean>()
    val integerPricePath = MutableLiveData<String>()
    val decimalPricePath = MutableLiveData<String>()

    /**
     * The setter maps each item to a CartShareItemViewModel and uses postValue, so it can be
     * assigned from the background subscription as well as from init.
     */
    var sharedItems = emptyList<ShareItem>()
        set(value) {
            field = value
            items.postValue(value.map { CartShareItemViewModel(it) })
        }

    val close = SingleLiveEvent<Unit>()
    val addToCart = SingleLiveEvent<Unit>()

    init {
        // each entry has the form "id-amount-price"
        sharedItems =
                cartItems.mapNotNull {
                    it.split("-").let { cartIt ->
                        ShareItem(
                                itemId = cartIt.firstOrNull() ?: return@mapNotNull null,
                                amount = cartIt.getOrNull(1)?.toIntOrNull(),
                                price = cartIt.getOrNull(2)?.toDoubleOrNull()
                        )
                    }
                }
        // A missing amount or price counts as zero. For example, "12-2-150.5" and "7-1" give 2 ×
        // 150.5 + 1 × 0 = 301.0.
        val totalPrice =
                sharedItems.map {
                    (it.amount ?: 0) * (it.price ?: 0.0)
                }.sum()
        // The total is split at the first "." of the formatted price, so the two parts can be
        // bound separately.
        integerPricePath.postValue(totalPrice.formatPrice().substringBefore("."))
        decimalPricePath.postValue("," + totalPrice.formatPrice().substringAfter(".") + " ₽")

        // A connection failure or NoSuchElementException falls back to the cached product. Any
        // other error yields an empty title and image, so the item is still listed.
        fun fetchProductOnError(item: ShareItem, error: Throwable) =
                when {
                    error.isFailedConnection() || error is NoSuchElementException ->
                        productInteractor.getCachedProduct(item.itemId)
                                .map { product -> product.name to product.photo }
                    else -> Single.just(Pair("", ""))
                }

        // the product request is retried up to two times
        fun loadProductWithRetry(item: ShareItem) =
                productInteractor.getProduct(item.itemId)
                        .map { product -> product.name to product.photo }
                        .onErrorResumeNext { error: Throwable -> fetchProductOnError(item, error) }
                        .map { pair ->
                            item.copy(
                                    title = pair.first,
                                    imageUrl = pair.second
                            )
                        }
                        .toObservable()
                        .retry(2L)

        // concatMap loads one product at a time and keeps the order of sharedItems. toList then
        // emits a single list, so items is republished once, after every load finishes. An error
        // that survives the retries goes to handleError, and the list keeps its untitled items.
        disposable +=
                Observable.fromIterable(sharedItems)
                        .concatMap { shareItem -> loadProductWithRetry(shareItem) }
                        .toList()
                        .applySchedulers()
                        .subscribe({
                            sharedItems = it
                        }, ::handleError)
    }

    fun trackAddToCart() {
        Analytics.logEvent(Event.shareCartAddToCart())
        // With exactly one item the event carries scalar values. Otherwise it carries arrays,
        // which may contain nulls for a missing price or amount, or be empty when there are no
        // items.
        val map =
                if (sharedItems.size == 1) {
                    mapOf(
                            AFInAppEventParameterName.PRICE to (sharedItems[0].price ?: 0.0),
                            AFInAppEventParameterName.CONTENT_ID to sharedItems[0].itemId,
                            AFInAppEventParameterName.CURRENCY to "RUB",
                            AFInAppEventParameterName.QUANTITY to (sharedItems[0].amount ?: 0)
                    )
                } else {
                    mapOf(
                            AFInAppEventParameterName.PRICE to sharedItems.map { it.price }.toTypedArray(),
                            AFInAppEventParameterName.CONTENT_ID to sharedItems.map { it.itemId }.toTypedArray(),
                            AFInAppEventParameterName.CURRENCY to "RUB",
                            AFInAppEventParameterName.QUANTITY to sharedItems.map { it.amount }.toTypedArray()
                    )
                }
        AppsFlyerLib.getInstance()
                .logEvent(RenreviaApplication.context, AFInAppEventType.ADD_TO_CART, map)

        // The entries are parsed again in the same way as in init, but a missing or unreadable
        // amount becomes quantity 0.
        val cartUpdateItems =
                cartItems.mapNotNull {
                    it.split("-").let { cartIt ->
                        CartItem(
                                productId = cartIt.firstOrNull() ?: return@mapNotNull null,
                                quantity = cartIt.getOrNull(1)?.toIntOrNull() ?: 0
                        )
                    }
                }

        // An entry is sent only when the server cart lacks its product or marks it deleted. For
        // example, if ids 12 and 7 are shared and the cart holds 12 undeleted, only 7 is sent. A
        // null items list counts every entry.
        fun applyCartUpdate(cartItems: List<CartItem>, response: FullCartResponse) {
            val boughtIds = cartItems.filter {
                val contains = response.items?.find { item -> item.itemId == it.productId }
                contains?.isDeleted == true || contains == null
            }
            // Nothing to change, so no request is made. An empty list is saved and the event fires
            // straight away.
            if (boughtIds.isEmpty()) {
                cartShareInfoInteractor.saveItems(emptyList())
                addToCart.call()
            } else {
                disposable +=
                        cartInteractor.changeQuantity(boughtIds).applySchedulers().subscribe({
                            val successIds = boughtIds.map { it.productId }
                            // The saved share items keep the titles and images loaded in init,
                            // filtered to the ids that were sent.
                            cartShareInfoInteractor.saveItems(
                                    sharedItems.filter { successIds.contains(it.itemId) }
                            )
                            addToCart.call()
                        }, ::handleError)
            }
        }

        disposable +=
                cartInteractor.getServerCart().applySchedulers().subscribe({ applyCartUpdate(cartUpdateItems, it) }, ::handleError)
    }

    fun closeScreen() {
        close.call()
    }

    /** The sheet binding's names for the total's two parts. */
    val integerPrice get() = integerPricePath
    val decimalPrice get() = decimalPricePath

    /** The error line of the sheet: shown once a request failed, with the failure's message. */
    val deliver = MutableLiveData<Boolean>()
    val toast = SingleLiveEvent<String>()

    /**
     * This handler is used by every subscription in this class. The base handling runs first, then
     * the message goes to toast and deliver is set to true.
     */
    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        toast.postValue(throwable.message)
        deliver.postValue(true)
    }

    fun onInCartClick() = trackAddToCart()

    fun onCloseClick() = closeScreen()
}
