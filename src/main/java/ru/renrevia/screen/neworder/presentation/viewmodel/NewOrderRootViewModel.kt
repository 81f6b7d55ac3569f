/*
 * Drives the checkout screen: loads the cart, turns it into an ordered list of row view models,
 * decides when an order may be placed, submits it and reports analytics. Loading starts in init
 * through the refresh subject and ends in handleOrderDetail, which fills the child view models and
 * posts the row list. Two MediatorLiveData objects combine child LiveData values into closure-held
 * state to produce the order-button flag and the pharmacy/loyalty pair. A successful order sends
 * revenue, purchase and first-order analytics, clears the promocode and local cart, then posts a
 * success bundle.
 */
package ru.renrevia.screen.neworder.presentation.viewmodel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.appmetrica.analytics.Revenue
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceOrder
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import io.appmetrica.analytics.ecommerce.ECommerceReferrer
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Currency
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.neworder.domain.NewOrderInteractor
import ru.renrevia.screen.neworder.domain.model.LoyaltyProgram
import ru.renrevia.screen.neworder.domain.model.NewOrder
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.utils.Utils
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.putValue

class NewOrderRootViewModel(
    private val newOrderInteractor: NewOrderInteractor,
    private val resourceManager: ResourceManager,
    private val manager: ISharedPreferenceManager
) : BaseViewModel() {

    /**
     * Last cart received; the purchase analytics read it after the order is created, so it must be
     * set before an order can succeed.
     */
    private var currentCart: FullCartResponse? = null
    /**
     * Once the footer's show-all fires this becomes true and stays true, so later rebuilds of the
     * e-drug section show every item.
     */
    private var showAllEdrugItems = false

    /**
     * Lazy so one header instance, and its three observers, are reused across every reload instead
     * of re-registering on each rebuild.
     */
    val edrugsHeader by lazy { newOrderEdrugsHeaderViewModel() }

    // root view models
    val addressSelectorViewModel = NewOrderAddressSelectorViewModel()
    val orderBonusViewModel = NewOrderBonusViewModel()
    val orderPricingViewModel = NewOrderPricingViewModel()
    val orderCallbackViewModel = NewOrderCallbackViewModel()

    /**
     * Each emission triggers a full cart reload through the pipeline set up in init.
     */
    private val refresh = PublishSubject.create<Unit>()

    // LiveData
    val items = MutableLiveData<List<BaseViewModel>>()

    // map of LiveData values to determine whether can create order
    private val pharmacyChosen = MutableLiveData<Boolean>()
    /**
     * Fed by applySelectedAutoDest; consumed only as a source of requestCartPrices.
     */
    private val selectedPharmacyId = MutableLiveData<String>()
    /**
     * Emits a (pharmacy id, loyalty program) pair once both inputs have reported at least once.
     */
    private val requestCartPrices = MediatorLiveData<Pair<String?, LoyaltyProgram?>>()
    /**
     * True only when every condition gathered in applyMakeOrderMediatorLiveData holds.
     */
    val canMakeOrder = MediatorLiveData<Boolean>()

    /**
     * Starts true because the first load begins as soon as the view model is built.
     */
    val isProgress = MutableLiveData<Boolean>().putValue(true)
    val isContent = MutableLiveData<Boolean>().putValue(false)
    val hasEdrugsInCart = MutableLiveData<Boolean>().putValue(false)

    /**
     * True while createNewOrder's request runs; it feeds canMakeOrder so the button is off during
     * submission.
     */
    val makingOrder = MutableLiveData<Boolean>()

    val back = SingleLiveEvent<Unit>()
    /**
     * Carries the callback flag and order number to the screen that shows the result.
     */
    val success = SingleLiveEvent<Bundle>()
    val error = SingleLiveEvent<Unit>()
    val cityChanged = SingleLiveEvent<Unit>()

    init {
        applyMakeOrderMediatorLiveData()
        applyCartPricesMediatorLiveData()

        // startWith(Unit) fires the first load immediately; later refresh() calls push further
        // values through the same subscription.
        disposable += refresh
            .startWith(Unit)
            .applyObservableSchedulers()
            .subscribe { loadOrderDetail() }
    }

    // region Data loading and handling
    private fun loadOrderDetail() {
        // Progress is shown on subscribe and hidden after success or error; errors go to
        // proceedError, which also blocks ordering.
        disposable += newOrderInteractor
            .getOrderDetail()
            .applySingleSchedulers()
            .doOnSubscribe { isProgress.postValue(true) }
            .doAfterTerminate { isProgress.postValue(false) }
            .subscribe(
                {
                    handleOrderDetail(it)
                    // The begin-checkout event is sent only on this initial or refresh load, not
                    // after a pickup point change.
                    sendEcommerceBeginCheckoutEvent(it)
                },
                { proceedError(it) }
            )
    }

    private fun handleOrderDetail(cartResponse: FullCartResponse) {
        currentCart = cartResponse

        // Runs first so pharmacyChosen and the address rows reflect the saved destination before
        // the list is posted.
        applySelectedAutoDest()

        isContent.postValue(true)
        isProgress.postValue(false)

        // Formats with two decimals and the rouble sign using the default locale, e.g. 1234.5
        // becomes "1234.50 ₽" (or "1234,50 ₽" where a comma is the separator).
        orderPricingViewModel.total.postValue("%.2f \u20BD".format(cartResponse.totalSum))
        orderPricingViewModel.discount.postValue("%.2f \u20BD".format(cartResponse.totalProfit))
        orderPricingViewModel.summary.postValue("%.2f \u20BD".format(cartResponse.totalNoDiscSum))

        // Prefers vitaminsAccrued, then promoVitsAccrued, then 0; the result is null only when the
        // cart has no vitaminsInfo.
        val vitaminsAccrued =
            cartResponse.vitaminsInfo?.let { it.vitaminsAccrued ?: (it.promoVitsAccrued ?: 0) }
        orderBonusViewModel.extraVitamins.postValue(vitaminsAccrued)

        // set delivery time to root view model
        cartResponse.deliveryDate?.shipTimeEnd?.let { shipTimeEnd ->
            addressSelectorViewModel.isAvailablePlannedDate.postValue(shipTimeEnd.isNotEmpty())
            resourceManager
                .getString(R.string.planned_deliver_date_message, getFormatDate(shipTimeEnd))
                .let { addressSelectorViewModel.plannedDateDeliver.postValue(it) }
        }

        // add e-drugs section
        val savedAutoDest = newOrderInteractor.getSavedAutoDest()
        val isSelectedCommonCustomer = savedAutoDest?.eDrug == true
        val isCustomerSelected = newOrderInteractor.getSavedAutoDest() != null
        // The section appears only when a destination is saved, it is not e-drug capable, and the
        // cart holds e-drugs; otherwise it is an empty list.
        val showEdrugSection = isCustomerSelected
                && !isSelectedCommonCustomer
                && !cartResponse.edrugItems.isNullOrEmpty()
        val edrugSectionContent =
            if (showEdrugSection) createEdrugSection(cartResponse.edrugItems) else emptyList()
        // A shown section sets this true, which makes canMakeOrder false until the user picks an
        // e-drug capable destination.
        hasEdrugsInCart.postValue(edrugSectionContent.isNotEmpty())

        items.postValue(
            mutableListOf<BaseViewModel>()
                .apply {
                    // Row order matters: the show-all handler in createEdrugSection inserts at
                    // index 5, which assumes the address row comes first and the header second.
                    add(addressSelectorViewModel)
                    addAll(edrugSectionContent)
                    add(orderBonusViewModel)
                    add(orderPricingViewModel)
                    add(orderCallbackViewModel)
                }
        )
    }

    // endregion

    // region Items creating and event handling
    private fun createEdrugSection(edrugsInCart: List<FullCartItem>?): List<BaseViewModel> {
        val totalSize = edrugsInCart?.size ?: 0
        // Collapsed mode shows at most three rows: 5 items give 3, 2 items give 2; expanded mode
        // shows all.
        val itemsSize = if (showAllEdrugItems) totalSize else minOf(totalSize, 3)
        val header = listOf(edrugsHeader)
        val items = edrugsInCart
            ?.subList(0, itemsSize)
            ?.map { createEdrugItemViewModel(it) }
            ?: emptyList()
        // Sums unit prices with null counted as 0, over every e-drug and not just the visible
        // ones; null when the list itself is null.
        val overallPrice = edrugsInCart
            ?.fold(0.0) { acc, item -> (item.price ?: 0.0) + acc }
        // The footer gets the full count so it can offer the rest of the items.
        val footer = NewOrderEdrugsFooterViewModel(totalSize, overallPrice, showAllEdrugItems)
            .apply {
                showAllEvent.observe(this@NewOrderRootViewModel) {
                    // The flag guard keeps repeated show-all events from inserting the remaining
                    // rows twice.
                    if (!showAllEdrugItems) {
                        showAllEdrugItems = true
                        val allItems = edrugsInCart
                            ?.subList(3, totalSize)
                            ?.map { createEdrugItemViewModel(it) }
                            ?: emptyList()
                        // Index 5 is right after the third visible item: address row 0, header 1,
                        // items 2 to 4, so the extra rows land before the footer.
                        this@NewOrderRootViewModel.items.postValue(
                            this@NewOrderRootViewModel.items.value
                                ?.toMutableList()
                                ?.apply { addAll(5, allItems) }
                        )
                    }
                }
            }
        // Header first, then item rows, then footer; this layout is what the index arithmetic
        // above relies on.
        return header + items + footer
    }

    private fun createEdrugItemViewModel(cart: FullCartItem): NewOrderEdrugsItemViewModel =
        NewOrderEdrugsItemViewModel(cart.isAvailable, cart.photos, cart.itemName, cart.price)
            .apply { itemClickEvent.observe(this) {} }

    private fun newOrderEdrugsHeaderViewModel() =
        NewOrderEdrugsHeaderViewModel()
            .apply {
                autoDestSelectEvent.observe(this@NewOrderRootViewModel) {
                    // Posting null to changeAddress asks the address selector to open destination
                    // choice.
                    addressSelectorViewModel.changeAddress.postValue(null)
                }
                openEdrugInfo.observe(this@NewOrderRootViewModel) {
                    // Forwards the header's request to the root's own openEdrugInfo event so the
                    // screen observes a single source.
                    this@NewOrderRootViewModel.openEdrugInfo.call()
                }
                // Going back from checkout is how the header's open-cart action reaches the cart.
                openCart.observe(this@NewOrderRootViewModel) { back.call() }
            }
    // endregion

    // region View controls handling
    private fun applySelectedAutoDest() {
        // A null destination clears every address field and posts false to pharmacyChosen, which
        // keeps canMakeOrder false.
        val savedAutoDest = newOrderInteractor.getSavedAutoDest()
        addressSelectorViewModel.apply {
            autoDestData.postValue(savedAutoDest)
            autoDestName.postValue(savedAutoDest?.name)
            address.postValue(savedAutoDest?.address)
            workTime.postValue(savedAutoDest?.workTime)
            cashless.postValue(savedAutoDest?.cashless)
            comment.postValue(savedAutoDest?.comment)
            // The comment row shows only for a non-empty comment; a null destination also yields
            // false here.
            commentAvailable.postValue(!savedAutoDest?.comment.isNullOrEmpty())
            addressIsSet.postValue(savedAutoDest != null)
        }
        selectedPharmacyId.postValue(savedAutoDest?.id)

        pharmacyChosen.postValue(savedAutoDest != null)
    }

    /**
     * Converts an ISO 8601 string to day and full month name; an unparseable input becomes an
     * empty string rather than null.
     */
    private fun getFormatDate(date: String): String {
        val newDate = Utils.dateFormatIso8601(input = date, outPattern = DATE_FORMATTER)
        return newDate ?: ""
    }

    private fun applyMakeOrderMediatorLiveData() {
        // set 'canMakeOrder' LD value when any always initialized value changes
        var building = false
        // Null until the first emission, so ordering stays disabled until both card and pharmacy
        // sources have reported true.
        var isCardNumberCorrect: Boolean? = null
        var isPharmacyChosen: Boolean? = null
        var isError = false
        var containEdrugs = false
        val updateValue = {
            canMakeOrder.value =
                isCardNumberCorrect == true
                        && isPharmacyChosen == true
                        && !isError
                        && !building
                        && !containEdrugs
        }
        canMakeOrder.addSource(orderBonusViewModel.isCardNumberCorrect) { isCardNumberCorrect = it; updateValue() }
        canMakeOrder.addSource(pharmacyChosen) { isPharmacyChosen = it; updateValue() }
        canMakeOrder.addSource(makingOrder) { building = it; updateValue() }
        // Any error event clears the building flag, reenabling the button if other conditions
        // allow.
        canMakeOrder.addSource(error) { building = false; updateValue() }
        canMakeOrder.addSource(this.isError) { isError = it; updateValue() }
        canMakeOrder.addSource(hasEdrugsInCart) { containEdrugs = it; updateValue() }
    }

    /**
     * A source emitting null still counts as selected, so a null pharmacy id or program can appear
     * in the pair.
     */
    private fun applyCartPricesMediatorLiveData() {
        // set 'requestCartPrices' LD value when necessary events occurred first
        var isLoyaltyProgramSelected = false
        var isPharmacyIdSelected = false
        var selectedLoyaltyProgram: LoyaltyProgram? = null
        var selectedPharmacyId: String? = null

        val checkValuesEvent = {
            if (isLoyaltyProgramSelected && isPharmacyIdSelected) {
                requestCartPrices.value = selectedPharmacyId to selectedLoyaltyProgram
            }
        }
        with(requestCartPrices) {
            addSource(orderBonusViewModel.selectedLoyalty) {
                selectedLoyaltyProgram = it; isLoyaltyProgramSelected = true; checkValuesEvent.invoke()
            }
            addSource(this@NewOrderRootViewModel.selectedPharmacyId) {
                selectedPharmacyId = it; isPharmacyIdSelected = true; checkValuesEvent.invoke()
            }
        }
    }
    // endregion

    // region Making new order
    fun makeOrderClick() {
        Analytics.logEvent(Event.CONFIRM_ORDER_CLICK)
        createNewOrder()
    }

    private fun createNewOrder() {
        // An unset checkbox counts as no callback wanted.
        val needCallToConfirmOrder = orderCallbackViewModel.ringChecked.value == true
        // The card number is read at click time; a null value is passed through as is.
        disposable += newOrderInteractor
            .createNewOrder(needCallToConfirmOrder, orderBonusViewModel.cardNumber.value)
            .applySingleSchedulers()
            .doOnSubscribe { makingOrder.postValue(true) }
            .doAfterTerminate { makingOrder.postValue(false) }
            .subscribe({ newOrder ->
                sendEcommerceRevenue(newOrder)
                proceedSuccess(newOrder)
            }, { proceedError(it) })
    }

    /**
     * One revenue report per product, each carrying the order id and number in a JSON payload.
     */
    private fun sendEcommerceRevenue(newOrder: NewOrder) {
        newOrder.products
            .forEach { product ->
                val payload = mutableMapOf<String, Any?>()
                payload["OrderID"] = newOrder.orderId
                payload["OrderNum"] = newOrder.orderNum
                product.itemName?.let { payload["ProductName"] = product.itemName }
                product.vendor?.let { payload["Vendor"] = product.vendor }

                // Converted to micros: a price of 149.0 becomes 149 times 1,000,000 = 149,000,000;
                // a null price gives 0.
                val subscriptionPriceMicros =
                    ((product.price?.toLong() ?: 0L) * 1000000)
                val revenue = Revenue
                    .newBuilder(subscriptionPriceMicros, Currency.getInstance(CURRENCY_VALUE))
                    .withProductID(product.itemId)
                    .withQuantity(product.amount)
                    .withPayload(Gson().toJson(payload))
                    .build()

                Analytics.reportRevenue(revenue)
            }
    }

    private fun proceedSuccess(newOrder: NewOrder) {
        // Analytics run before the cart is cleared, while currentCart still holds the purchased
        // items.
        sendCreateOrderAnalytics(newOrder)

        newOrderInteractor.deletePromocode()
        clearLocalCart()
        success.postValue(
            bundleOf(
                "args_is_ring" to (orderCallbackViewModel.ringChecked.value == true),
                "args_order_number" to newOrder.orderNum
            )
        )
    }

    private fun sendCreateOrderAnalytics(newOrder: NewOrder) {
        // Yandex Metrika: first order
        if (!manager.isUserHasOrders()) {
            AppMetrica.reportEvent("first_order", mapOf("number" to newOrder.orderNum))
            manager.saveUserHasOrders()
        }
        // Purchase event
        Analytics.logEvent(
            event = Event.PURCHASE,
            bundle =
            Bundle()
                .apply {
                    putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY_VALUE)
                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, newOrder.orderId)
                    putDouble(FirebaseAnalytics.Param.VALUE, newOrder.totalSum)
                    // The coupon field is added only when codes exist, joined with ", ".
                    if (newOrder.promoCodes.isNotEmpty()) {
                        putString(
                            FirebaseAnalytics.Param.COUPON,
                            newOrder.promoCodes.joinToString(", ")
                        )
                    }
                }
        )
        // Yandex Metrika: purchase
        sendEcommercePurchaseEvent(newOrder)
    }

    /**
     * Built from currentCart rather than the returned order's products; if no cart is loaded the
     * order event carries an empty item list.
     */
    private fun sendEcommercePurchaseEvent(newOrder: NewOrder) {
        val payload = mutableMapOf<String, String>()
        val screen = ECommerceScreen()
            .setCategoriesPath(listOf("Cart, Checkout"))
            .setName("Checkout")
            .setPayload(payload)
        val referrer = ECommerceReferrer()
            .setType("button")
            .setIdentifier("Checkout")
            .setScreen(screen)
        // Codes whose hasError is null are kept; only those explicitly marked true are dropped.
        val promoCodesFiltered = currentCart?.promoCodes?.filter { it.hasError != true }
        var promoCodesToMetrika = promoCodesFiltered?.mapNotNull { it.promoCode }
        val cartProducts = currentCart?.availableItems?.map {
            // Amounts go through toLong, so 99.9 reports as 99; a null price reports as 0.
            val price = ECommercePrice(ECommerceAmount((it.price ?: 0).toLong(), CURRENCY_VALUE))
            val priceWithoutDiscount =
                ECommercePrice(ECommerceAmount((it.noDiscPrice ?: 0).toLong(), CURRENCY_VALUE))
            val product = ECommerceProduct(it.itemId ?: "")
                .setActualPrice(price)
                .setPayload(payload)
                .setOriginalPrice(priceWithoutDiscount)
                .setPromocodes(promoCodesToMetrika)
                .setName(it.itemName)
            ECommerceCartItem(product, price, it.amount?.toDouble() ?: 0.0)
                .setReferrer(referrer)
        }?.toMutableList()
        val orderEvent = ECommerceOrder(newOrder.orderId, (cartProducts ?: emptyList()))
            .setPayload(payload)

        val event = ECommerceEvent.purchaseEvent(orderEvent)
        Analytics.reportECommerce(event)
    }

    /**
     * Mirrors the purchase event but with the checkout referrer and with codes filtered per item.
     */
    private fun sendEcommerceBeginCheckoutEvent(cartResponse: FullCartResponse) {
        val payload = mutableMapOf<String, String>()
        val screen = ECommerceScreen().setCategoriesPath(listOf("Checkout")).setName("Checkout")
            .setPayload(payload)
        val referrer = ECommerceReferrer().setType("button").setIdentifier("CartCheckout")
            .setScreen(screen)
        val cartProducts = cartResponse.availableItems.map {
            val price = ECommercePrice(ECommerceAmount((it.price ?: 0).toLong(), CURRENCY_VALUE))
            val priceWithoutDiscount =
                ECommercePrice(ECommerceAmount((it.noDiscPrice ?: 0).toLong(), CURRENCY_VALUE))
            val promoCodesToMetrika =
                cartResponse.promoCodes?.filter { promo -> promo.hasError != true }
                    ?.mapNotNull { code -> code.promoCode }
            val product = ECommerceProduct(it.itemId ?: "")
                .setActualPrice(price)
                .setPayload(payload)
                .setOriginalPrice(priceWithoutDiscount)
                .setPromocodes(promoCodesToMetrika)
                .setName(it.itemName)
            ECommerceCartItem(product, price, it.amount?.toDouble() ?: 0.0)
                .setReferrer(referrer)
        }.toMutableList()
        // No order exists yet at checkout start, so a fixed "undefined" id is used.
        val orderEvent = ECommerceOrder("undefined", cartProducts).setPayload(payload)
        val event = ECommerceEvent.beginCheckoutEvent(orderEvent)
        Analytics.reportECommerce(event)
    }

    private fun clearLocalCart() {
        // Failures here go to handleError only, without setting isError, so they never disable the
        // order button.
        disposable += newOrderInteractor.clearLocalCart()
            .subscribeOn(Schedulers.computation())
            .subscribe({ }, { handleError(it) })
    }

    private fun proceedError(throwable: Throwable) {
        // Setting isError makes canMakeOrder false for the rest of this view model's life, as no
        // shown code posts false back.
        isError.postValue(true)
        handleError(throwable)
    }
    // endregion

    // region Public methods
    fun backClick() = back.call()

    /**
     * Progress is posted immediately so the spinner appears before the scheduled reload
     * subscribes.
     */
    fun refresh() {
        refresh.onNext(Unit)
        isProgress.postValue(true)
    }

    fun onAutoDestSelected(autoDest: AutoDestCommon?) {
        // The e-drug rows are removed from the current list before the reload, so they
        // disappear without waiting for the new cart. A filtered copy is posted here.
        if (autoDest?.eDrug == true) {
            // Only an e-drug capable destination triggers the early removal; the reload then
            // rebuilds the list without the section.
            removeEdrugSectionImmediatly()
        }
        disposable += newOrderInteractor
            .setAutoDestAndGetOrderDetail(autoDest)
            .applySingleSchedulers()
            .doOnSubscribe { isProgress.postValue(true) }
            .doAfterTerminate { isProgress.postValue(false) }
            .subscribe(
                { handleOrderDetail(it) },
                { proceedError(it) }
            )
    }

    private fun removeEdrugSectionImmediatly() {
        // Works on the current value; if the list is still null nothing is posted.
        items.value
            ?.filterNot {
                it is NewOrderEdrugsHeaderViewModel
                        || it is NewOrderEdrugsItemViewModel
                        || it is NewOrderEdrugsFooterViewModel
                        || it is NewOrderEdrugsItemFooterViewModel
            }
            ?.let { items.postValue(it) }
    }
    // endregion

    private companion object {
        /**
         * Day with two digits and full month name in the device locale, used for the planned
         * delivery message.
         */
        const val DATE_FORMATTER = "dd MMMM"
        /**
         * Currency code used for every analytics amount and Currency.getInstance.
         */
        const val CURRENCY_VALUE = "RUB"
    }
}
