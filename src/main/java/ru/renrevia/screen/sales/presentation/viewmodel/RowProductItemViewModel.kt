/*
 * Presents one product row of a sales list and handles its cart actions. Display values are
 * derived from the ProductSlim once, at construction: the name without tags, the first photo URL,
 * the badges and the price. The private inCartState mediator starts from product.cartCount and
 * passes on only changed isInCart values, and its observer decides which cart buttons are visible.
 * Click handlers log analytics and then either post one-off events (open, openInfo, openCart) or
 * call CartInteractor. A successful cart call updates isInCart, which flows back through the
 * mediator. When cartInteractor is null, cart calls do nothing, and their subscriptions are kept
 * in compositeDisposable.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import ru.renrevia.RenreviaApplication
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySchedulers

class RowProductItemViewModel(
    val product: ProductSlim,
    private val cartInteractor: CartInteractor?,
    private val productInteractor: ProductInteractor,
    private val addToCartOld: Boolean
) : BaseViewModel() {

    /**
     * Matches any run between angle brackets, so "<b>Aspirin</b> 500" becomes "Aspirin 500" in
     * productName.
     */
    private val regexStr = Regex("<[^>]+>", RegexOption.IGNORE_CASE)

    val price: SalesProductPriceViewModel = SalesProductPriceViewModel(product)

    /**
     * For each photo it takes the largest size present, but only the first photo's result is used.
     * The value is null when photos is null or empty, or when the first photo has no size set.
     */
    val image: String? = product.photos?.map { it.original ?: it.large ?: it.medium ?: it.small }?.firstOrNull()

    val open = SingleLiveEvent<ProductSlim>()


    val openInfo = SingleLiveEvent<String>()

    val openCart = SingleLiveEvent<Unit>()


    val isInCart = MutableLiveData<Boolean>()

    val isShowPutToCart = MutableLiveData<Boolean>()

    val isShowRemoveFromCart = MutableLiveData<Boolean>()

    private val isShowItemNotAvailable = MutableLiveData<Boolean>()

    val isGroup = MutableLiveData<Boolean>().apply {
        value = product.isGroup
    }
    val isShowVitaminsBadge = MutableLiveData<Boolean>().apply {
        value = product.vitamins > 0
    }
    val isShowFundBadge = MutableLiveData<Boolean>().apply {
        value = product.isFund
    }
    val isShowPrescriptionBadge = MutableLiveData<Boolean>().apply {
        value = product.isPrescription
    }
    val isShowToCartPlusOne = MutableLiveData<Boolean>()

    val isAvailable = MutableLiveData<Boolean>().apply {
        value = product.isAvailable
    }
    val itemsCount = MutableLiveData<String>().apply {
        // An empty string is shown when itemsCount is null.
        value = product.itemsCount?.toString() ?: ""
    }
    val productName = MutableLiveData<String>().apply {
        value = product.name.replace(regexStr, "")
    }

    // Follows isInCart, passing on only changed values, and updates the cart buttons
    private val inCartState = MediatorLiveData<Boolean>().apply {
        // Holds the last value passed on, seeded like the initial value, so an isInCart value
        // equal to the current state is swallowed and does not re-post the buttons.
        var memberState = product.cartCount > 0
        addSource(isInCart, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                if (memberState != t) {
                    memberState = t ?: false
                    value = t
                }
            }
        })
        value = product.cartCount > 0
        // The view model itself is passed as the LifecycleOwner. Button flags use postValue, so
        // they reach observers asynchronously.
        observe(this@RowProductItemViewModel, Observer { isInCartValue ->
            if (addToCartOld) {
                isShowPutToCart.postValue(
                    !product.isGroup && product.isAvailable && !isInCartValue
                )
                isShowRemoveFromCart.postValue(
                    !product.isGroup && product.isAvailable && isInCartValue
                )
                isShowToCartPlusOne.postValue(false)
                isShowItemNotAvailable.postValue(
                    !product.isAvailable
                )
            } else {
                isShowPutToCart.postValue(
                    !product.isGroup && product.isAvailable && !isInCartValue
                )
                isShowToCartPlusOne.postValue(
                    !product.isGroup && product.isAvailable && isInCartValue
                )
                isShowRemoveFromCart.postValue(false)
                isShowItemNotAvailable.postValue(
                    !product.isAvailable
                )
            }
        })
    }

    /**
     * Sets an absolute quantity one above what productInteractor reports, so 2 in the cart becomes
     * 3. isInCart is not touched on success.
     */
    fun addProduct() {
        trackAddToCart()
        addToCart(
            productInteractor.getQuantityInCart(
                product.id
            ).plus(1), {})
    }

    fun openProduct() {
        open.postValue(product)
    }

    fun onProductClick() {
        Analytics.logEvent(Event.productClick(), bundleOf("id" to product.id))
        open.postValue(product)
    }

    fun goToCart() {
        openCart.call()
    }

    fun onEFundInfoClick() {
        openInfo.postValue("info_type_fund")
    }

    fun onPrescriptionInfoClick() {
        openInfo.postValue(
            if (product.isPrescriptionInPharmacy)
                "info_type_prescription_in_pharmacy"
            else
                "info_type_prescription"
        )
    }

    fun onPutToCartClick() {
        trackAddToCart()
        // INCR is passed as the absolute quantity, so this sets the cart quantity to 1 rather than
        // adding 1. isInCart becomes true only after the call succeeds.
        addToCart(INCR, {
            isInCart.postValue(true)
        })
    }

    fun onVitaminsInfoClick() {
        openInfo.postValue("info_type_vitamins")
    }

    fun removeFromCartClick() {
        Analytics.logEvent(Event.removeFromCart(), null)

        // Zeroes the quantity first, and flatMap runs the removal only after setQuantity emits.
        // isInCart turns false only if both calls succeed; any error goes to handleError.
        cartInteractor?.let { interactor ->
            compositeDisposable += interactor
                .setQuantity(listOf(CartItem(product.id, 0)))
                .flatMap { interactor.removeProductFromCart(product.id) }
                .applySchedulers()
                .subscribe({ isInCart.postValue(false) }, ::handleError)
        }
    }

    /**
     * Sends three events with a fixed quantity of INCR, which matches the one-step increase of
     * both add paths.
     */
    fun trackAddToCart() {
        Analytics.logEvent(Event.putToCartClick(), null)
        Analytics.logEvent(
            Event.addToCart(),
            bundleOf(
                "quantity" to INCR,
                "item_name" to product.name,
                "item_id" to product.id,
                "price" to product.price
            )
        )
        Analytics.logEvent(
            Event.addToCartEcommerce(),
            bundleOf(
                "quantity" to INCR.toLong(),
                "item_category" to product.category,
                "item_name" to product.name,
                "item_id" to product.id,
                "price" to product.price.toDouble(),
                "currency" to "RUB"
            )
        )
        // Keys use AppsFlyer's af_ naming; price and id are passed as they are, without
        // conversion.
        val eventValues: MutableMap<String, Any?> = emptyMap<String, Any?>().toMutableMap()
        eventValues["af_price"] = product.price
        eventValues["af_content_id"] = product.id
        eventValues["af_currency"] = "RUB"
        eventValues["af_quantity"] = INCR
        AppsFlyerLib.getInstance().logEvent(RenreviaApplication.context, "af_add_to_cart", eventValues)
    }

    /**
     * Work is subscribed on the io scheduler, so onSuccess may run off the main thread. That is
     * why the callers post LiveData values instead of setting them. Errors go to handleError.
     */
    fun addToCart(value: Int, onSuccess: () -> Unit) {
        cartInteractor?.let { interactor ->
            interactor
                .setQuantity(listOf(CartItem(product.id, value)))
                .subscribeOn(Schedulers.io())
                .subscribe({ onSuccess() }, ::handleError)
                .let { compositeDisposable += it }
        }
    }

    private companion object {
        @Deprecated("")
        const val INCR = 1
    }
}
