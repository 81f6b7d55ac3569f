/*
 * Gives one cart row its view state, quantity logic and wait-list actions. Quantity taps and typed
 * values enter as CountChangeEvent values on countChange. They are turned into (count, debounce
 * flag) pairs on countSubject, which feeds the displayed text, the item's amount and start/finish
 * events for the list owner. Wait-list clicks go through subjects that chain a cart update and a
 * wait-list call on the interactor, then publish the returned cart. The stream subscriptions are
 * set up only when an interactor is supplied, and countChange must be fed only after init has run.
 */
package ru.renrevia.products.view

import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.databinding.ProductCartItemBinding
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.utils.putValue
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

class CartItemViewModel(
    val cartItem: FullCartItem,
    val isWaitListInCartEnabled: Boolean,
    cartInteractor: CartInteractor? = null
) : BaseViewModel(), Diffable {
    /**
     * The first value of each pair is the quantity and the second says whether the change should
     * be debounced. The pair starts from the item's amount (0 if null) with no debounce.
     */
    val countSubject = BehaviorSubject.createDefault(Pair((cartItem.amount ?: 0), false))
    internal val countChange = PublishSubject.create<CountChangeEvent>()

    private val addToWaitSubject = PublishSubject.create<Unit>()
    private val removeFromWaitSubject = PublishSubject.create<Unit>()
    private val moveProductToCartSubject = PublishSubject.create<Unit>()

    val cartCount: MutableLiveData<String> = MutableLiveData()
    val countInt: MutableLiveData<Int> = MutableLiveData()
    val checked = MutableLiveData<Boolean>().putValue(false)
    val checkedClick = SingleLiveEvent<Unit>()
    val waitListChange = SingleLiveEvent<FullCartResponse>()
    /**
     * These display flags are computed once from the item at construction and are not recalculated
     * when the item or wait-list state changes later.
     */
    val isAvailable = MutableLiveData<Boolean>().apply { value = cartItem.isAvailable }
    val inWaitList = MutableLiveData<Boolean>().apply { value = cartItem.isInWaitList }
    val inEditCartQuantity = MutableLiveData<Boolean>().apply { value = false }
    val isEDrug = MutableLiveData<Boolean>().apply { value = cartItem.eDrug ?: false }
    val isShowToCart =
        MutableLiveData<Boolean>().apply { value = cartItem.isAvailable && cartItem.isInWaitList && cartItem.deferred == true && isWaitListInCartEnabled }
    val isShowAddToWaitList =
        MutableLiveData<Boolean>().apply { value = !cartItem.isAvailable && !cartItem.isInWaitList && isWaitListInCartEnabled }
    val isShowRemoveFromWaitList =
        MutableLiveData<Boolean>().apply { value = !cartItem.isAvailable && cartItem.isInWaitList && isWaitListInCartEnabled }
    val isShowSelectionCheckbox =
        MutableLiveData<Boolean>().apply { value = cartItem.isAvailable && cartItem.deferred != true }
    val isShowCartControls =
        MutableLiveData<Boolean>().apply { value = cartItem.isAvailable && cartItem.deferred != true }
    val image = MutableLiveData<String>().apply { value = cartItem.photos.firstOrNull() }
    val name = MutableLiveData<String>().apply { value = cartItem.itemName }
    val vendor = MutableLiveData<String>().apply { value = cartItem.vendor }

    /**
     * The price is formatted with the default locale, so the decimal separator follows the device
     * settings.
     */
    val price = MutableLiveData<String>().apply { value = "%.02f".format(cartItem.price) + " ₽" }
    val oldPrice =
        MutableLiveData<String>().apply { value = if ((cartItem.price ?: .0) < (cartItem.noDiscPrice ?: .0)) "%.02f".format(cartItem.noDiscPrice) + " ₽" else null }

    val open = SingleLiveEvent<FullCartItem>()
    val startChangesForProduct = SingleLiveEvent<Pair<String, Int>>()
    val finishDebounceForProduct = SingleLiveEvent<Pair<String, Int>>()


    init {
        cartInteractor?.let { interactor ->
            cartItem.itemId?.let {
                // These wait-list streams exist only when both an interactor and an itemId are
                // present. An error is reported and the stream resubscribes, so later clicks are
                // still processed.
                val addToWaitDisposable = addToWaitSubject
                    .flatMapSingle {
                        // The cart update must succeed before the wait-list request is made, and
                        // only the wait-list response reaches waitListChange.
                        interactor
                            .putCart(listOf(CartUpdateItem(cartItem.itemId, 1, true)))
                            .flatMap {
                                interactor.addToWaitingList(cartItem.itemId)
                            }
                            .applySingleSchedulers()

                    }.applyObservableSchedulers()
                    .doOnError { handleError(it) }
                    .retry()
                    .subscribe({
                        waitListChange.postValue(it)
                    }, {
                        handleError(it)
                    })
                disposable += addToWaitDisposable

                val removeFromWaitDisposable = removeFromWaitSubject
                    .flatMapSingle {
                        interactor
                            .putCart(listOf(CartUpdateItem(cartItem.itemId, 1, false)))
                            .flatMap {
                                interactor.removeFromWaitingList(cartItem.itemId)
                            }
                            .applySingleSchedulers()

                    }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { handleError(it) }
                    .retry()
                    .subscribe({
                        waitListChange.postValue(it)
                    }, {
                        handleError(it)
                    })
                disposable += removeFromWaitDisposable

                // Unlike the two streams above, this update is built without the third argument,
                // and it then takes the item off the wait list.
                val moveProductToCartDisposable = moveProductToCartSubject
                    .flatMapSingle {
                        interactor
                            .putCart(listOf(CartUpdateItem(cartItem.itemId, 1)))
                            .flatMap {
                                interactor.removeFromWaitingList(cartItem.itemId)
                            }
                            .applySingleSchedulers()

                    }.applyObservableSchedulers()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { handleError(it) }
                    .retry()
                    .subscribe({
                        waitListChange.postValue(it)
                    }, {
                        handleError(it)
                    })
                disposable += moveProductToCartDisposable
            }
        }

        cartInteractor?.let { interactor ->
            interactor
                .let {
                    // The quantity stream needs the interactor only to be present; it makes no
                    // calls on it.
                    val disposable = countSubject
                        .distinctUntilChanged()
                        .switchMap { currentPair ->
                            countChange
                                .map {
                                    when (it) {
                                        CountChangeEvent.INCREASE -> {
                                            val maxCountInCart: Int = let {
                                                val restrictionQuantity = cartItem.restrictionQuantity
                                                // A missing or non-positive restriction falls back
                                                // to a cap of 99. For example, with a restriction of
                                                // 5 and a count of 5, INCREASE shows the error and
                                                // emits (5, true), which is filtered as a duplicate.
                                                if (restrictionQuantity != null && restrictionQuantity > 0) restrictionQuantity else 99
                                            }
                                            if (currentPair.first + 1 > maxCountInCart) {
                                                showError.postValue("Данной позиции можно заказать не более, чем $maxCountInCart шт.")
                                            } else {
                                                sendEcommerceAddCartItemEvent(cartItem)
                                            }

                                            Pair(
                                                Math.min(currentPair.first + 1, maxCountInCart),
                                                true
                                            )
                                        }
                                        CountChangeEvent.DECREASE -> {
                                            sendEcommerceRemoveCartItemEvent(cartItem)
                                            // Going down to zero clears the debounce flag, so a
                                            // count of 1 becomes (0, false) and is reported at
                                            // once rather than after the delay.
                                            Math.max(currentPair.first - 1, 0)
                                                .let { Pair(it, it != 0) }
                                        }
                                        CountChangeEvent.PUT -> {
                                            // PUT reads the amount that the focus listener has
                                            // already written into cartItem before it emits the
                                            // event.
                                            val cartItemCount = cartItem.amount
                                            val maxCountInCart: Int? = let {
                                                cartItem.restrictionQuantity
                                            }

                                            if (maxCountInCart != null && maxCountInCart > 0 && cartItemCount != null && maxCountInCart < cartItemCount) {
                                                showError.postValue("Данной позиции можно заказать не более, чем $maxCountInCart шт.")
                                            } else {
                                                sendEcommerceAddCartItemEvent(
                                                    cartItem,
                                                    cartItemCount?.toDouble() ?: 0.0
                                                )
                                            }

                                            // The typed amount is emitted as it is, even when the
                                            // error branch ran, and it is not debounced.
                                            Pair((cartItemCount ?: 0), false)
                                        }
                                        CountChangeEvent.DELETE -> {
                                            sendEcommerceRemoveCartItemEvent(
                                                cartItem,
                                                cartItem.amount?.toDouble() ?: 0.0
                                            )
                                            Pair(0, false)
                                        }
                                    }
                                }
                        }
                        .subscribe {
                            // Feeding the result back into countSubject closes the loop: the
                            // pipeline above sees the new pair and starts applying later events to
                            // it.
                            countSubject.onNext(it)
                        }
                    disposable
                }
                .let {
                    disposable.add(it)
                }

            disposable.add(
                countSubject.subscribe {
                    cartCount.postValue(it.first.toString())
                    // This keeps cartItem.amount in step with the stream, which PUT, the focus
                    // listener and isContentTheSameAs all read.
                    cartItem.amount = it.first
                    countInt.postValue(it.first)
                }
            )

            disposable.add(
                countSubject
                    .skip(1)
                    .distinctUntilChanged()
                    .doOnNext {
                        cartItem.itemId
                            ?.let { itemId ->
                                startChangesForProduct.postValue(itemId to it.first)
                            }
                    }
                    .debounce {
                        // A debounced change waits 700 ms of quiet. For example, three taps moving
                        // the count from 1 to 4 within that window post three start events but
                        // only one finish event, for 4. An unflagged change maps to
                        // Observable.empty(), which completes at once and lets the value pass
                        // without delay.
                        if (it.second) {
                            Observable.timer(
                                700,
                                TimeUnit.MILLISECONDS
                            )
                        } else {
                            Observable.empty()
                        }
                    }
                    .subscribe {
                        cartItem.itemId
                            ?.let { itemId ->
                                finishDebounceForProduct.postValue(itemId to it.first)
                            }
                    })
        }
    }

    override fun onBind(dataBinding: ViewDataBinding) {
        super.onBind(dataBinding)

        (dataBinding as? ProductCartItemBinding)?.apply {
            // Done, Search or a hardware Enter key only clears focus and hides the keyboard.
            // Committing the typed value is left to the focus-loss branch below.
            cartQuantity.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEARCH ||
                    (event != null && event.action == KeyEvent.ACTION_DOWN &&
                            event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    view.clearFocus()
                    val imm: InputMethodManager? =
                        view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

                    imm?.hideSoftInputFromWindow(view.windowToken, 0)
                    true
                } else {
                    false
                }
            }
            cartQuantity.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    inEditCartQuantity.postValue(true)
                    // When the field gains focus, its current text becomes the hint and cartCount
                    // is cleared. The user then types into an empty field while the old value
                    // stays visible.
                    val value = cartQuantity.text.toString()
                    cartCount.postValue("")

                    val imm =
                        view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
                    cartQuantity.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    cartQuantity.hint = value
                } else {
                    cartQuantity
                        .text.toString()
                        .also { value ->
                            if (value.isEmpty()) {
                                // An empty field restores the stored amount instead of changing
                                // the quantity.
                                cartCount.postValue(cartItem.amount.toString())
                            } else if (value != cartItem.amount.toString()) {
                                // Text that does not parse as an integer is stored as 0. For
                                // example, with an amount of 3, typing "7" sets the amount to 7
                                // and emits PUT, which produces (7, false) and an immediate finish
                                // event.
                                cartItem.amount = value.toIntOrNull() ?: 0
                                countChange.onNext(CountChangeEvent.PUT)
                            }
                        }

                    cartQuantity.gravity = Gravity.CENTER
                    cartQuantity.hint = ""
                    inEditCartQuantity.postValue(false)
                    (cartQuantity.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(cartQuantity.windowToken, 0)
                }
            }
        }
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        // Rows are matched by item id alone, so two items that both have a null id count as the
        // same row.
        return other is CartItemViewModel && cartItem.itemId == other.cartItem.itemId
    }

    /**
     * An unavailable item never compares equal in content, so its row is always rebound. The
     * amount is compared explicitly in addition to whole-object equality.
     */
    override fun isContentTheSameAs(other: Any?): Boolean =
        cartItem.isAvailable
                && other is CartItemViewModel
                && cartItem == other.cartItem
                && cartItem.amount == other.cartItem.amount


    /**
     * The quantity defaults to one unit per tap; PUT and DELETE pass the whole amount instead.
     */
    private fun sendEcommerceAddCartItemEvent(fullCartItem: FullCartItem, amount: Double = 1.0) {
        val cartItem = createEcommerceCartItem(fullCartItem, amount)
        val eCommerceEvent: ECommerceEvent = ECommerceEvent.addCartItemEvent(cartItem)
        Analytics.reportECommerce(eCommerceEvent)
    }

    private fun sendEcommerceRemoveCartItemEvent(fullCartItem: FullCartItem, amount: Double = 1.0) {
        val cartItem = createEcommerceCartItem(fullCartItem, amount)
        val eCommerceEvent: ECommerceEvent = ECommerceEvent.removeCartItemEvent(cartItem)
        Analytics.reportECommerce(eCommerceEvent)
    }


    private fun createEcommerceCartItem(
        product: FullCartItem,
        amount: Double
    ): ECommerceCartItem {
        val payload: MutableMap<String, String?> = mutableMapOf()
        payload["itemId"] = product.itemId
        payload["itemGroupId"] = product.itemGroupId

        val ECommerceCategoriesPath = listOf("Cart")
        val screen = ECommerceScreen()
            .setCategoriesPath(ECommerceCategoriesPath)
            .setName("Cart")
            .setPayload(payload)
        val actualPrice =
            ECommercePrice(ECommerceAmount(product.price?.toLong() ?: 0L, "RUB"))
        val originalPrice =
            ECommercePrice(ECommerceAmount(product.noDiscPrice?.toLong() ?: 0L, "RUB"))
        // A missing item id gives the analytics product an empty id rather than skipping the
        // event.
        val eCommerceProduct = ECommerceProduct(product.itemId ?: "")
            .setActualPrice(actualPrice)
            .setPayload(payload)
            .setOriginalPrice(originalPrice)
            .setName(product.itemName)
        val referrer = ECommerceReferrer()
            .setType("button")
            .setIdentifier("CartItemControls")
            .setScreen(screen)

        val cartItem: ECommerceCartItem =
            ECommerceCartItem(eCommerceProduct, actualPrice, amount)
                .setReferrer(referrer)
        return cartItem
    }

    fun click() {
        open.postValue(cartItem)
    }

    fun increase() {
        Analytics.logEvent(Event.CART_PRODUCT_COUNT_NUM_INC)
        countChange.onNext(CountChangeEvent.INCREASE)
    }

    fun decrease() {
        Analytics.logEvent(Event.CART_PRODUCT_COUNT_NUM_DEC)
        countChange.onNext(CountChangeEvent.DECREASE)
    }

    fun removeFromCart() {
        // The empty branch means the unavailable-delete event is logged only when the item is not
        // deferred, not available and not shown as waiting. DELETE is emitted in every case.
        if (cartItem.deferred == true || cartItem.isAvailable || (isWaitListInCartEnabled && cartItem.isInWaitList)) {

        } else {
            Analytics.logEvent(Event.CART_PRODUCT_UNAVAILABLE_DELETE)
        }
        countChange.onNext(CountChangeEvent.DELETE)
    }

    /**
     * The owner of checkedClick handles selection, because this class does not change checked
     * itself.
     */
    fun onCheckedClick() = checkedClick.call()

    fun onAddToWaitListClick() {
        Analytics.logEvent(Event.CART_PRODUCT_ADD_TO_WAITINGLIST)
        addToWaitSubject.onNext(Unit)
    }

    fun onRemoveFromWaitListClick() {
        Analytics.logEvent(Event.CART_PRODUCT_DELETE_FROM_WAITINGLIST)
        removeFromWaitSubject.onNext(Unit)
    }

    /**
     * This click logs no analytics event, unlike the other two wait-list actions.
     */
    fun onMoveToCartClick() = moveProductToCartSubject.onNext(Unit)
}
