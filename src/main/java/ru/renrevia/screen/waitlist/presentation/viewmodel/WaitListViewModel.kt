/*
 * Loads the wait list and turns each entry into a product row view model whose events this view
 * model observes and forwards as screen events. Loading runs through the refresh subject. The
 * first request starts at creation, and every refresh() issues another. Each result replaces the
 * rows and chooses the empty or content state. Changes made on the product details screen come
 * back through checkChangedInDetails and checkPutToCartInDetails, which either reload the list or
 * drop single rows locally. Row observers use this view model as owner and are removed before each
 * new set of rows is built.
 */
package ru.renrevia.screen.waitlist.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel
import ru.renrevia.screen.cart.data.converter.toProductSlim
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers

class WaitListViewModel(
    private val interactor: WaitListInteractor,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor?
) : BaseViewModel() {
    /**
     * Each emission asks for one more load of the wait list through the pipeline in init.
     */
    private val refresh = PublishSubject.create<Unit>()
    /**
     * Carries a product id and a flag: true reloads the whole list, and false drops the row with
     * that id without a request.
     */
    private val updateWaitListEvent = PublishSubject.create<Pair<String, Boolean>>()

    // region поиск
    val renreviaSearchViewModel = RenreviaSearchViewModel()
    val openSearch = renreviaSearchViewModel.openSearch
    val openMicrophone = renreviaSearchViewModel.openMicrophone
    val openScanner = renreviaSearchViewModel.openScanner
    // endregion

    val items = MutableLiveData<List<NewProductItemViewModel>>()
    /**
     * isEmpty and isContent are both set false on each loaded result, then exactly one of them is
     * set true, so the screen never shows both states.
     */
    val isEmpty = MutableLiveData<Boolean>()
    val isContent = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true so the first load shows a progress indicator; it goes false after that load
     * succeeds or fails.
     */
    val isProgress = MutableLiveData<Boolean>().apply {
        value = true
    }
    val itemClick = SingleLiveEvent<ProductSlim>()
    val back = SingleLiveEvent<Unit>()
    val openPurchase = SingleLiveEvent<Unit>()
    // The rows made for the shown list, so their observers go when the list is replaced.
    private val createdItems = mutableListOf<NewProductItemViewModel>()

    init {
        // startWith issues the first load at creation. Each later refresh() starts a new request
        // through flatMapMaybe. An error of one request reaches handleError and clears the
        // indicators, and later refreshes still load.
        disposable += refresh
            .startWith(Unit)
            .flatMapMaybe {
                interactor.getWaitingList().applySingleSchedulers()
                    .toMaybe()
                    .doOnError { e ->
                        isRefreshing.postValue(false)
                        isProgress.postValue(false)
                        handleError(e)
                    }
                    .onErrorComplete()
            }
            .subscribe(
                {
                    // Removes observers of the previous rows before new ones are created, so old
                    // rows no longer forward clicks or removals.
                    releaseItems()
                    val waitListItems = it.waitlistItems
                    isRefreshing.postValue(false)
                    isProgress.postValue(false)
                    isEmpty.postValue(false)
                    isContent.postValue(false)
                    Analytics.logEvent(
                        Event.WAITINGLIST_SHOW,
                        bundleOf("size" to waitListItems.size)
                    )
                    ECommerceEvent.showScreenEvent(
                        ECommerceScreen()
                            .setCategoriesPath(listOf("WaitList"))
                            .setName("WaitList")
                            .setPayload(mapOf("size" to waitListItems.size.toString()))
                    ).also(Analytics::reportECommerce)
                    // An empty result shows the empty state and leaves items as they were.
                    if (waitListItems.isEmpty()) {
                        isEmpty.postValue(true)
                    } else {
                        isContent.postValue(true)
                        items.postValue(
                            waitListItems.map {
                                createItem(it)
                            }
                        )
                    }
                },
                ::handleError
            )

        disposable += updateWaitListEvent
            .map<Unit> { event ->
                val id = event.first
                val changedValue = event.second
                if (changedValue) {
                    refresh()
                } else {
                    // Reads items.value, so a postValue still pending is not seen here. The row is
                    // removed only if it is in the current list, which avoids posting an unchanged
                    // list.
                    items.value?.apply {
                        if (any { itemViewModel -> itemViewModel.product.id == id }) {
                            items.postValue(filter { itemViewModel -> itemViewModel.product.id != id })
                        }
                    }
                }
            }
            .subscribe({}, ::handleError)
    }

    private fun releaseItems() {
        createdItems.forEach { vm ->
            vm.open.removeObservers(this)
            vm.changed.removeObservers(this)
            vm.openEdrugInfo.removeObservers(this)
            vm.isInCart.removeObservers(this)
            vm.showError.removeObservers(this)
        }
        createdItems.clear()
    }

    private fun createItem(item: FullCartItem): NewProductItemViewModel {
        // Deferred entries show quantity 0; otherwise the amount is used, with null read as 0. For
        // example, amount 3 with deferred false gives "3", and deferred true gives "0".
        val quantity = if (item.deferred == true) {
            0
        } else {
            item.amount ?: 0
        }
        return NewProductItemViewModel(
            product = item.toProductSlim().copy(amount = quantity.toString()),
            productInteractor = productInteractor,
            cartInteractor = cartInteractor
        ).also { vm ->
            vm.inWaitList.postValue(true)
            createdItems += vm

            vm.open.observe(this) {
                if (it != null) {
                    Analytics.logEvent(
                        Event.WAITINGLIST_PRODUCT_CLICK,
                        bundleOf("id" to it.id)
                    )
                    itemClick.postValue(it)
                }
            }
            vm.changed.observe(this) {
                if (it != null) {
                    // A false change from a row reloads the whole list; true and null are ignored.
                    if (!it) {
                        refresh()
                    }
                }
            }
            vm.openEdrugInfo.observe(this) {
                openEdrugInfo.call()
            }
            vm.isInCart.observe(this) {
                // The row is dropped when its remove-from-wait-list flag is true, or when it
                // reports it is not in the cart. A row put in the cart without that flag stays.
                if (vm.isShowRemoveFromWaitList.value == true || !it) {
                    removeFromWaitList(item)
                }
            }
            vm.showError.observe(this) {
                if (it != null) {
                    showError.postValue(it)
                }
            }
        }
    }

    /**
     * Removes the row by product id only from the shown list. When nothing remains, a reload runs
     * so the empty state comes from the interactor's result.
     */
    internal fun removeFromWaitList(item: FullCartItem) {
        val filteredList = items.value
            .orEmpty()
            .filter {
                it.product.id != item.itemId
            }
        items.postValue(filteredList)
        if (filteredList.isEmpty()) {
            refresh()
        }
    }

    /**
     * Does nothing without a cart interactor. Watches cart contents for at most one second,
     * skipping repeated and empty lists. It marks each row whose product has a positive cart
     * quantity as in cart, and the observer set up in createItem may turn that into a removal.
     */
    fun checkPutToCartInDetails() {
        cartInteractor?.also { cartInteractor ->
            disposable += cartInteractor.getCartItems()
                .distinctUntilChanged()
                .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter { it.isNotEmpty() }
                .subscribe({ cartItems ->
                    items.value?.apply {
                        forEach { vm ->
                            val cartItem = cartItems.firstOrNull { it.productId == vm.product.id }
                            if ((cartItem?.quantity ?: 0) > 0) {
                                vm.isInCart.postValue(true)
                            }
                        }
                    }
                }, ::handleError)
        }
    }

    /**
     * Applies a wait list change made on the details screen once, then clears it so a later call
     * does not apply it again.
     */
    fun checkChangedInDetails() {
        productInteractor.getWaitingIdChangedInDetails()?.also { pair ->
            updateWaitListEvent.onNext(pair)
            productInteractor.clearWaitListChangedInDetails()
        }
    }

    /**
     * The load pipeline clears the refresh indicator on success or error.
     */
    fun refresh() {
        refresh.onNext(Unit)
        isRefreshing.postValue(true)
    }

    fun back() = back.call()

    fun gotoProducts() = openPurchase.call()
}
