/*
 * Runs a paged list of sale products as a state machine: a BehaviorSubject holds the current
 * ProductListState, each state is mapped to a Single that yields the next state, and that result
 * is pushed back into the same subject. A second subscription copies each settled state into
 * LiveData flags and the visible list. Rows are built by createItem, which relays their events
 * through this view model.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.products.data.newapi.converter.toDomain
import ru.renrevia.products.data.newapi.model.ProductResponse
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.getAsParamsBundle
import ru.renrevia.utils.putValue
import java.util.concurrent.TimeUnit

class SalesProductsViewModel(
    private val cartInteractor: CartInteractor,
    private val productInteractor: ProductInteractor
) : BaseViewModel() {

    /**
     * Starting at Loading makes the init loop fetch the first page as soon as the view model is
     * built.
     */
    private val state = BehaviorSubject.createDefault<ProductListState>(ProductListState.Loading)

    /**
     * These subjects are only subscribed while a state waits on them, so a signal sent during
     * Loading, Refreshing or LoadMore is dropped.
     */
    private val refreshSubject = PublishSubject.create<Unit>()

    private val loadMoreSubject = PublishSubject.create<Unit>()

    val items = MutableLiveData<List<BaseViewModel>>()

    val isContent = MutableLiveData<Boolean>().putValue(false)

    val isRefreshing = MutableLiveData<Boolean>().putValue(false)

    val isProgress = MutableLiveData<Boolean>().putValue(true)

    val openProduct = SingleLiveEvent<ProductSlim>()

    init {
        // switchMap disposes the previous state's pending Single when a new state arrives, and
        // distinctUntilChanged keeps an equal state from restarting its work.
        disposable += state.distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap {
                when (it) {
                    ProductListState.Loading -> loadInitial()
                    ProductListState.Error -> subscribeErrorState()
                    is ProductListState.Content.Idle -> subscribeIdle(it)
                    is ProductListState.Content.Refreshing -> subscribeRefreshing(it)
                    is ProductListState.Content.LoadMore -> subscribeLoadMore(it)
                }.toObservable() }
            .subscribe(state::onNext, ::handleError)

        // Because of the debounce, states lasting under 200 ms are skipped, so a fast refresh may
        // never show the refreshing indicator.
        disposable += state.distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isContent.postValue(it is ProductListState.Content)
                isError.postValue(it is ProductListState.Error)
                isRefreshing.postValue(it is ProductListState.Content.Refreshing)
                isProgress.postValue(it is ProductListState.Loading)

                // Only Idle pushes a list, so Refreshing and LoadMore keep the rows already shown.
                if (it is ProductListState.Content.Idle) {
                    items.postValue(it.items)
                }
            }, ::handleError)
    }

    /**
     * Reloads page 0 and replaces the whole list. On failure it logs the error and returns to Idle
     * with the old items and page.
     */
    private fun subscribeRefreshing(oldState: ProductListState.Content): Single<ProductListState> {
         val sources = productInteractor.getSaleItems(0, 30)

        return sources.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<ProductListState> {
                val items = it.result.map(ProductResponse::toDomain).map(::createItem)

                ProductListState.Content.Idle(items, 0)
            }
            .onErrorReturn {
                Analytics.logEvent(Event.ERROR_SALES_LIST, it.getAsParamsBundle())
                ProductListState.Content.Idle(oldState.items, oldState.page)
            }
            .observeOn(Schedulers.computation())
    }

    /**
     * Example: from Idle with 60 items on page 1, this requests page 2 of size 30. Success gives
     * Idle with the 60 old rows plus the new ones on page 2. Failure stays at 60 items on page 1,
     * so the next call asks for page 2 again.
     */
    private fun subscribeLoadMore(oldState: ProductListState.Content): Single<ProductListState> {
        val sources = productInteractor.getSaleItems(oldState.page + 1, 30)

        return sources.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<ProductListState> {
                val newItems = oldState.items + it.result
                    .map(ProductResponse::toDomain)
                    .map(::createItem)

                ProductListState.Content.Idle(newItems, oldState.page + 1)
            }
            .onErrorReturn {
                Analytics.logEvent(Event.ERROR_SALES_LIST, it.getAsParamsBundle())
                ProductListState.Content.Idle(oldState.items, oldState.page)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Whichever of refresh() or loadMore() fires first becomes the matching transitional state,
     * and firstOrError ends the Single after that one signal.
     */
    private fun subscribeIdle(oldState: ProductListState.Content): Single<ProductListState> {
        return Observable.merge<ProductListState>(
            refreshSubject.map {
                ProductListState.Content.Refreshing(oldState.items, oldState.page)
            },
            loadMoreSubject.map {
                ProductListState.Content.LoadMore(oldState.items, oldState.page)
            }
        ).firstOrError()
    }

    /**
     * Error is left only through refresh(), which restarts with a full Loading pass.
     */
    private fun subscribeErrorState(): Single<ProductListState> {
        return refreshSubject
            .map {
                ProductListState.Loading as ProductListState
            }
            .firstOrError()
    }

    /**
     * A failed first load has no old items to fall back on, so it moves to Error instead of Idle.
     */
    private fun loadInitial(): Single<ProductListState> {
        val sources = productInteractor.getSaleItems(0, 30)

        return sources.observeOn(AndroidSchedulers.mainThread())
            .map<ProductListState> {
                val items = it.result.map(ProductResponse::toDomain).map(::createItem)

                ProductListState.Content.Idle(items, 0)
            }
            .onErrorReturn {
                Analytics.logEvent(Event.ERROR_SALES_LIST, it.getAsParamsBundle())
                ProductListState.Error
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Each row's events are observed with this view model as lifecycle owner and re-emitted on its
     * own events, so the screen only watches this view model.
     */
    private fun createItem(product: ProductSlim): NewProductItemViewModel {
        return NewProductItemViewModel(
            product,
            productInteractor = productInteractor,
            cartInteractor = cartInteractor
        ).apply {
            open.observe(this@SalesProductsViewModel, Observer {
                if (it != null) {
                    openProduct.postValue(product)
                }
            })

            unauthAlert.observe(this@SalesProductsViewModel, Observer {
                if (it != null) {
                    this@SalesProductsViewModel.unauthAlert.call()
                }
            })

            openEdrugInfo.observe(this@SalesProductsViewModel, Observer {
                if (it != null) {
                    this@SalesProductsViewModel.openEdrugInfo.call()
                }
            })

            showError.observe(this@SalesProductsViewModel, Observer {
                if (it != null) {
                    this@SalesProductsViewModel.showError.postValue(it)
                }
            })
        }
    }

    /**
     * Listens to cart contents for one second after the call, skipping empty carts, and marks each
     * listed product whose cart quantity is above zero. It only ever posts true, and it does
     * nothing unless the state holds content.
     */
    fun checkPutToCartInDetails() {
        disposable += cartInteractor.getCartItems()
            .distinctUntilChanged()
            .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter(List<CartItem>::isNotEmpty)
            .subscribe({ list ->
                (state.value as? ProductListState.Content)?.items?.forEach { model ->
                    val item = list.find { it.productId == model.product.id }

                    // A product missing from the cart counts as quantity 0.
                    if ((item?.quantity ?: 0) > 0) {
                        model.isInCart.postValue(true)
                    }
                }
            }, this::handleError)
    }

    /**
     * Has effect only while the state is Idle or Error.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
    }

    /**
     * Has effect only while the state is Idle.
     */
    fun loadMore() {
        loadMoreSubject.onNext(Unit)
    }
}
