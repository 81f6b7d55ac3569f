/*
 * Loads the analog products of one full product and exposes them to a screen as item view models
 * plus LiveData flags for content, progress and pull-to-refresh. The init block subscribes to a
 * refresh stream that fires once at creation, and every emission starts a load through
 * loadAnalogProducts. Each loaded product is wrapped by createItem, which forwards that item's
 * events into this view model's shared events. checkPutToCartInDetails then briefly reads cart
 * updates to mark listed items as in the cart.
 */
package ru.renrevia.screen.analogs.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.analogs.domain.AnalogsInteractor
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.putValue
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

class AnalogsViewModel(
        private val interactor: AnalogsInteractor,
        private val productFull: ProductFull,
        private val productInteractor: ProductInteractor,
        private val cartInteractor: CartInteractor?
) : BaseViewModel() {

    val backEvent = SingleLiveEvent<Unit>()
    private val refreshSubject = PublishSubject.create<Unit>()
    /**
     * Added to disposable in init, so clearing the view model also disposes whichever load is
     * current.
     */
    private val loadDisposable = SerialDisposable()

    val items = MutableLiveData<List<NewProductItemViewModel>>()
    val isContent = MutableLiveData<Boolean>().putValue(false)
    val isRefreshing = MutableLiveData<Boolean>().putValue(false)
    val isProgress = MutableLiveData<Boolean>().putValue(true)

    val openProduct = SingleLiveEvent<ProductSlim>()

    init {
        // startWith makes the first load run at creation. Each refresh() starts another load
        // and cancels one still running.
        disposable += loadDisposable
        disposable += refreshSubject
                .startWith(Unit)
                .applyObservableSchedulers()
                .subscribe({ loadAnalogProducts() }, ::handleError)
    }

    private fun loadAnalogProducts() {
        // doAfterTerminate runs after success or error but not on dispose, so a load replaced by a
        // newer one leaves the flags for the newer load to reset.
        loadDisposable.set(interactor.loadAnalogProducts(productFull)
                .applySingleSchedulers()
                .doOnSubscribe { isProgress.postValue(true) }
                .doAfterTerminate {
                    isProgress.postValue(false)
                    isRefreshing.postValue(false)
                }
                .subscribe({
                    // isContent is only ever set to true here, so it stays true on later errors.
                    isContent.postValue(true)
                    items.postValue(it.map(::createItem))
                }, ::handleError))
    }

    private fun createItem(item: ProductSlim): NewProductItemViewModel {
        // Each item is observed with this view model as owner, so all items feed the same
        // openProduct, unauthAlert, openEdrugInfo and showError events.
        val model = NewProductItemViewModel(item, productInteractor = productInteractor, cartInteractor = cartInteractor)
        model.open
                .observe(this) { it?.let(openProduct::postValue) }
        model.unauthAlert
                .observe(this) {
                    it?.let { unauthAlert.call() }
                }
        // The emitted value is ignored; any emission triggers the event.
        model.openEdrugInfo.observe(this) { openEdrugInfo.call() }

        model.showError.observe(this) { showError.postValue(it) }

        return model
    }

    // Watches cart changes for one second and marks listed products that are in the cart
    fun checkPutToCartInDetails() {
        cartInteractor?.let {
            // distinctUntilChanged skips a repeat of an identical cart list, and the filter below
            // drops empty carts.
            disposable += cartInteractor.getCartItems()
                    .distinctUntilChanged()
                    .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
                    .observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .filter { it.isNotEmpty() }
                    .subscribe({ cartItems ->
                        val productModels = items.value
                        // items.value is null before the first load succeeds, and then nothing is
                        // marked.
                        productModels?.forEach { model ->
                            val item = cartItems.firstOrNull { it.productId == model.product.id }

                            // A cart entry with quantity 2 marks the item; a missing entry counts
                            // as 0 and leaves it unchanged, and no item is ever unmarked here.
                            if ((item?.quantity ?: 0) > 0) model.isInCart.postValue(true)
                        }
                    }, ::handleError)
        }
    }

    fun backClick() {
        backEvent.call()
    }

    fun refresh() {
        // The load starts through the subscription made in init, not directly.
        refreshSubject.onNext(Unit)
    }
}
