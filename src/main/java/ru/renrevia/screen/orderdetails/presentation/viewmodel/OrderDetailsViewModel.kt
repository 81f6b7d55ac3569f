/*
 * Loads one order by id as soon as it is created, then turns it into map state, a list of item
 * view models and button flags for an order details screen. bindOrder is the one place that fills
 * order and these LiveData. The action methods read the stored order, so most of them do nothing
 * until loading has succeeded. Events from the child view models are observed with this view model
 * as lifecycle owner and re-posted as its own events. checkPutToCartInDetails is a separate,
 * short-lived listener that copies cart quantities into the cart item rows.
 */
package ru.renrevia.screen.orderdetails.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.model.AreaRectangle
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.products.view.CartItemViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.domain.model.AutoDestModel
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers
import java.util.concurrent.TimeUnit

/**
 * orderId is used only for the first load; later actions use the id of the loaded order instead.
 */
class OrderDetailsViewModel(
    private val orderId: String,
    internal val orderDetailsInteractor: OrderListInteractor,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val cityInteractor: CityInteractor
) : BaseViewModel() {

    /**
     * Stays null until getOrder succeeds, and the repeat, cancel and map actions skip their work
     * while it is null.
     */
    var order: OrderInList? = null

    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true so progress shows during the first load; bindOrder sets it to false.
     */
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    /**
     * Shown until bindOrder posts "№ <number>".
     */
    val orderNumber = MutableLiveData<String>().apply { value = DEFAULT_ORDER_NUMBER }
    val viewModels = MutableLiveData<List<BaseViewModel>>()
    val isCancelPossible = MutableLiveData<Boolean>().apply { value = false }
    val isRepeatPossible = MutableLiveData<Boolean>().apply { value = false }
    val isReceivePossible = MutableLiveData<Boolean>().apply { value = false }
    val showAutoDestOnMap = MutableLiveData<AutoDestModel>()
    val showMapArea = MutableLiveData<AreaRectangle>()
    val backEvent = SingleLiveEvent<Unit>()
    val mapClick = SingleLiveEvent<AutoDestCommon>()
    val shareEvent = SingleLiveEvent<String>()
    val repeatOrderEvent = SingleLiveEvent<OrderInList>()
    val cancelOrderCompleteEvent = SingleLiveEvent<OrderInList>()
    val cancelOrderRequest = SingleLiveEvent<Unit>()
    val receiveOrderClickEvent = SingleLiveEvent<OrderInList>()
    val toastMessage = SingleLiveEvent<String>()
    val openDialEvent = SingleLiveEvent<String>()
    val openProduct = SingleLiveEvent<ProductSlim>()
    val openReviewsListEvent = SingleLiveEvent<AutoDestCommon>()

    init {
        // If the load fails there is nothing to show, so the error is reported and the screen is
        // closed through back().
        disposable += orderDetailsInteractor.getOrder(orderId)
            .applySingleSchedulers()
            .subscribe(::bindOrder, {
                handleError(it)
                back()
            })
    }

    private fun bindOrder(order: OrderInList) {
        this.order = order
        orderNumber.postValue("№ ${order.number}")

        // With a pharmacy, the map shows that pharmacy; otherwise it shows the selected city's
        // area, which is posted as null when no city is selected.
        order.pharmacy?.let {
            showAutoDestOnMap.postValue(it)
        } ?: showMapArea.postValue(cityInteractor.getSelectedCity()?.areaRectangle)

        // Rows are built in this order: the pharmacy row (or an address row), then one row per
        // product, then the bottom row.
        val newVms = mutableListOf<BaseViewModel>().apply {
            order.pharmacy?.let {
                OrderPharmacyViewModel(it).apply {
                    openDial.observe(this@OrderDetailsViewModel, Observer { phone ->
                        openDialEvent.postValue(phone)
                    })
                    openReviewsList.observe(this@OrderDetailsViewModel, Observer {
                        openReviewsListEvent.postValue(order.pharmacy)
                    })
                    openEdrugInfo.observe(this@OrderDetailsViewModel, Observer {
                        this@OrderDetailsViewModel.openEdrugInfo.call()
                    })
                }.let { add(it) }
            } ?: add(OrderPharmacyAddressViewModel("${order.autoDestAddr} (Аптека временно недоступна для оформления новых заказов)"))

            // map is used only for its side effect of add, and its result is discarded. The cart
            // is read again for each product. For example, if the cart holds this product with
            // quantity 2, the row starts at 2; if the product is not in the cart, it starts at 0.
            order.products.map {
                // Current cart quantity is taken synchronously so each product item starts with it
                val existingCartItem = cartInteractor.getCartItems().firstOrError().blockingGet()
                    .firstOrNull { cartItem -> cartItem.productId == it.data.id }

                // itemInfoAmount carries the quantity that was ordered, which is kept apart from
                // the current cart quantity in itemsInCart.
                NewProductItemViewModel(product = it.data.copy(itemsInCart = existingCartItem?.quantity ?: 0),
                    itemInfoAmount = it.count, productInteractor = productInteractor, cartInteractor = cartInteractor).apply {
                    open.observe(this@OrderDetailsViewModel, Observer {
                        Analytics.logEvent(Event.ORDER_PRODUCT_CLICK)
                        openProduct.postValue(product)
                    })
                    // Here a click only logs analytics, and null values are ignored.
                    putToCartClick.observe(this@OrderDetailsViewModel, Observer { clicked ->
                        clicked?.let {
                            Analytics.logEvent(Event.ORDER_ADD_TO_CART_CLICK)
                        }
                    })
                    openEdrugInfo.observe(this@OrderDetailsViewModel, Observer {
                        this@OrderDetailsViewModel.openEdrugInfo.call()
                    })
                    // Null messages are dropped; the rest go to this view model's own showError.
                    showError.observe(this@OrderDetailsViewModel, Observer { msg ->
                        msg?.let {
                            this@OrderDetailsViewModel.showError.postValue(it)
                        }
                    })
                }.let { add(it) }
            }

            add(OrderBottomViewModel(order))
        }

        // The whole list is posted in one step and replaces any earlier list.
        viewModels.postValue(newVms)

        // Each button flag is copied directly from the loaded order.
        isCancelPossible.postValue(order.isCancellable)
        isRepeatPossible.postValue(order.isRepeatable)
        isReceivePossible.postValue(order.isDelivered)
        isProgress.postValue(false)
    }

    fun repeatOrder() {
        Analytics.logEvent(Event.ORDER_REPEAT_CLICK)
        // The click is logged even when no order is loaded, but the request is only sent once an
        // id exists.
        order?.id?.let { id ->
            disposable += orderDetailsInteractor.repeatOrder(id)
                .applySingleSchedulers()
                .doOnSubscribe { isProgress.postValue(true) }
                .doAfterTerminate { isProgress.postValue(false) }
                .subscribe({
                    repeatOrderEvent.postValue(order)
                }, this::handleError)
        }
    }

    fun cancelOrderClick() {
        Analytics.logEvent(Event.ORDER_CANCEL_CLICK)
        // This only asks the UI to confirm; the cancellation itself runs in performOrderCancel.
        cancelOrderRequest.call()
    }

    fun receiveOrderClick() {
        Analytics.logEvent(Event.ORDER_RECEIVE_CLICK)
        receiveOrderClickEvent.postValue(order)
    }

    /**
     * Used both by the UI and by the error path of the first load.
     */
    fun back() = backEvent.call()

    fun onMapClick() {
        Analytics.logEvent(Event.ORDER_MAP_CLICK)
        // An order without a pharmacy sends no map event.
        order?.pharmacy?.let { mapClick.postValue(it) }
    }

    /**
     * Runs after the user confirms. On success, the cancel button is disabled so the same order
     * cannot be cancelled a second time from this screen.
     */
    fun performOrderCancel() {
        order?.id?.let { id ->
            disposable += orderDetailsInteractor.deleteOrder(id)
                .applyCompletableSchedulers()
                .doOnSubscribe { isProgress.postValue(true) }
                .doAfterTerminate { isProgress.postValue(false) }
                .subscribe({
                    cancelOrderCompleteEvent.postValue(order)
                    // Records the cancelled id with the interactor.
                    orderDetailsInteractor.setOrderIdCancelledFromDetails(id)
                    isCancelPossible.postValue(false)
                    isProgress.postValue(false)
                }, this::handleError)
        }
    }

    // Updates product counts from non-empty cart changes arriving within one second
    fun checkPutToCartInDetails() {
        // distinctUntilChanged drops repeated identical lists, and takeUntil ends the subscription
        // one second after the call. Rows are matched by the cart item's productId against each
        // row's cartItem.itemId.
        disposable += cartInteractor.getCartItems()
            .distinctUntilChanged()
            .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { it.isNotEmpty() }
            .subscribe({ newCartItems ->
                viewModels.value?.let { currentVms ->
                    currentVms.filterIsInstance<CartItemViewModel>().map { cartItemViewModel ->
                        val newQuantity = newCartItems.firstOrNull { cartItem ->
                            cartItem.productId == cartItemViewModel.cartItem.itemId
                        }?.quantity ?: 0
                        // A zero or missing quantity is not posted, so that row keeps its old
                        // count. For example, with the cart [{A, 3}], row A becomes 3 and row B is
                        // left unchanged.
                        if (newQuantity > 0) {
                            cartItemViewModel.countInt.postValue(newQuantity)
                        }
                    }
                }

            }, this::handleError)
    }

    private companion object {
        const val DEFAULT_ORDER_NUMBER = ""
    }
}
