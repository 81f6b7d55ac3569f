/*
 * Builds a sales screen from a promotion section and a paged product list, re-exposing their
 * events and state as its own LiveData so the screen observes a single object. The item list
 * always starts with the promotion section, and puts a header before the products when there are
 * any. A refresh subject drives both child refreshes: once at construction and again on each
 * refresh() call. The children are created here rather than obtained elsewhere, so clearing is
 * forwarded to them by hand.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor

class SalesRootViewModel(
    salesInteractor: SalesInteractor,
    cartInteractor: CartInteractor,
    val productInteractor: ProductInteractor,
    val hideToolbar: Boolean
) : BaseViewModel() {

    private val refreshSubject = PublishSubject.create<Unit>()

    private val promotionSectionViewModel = SalesPromotionSectionViewModel(salesInteractor)
    private val salesProductsViewModel = SalesProductsViewModel(cartInteractor, productInteractor)
    private val salesProductsHeader = SalesProductsHeader()
    val renreviaSearchViewModel = RenreviaSearchViewModel()

    val openSearch: SingleLiveEvent<Unit> = renreviaSearchViewModel.openSearch
    val openMicrophone: SingleLiveEvent<Unit> = renreviaSearchViewModel.openMicrophone
    val openScanner: SingleLiveEvent<Unit> = renreviaSearchViewModel.openScanner

    val openAllPromotions: SingleLiveEvent<Unit> = promotionSectionViewModel.openAllPromotions
    val openPromotion: SingleLiveEvent<Action> = promotionSectionViewModel.openPromotion
    val openProduct: SingleLiveEvent<ProductSlim> = salesProductsViewModel.openProduct
    /**
     * The unauthorized alert comes only from the product list; the promotion section does not
     * contribute one.
     */
    override val unauthAlert= salesProductsViewModel.unauthAlert

    val items: LiveData<List<BaseViewModel>> =
        salesProductsViewModel.items.map {
            // A null source list becomes empty, so the promotion section still shows. For example,
            // products [a, b] give [promo, header, a, b], while an empty or null list gives just
            // [promo].
            val list = it?.toMutableList() ?: arrayListOf()
            list.add(0, promotionSectionViewModel)
            if (it?.isNotEmpty() == true)  {
                list.add(1, salesProductsHeader)
            }
            list.toList()
        }

    val isContent: MutableLiveData<Boolean> = salesProductsViewModel.isContent
    val isRefreshing: MutableLiveData<Boolean> = salesProductsViewModel.isRefreshing
    val isProgress: MutableLiveData<Boolean> = salesProductsViewModel.isProgress

    // Combined error of both sections; posts only when the combined value changes
    override val isError: MediatorLiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Each flag holds the latest value from its source. lastPostValue starts false, so an
            // initial false from both sources is never posted.
            var salesError = false
            var promoError = false
            var lastPostValue = false

            val handleChanges = {
                val newValue = salesError || promoError
                if (lastPostValue != newValue) {
                    lastPostValue = newValue
                    this.postValue(newValue)
                }
            }

            addSource(salesProductsViewModel.isError) { isError ->
                salesError = isError
                handleChanges()
            }
            addSource(promotionSectionViewModel.isError) { isError ->
                promoError = isError
                handleChanges()
            }
        }

    init {
        // startWith(Unit) makes the first load happen on construction without an explicit refresh
        // call. The subscription is kept in disposable with the view model's other subscriptions.
        disposable += refreshSubject.startWith(Unit)
            .doOnNext {
                promotionSectionViewModel.refresh()
                salesProductsViewModel.refresh()
            }
            .subscribe()
    }

    override fun onCleared() {
        super.onCleared()
        // Both children are constructed by this class, so their onCleared is called here.
        promotionSectionViewModel.onCleared()
        salesProductsViewModel.onCleared()
    }

    fun checkPutToCartInDetails() {
        salesProductsViewModel.checkPutToCartInDetails()
    }

    fun refresh() {
        // Both child error flags are reset before reloading, so the combined isError can fall back
        // to false instead of keeping a previous error while the new load runs.
        salesProductsViewModel.isError.postValue(false)
        promotionSectionViewModel.isError.postValue(false)
        refreshSubject.onNext(Unit)
    }

    fun loadMore() {
        salesProductsViewModel.loadMore()
    }
}
