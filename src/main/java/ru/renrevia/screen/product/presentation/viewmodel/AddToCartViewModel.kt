/*
 * Drives the add-to-cart and waiting-list controls of a product screen. A BehaviorSubject holds
 * the current product id. Each stream reads it to pick the product that a waiting-list check, add,
 * remove or cart quantity applies to, and setProductId switches all of them. A tap on add checks
 * the limit and logs analytics, then pushes the new quantity into a subject that debounces bursts
 * and saves the last value through the interactor. Results reach the UI through LiveData and
 * one-shot events, and every subscription is added to the base class's disposable container.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.putValue

class AddToCartViewModel(
    private val productInteractor: ProductInteractor,
    id: String
) : BaseViewModel() {

    /**
     * Carries the absolute target quantity, not an increment, so only the last value in a 500 ms
     * window has to be saved.
     */
    private val addToCartSubject = PublishSubject.create<Int>()
    private val addToWaitSubject = PublishSubject.create<Unit>()
    private val removeFromWaitSubject = PublishSubject.create<Unit>()
    /**
     * Starts with the constructor id and replays the latest id to each subscriber, so firstOrError
     * always reads the current product.
     */
    private val productIdStream = BehaviorSubject.createDefault(id)
    val toCartEvent = SingleLiveEvent<Unit>()

    val cartCount = MutableLiveData<Int>().putValue(0)
    val price = MutableLiveData<Float>().putValue(0f)
    val isAvailable = MutableLiveData<Boolean>().putValue(true)
    val limit = MutableLiveData<Int>()
    val inWaiting = MutableLiveData<Boolean>().putValue(false)
    val unauthErrorAlert = SingleLiveEvent<Unit>()
    val addedToWaitingList = SingleLiveEvent<Unit>()


    var addToCartSubscrioption: Disposable? = null
    var product: ProductFull? = null
    /**
     * Holds the product id and quantity of a tap whose save is not yet confirmed. addProduct
     * counts from it, so with 2 stored, three quick taps give 3, 4 and 5 instead of 3 three times.
     * Every access is inside synchronized(this).
     */
    private var pendingQuantity: Pair<String, Int>? = null

    init {
        // Re-checks waiting-list membership for every emitted id, including the initial one.
        disposable +=
            productIdStream.flatMapSingle { id ->
                productInteractor
                    .checkInWaitingList(id)
                    .subscribeOn(Schedulers.io())
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { inWaiting.postValue(it) },
                    this::handleError
                )


        // Each addToWait call reads the current id once and asks the interactor to add it. On
        // success it records the change, raises the one-shot event and marks the product as
        // waiting.
        disposable +=
            addToWaitSubject
                .flatMapSingle { productIdStream.firstOrError() }
                .flatMapSingle { productId ->
                    productInteractor.addToWaitingList(productId)
                        .map { productId }
                        .applySingleSchedulers()
                }
                .applyObservableSchedulers()
                .subscribe(
                    {
                        productInteractor.saveWaitListChangedInDetails(it, true)
                        addedToWaitingList.call()
                        inWaiting.postValue(true)
                    },
                    {
                        // Drops the recorded wait-list change before reporting the error.
                        productInteractor.clearWaitListChangedInDetails()
                        handleError(it)
                    }
                )

        disposable +=
            removeFromWaitSubject
                .flatMapSingle { productIdStream.firstOrError() }
                .flatMapSingle { productId ->
                    productInteractor.removeFromWaitingList(productId)
                        .map { productId }
                        .applySingleSchedulers()
                }
                .applyObservableSchedulers()
                .subscribe(
                    {
                        inWaiting.postValue(false)
                        productInteractor.saveWaitListChangedInDetails(it, false)
                    }
                    ,
                    {
                        productInteractor.clearWaitListChangedInDetails()
                        handleError(it)
                    }
                )

        // distinctUntilChanged skips reloading when the same id is sent again. firstOrError takes
        // only a snapshot of the quantity, not later updates.
        disposable += productIdStream
            .toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .flatMapSingle { productId ->
                productInteractor.subscribeCartQuantity(productId)
                    .firstOrError()
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                cartCount::postValue,
                this::handleError
            )
        subscribeAddToCart()
    }


    private fun subscribeAddToCart() {
        // Kept in a field so the error handler can remove exactly this subscription before
        // creating its replacement.
        addToCartSubscrioption = getAddToCartSubscription()
        addToCartSubscrioption?.also { disposable += it }
    }


    // On error the subscription is replaced with a fresh one so later taps still work
    private fun getAddToCartSubscription(): Disposable = addToCartSubject
        .flatMapSingle { quantity ->
            productIdStream
                .firstOrError()
                .map { id -> id to quantity }
        }
        .debounce(500, TimeUnit.MILLISECONDS)
        .flatMapSingle { (id, quantity) ->
            cartCount.postValue(quantity)
            // cartCount is posted before the save so the UI shows the new count at once. With the
            // debounce, taps producing 3, 4 and 5 inside 500 ms save only 5.
            productInteractor.setQuantity(listOf(CartItem(id, quantity)))
                .map { id to quantity }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { saved ->
                synchronized(this) {
                    // Clears only when the saved pair matches. If a newer tap changed
                    // pendingQuantity in the meantime, it stays so the next tap still counts from
                    // it.
                    if (pendingQuantity == saved) pendingQuantity = null
                }
            },
            {
                handleError(it)
                synchronized(this) { pendingQuantity = null }
                // Replaces the optimistically posted count with the quantity the interactor
                // reports as stored.
                productIdStream.value?.also { id ->
                    cartCount.postValue(productInteractor.getCartQuantity(id))
                }
                // Removed before resubscribing so the container does not keep the terminated
                // disposable.
                addToCartSubscrioption?.also { disposable.remove(it) }
                subscribeAddToCart()
            }
        )


    fun setProductId(id: String) {
        productIdStream.onNext(id)
    }

    /**
     * Each call builds a one-shot subscription that takes the current id once and then completes.
     */
    fun addProduct() {
        disposable += productIdStream
            .toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .map { productId ->
                val limitLocal = limit.value
                synchronized(this) {
                    // The pending quantity is used only if it belongs to this product, otherwise
                    // the stored one. For example, with limit 3 and 2 stored, the first tap sets
                    // pending to 3 and sends 3. A second tap reads 3, and because 3 <= 3 it
                    // throws, so the message reaches handleError and nothing is sent.
                    val cartValue = pendingQuantity?.takeIf { p -> p.first == productId }?.second
                        ?: productInteractor.getCartQuantity(productId)
                    if (limitLocal != null && limitLocal <= cartValue) {
                        throw IllegalStateException("Данной позиции можно заказать не более, чем $limitLocal шт.")
                    } else {
                        pendingQuantity = productId to cartValue + 1
                        productId to cartValue
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .firstOrError()
            .subscribe(
                {
                    // product is null until putProduct is called. In that case only the click
                    // event is logged and no cart analytics are sent.
                    if (product?.isGroup == true) {
                        Analytics.logEvent(Event.GROUP_PRODUCT_ADD_TO_CART_CLICK, bundleOf("id" to it.first))
                    } else {
                        Analytics.logEvent(Event.PRODUCT_ADD_TO_CART_CLICK, bundleOf("id" to it.first))
                    }
                    product?.also { product ->

                        Analytics.logEvent(
                            Event.ADD_TO_CART,
                            bundleOf(
                                "quantity" to 1L,
                                "item_category" to product.vendor,
                                "item_name" to product.name,
                                "item_id" to product.id,
                                "price" to product.price.toDouble(),
                                "currency" to "RUB"
                            )
                        )
                        sendEcommerceEvent(product)
                    }

                    // Sends the new absolute quantity, one more than the count the limit check
                    // used.
                    addToCartSubject.onNext(it.second + 1)
                },
                this::handleError
            )
    }

    /**
     * Reports an AppMetrica add-cart-item event for one unit. It carries the current and old
     * prices in rubles, with the product screen as the referrer.
     */
    private fun sendEcommerceEvent(product: ProductFull) {
        val payload = mutableMapOf(
            "itemId" to product.id,
            "itemGroupId" to product.itemGroupId
        )

        val screen = ECommerceScreen()
            .setCategoriesPath(listOf("ProductDetail"))
            .setName("ProductDetail")
            .setPayload(payload)

        // toLong drops the fraction, so a price of 149.99 is reported as 149.
        val actual = ECommercePrice(ECommerceAmount(product.price.toLong(), "RUB"))
        val oldprice = ECommercePrice(ECommerceAmount(product.priceOld.toLong(), "RUB"))

        val productE =
            ECommerceProduct(product.id)
                .setActualPrice(actual)
                .setPayload(payload)
                .setOriginalPrice(oldprice)
                .setName(product.name)
                .setCategoriesPath(listOf(product.categoryId))

        val referral = ECommerceReferrer()
            .setType("button")
            .setIdentifier("AddToCart")
            .setScreen(screen)

        val cartItem = ECommerceCartItem(
            productE,
            actual,
            1.0
        ).setReferrer(referral)
        val event = ECommerceEvent.addCartItemEvent(cartItem)
        Analytics.reportECommerce(event)

    }

    fun goToCart() {
        toCartEvent.call()
    }

    /**
     * The stored product is what addProduct later uses for its analytics events.
     */
    fun putProduct(product: ProductFull) {
        price.postValue(product.price)
        this.product = product
    }

    fun postAvailability(available: Boolean) {
        isAvailable.postValue(available)
    }

    /**
     * A null limit means addProduct applies no cap.
     */
    fun postLimit(value: Int?) {
        limit.postValue(value)
    }

    fun removeFromWait() {
        removeFromWaitSubject.onNext(Unit)
    }

    fun addToWait() {
        addToWaitSubject.onNext(Unit)
    }

}
