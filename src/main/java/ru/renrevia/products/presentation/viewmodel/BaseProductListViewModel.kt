/*
 * Drives a paged product list for one category as a state machine kept in a BehaviorSubject. Each
 * state's handler returns a Single of the next state, and that state is pushed back into the same
 * subject. Filter and sort changes from FilterInteractor, and changeFilter(), restart the machine
 * in Loading. refresh() and loadMore() feed subjects that only Idle, or Error for refresh, are
 * listening to. A second, debounced subscription turns states into LiveData for the view, and each
 * product's item view model forwards its events to this view model's own events.
 */
package ru.renrevia.products.presentation.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel
import ru.renrevia.products.domain.BaseProductsListInteractor
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.putValue

open class BaseProductListViewModel(
    private val baseProductsListInteractor: BaseProductsListInteractor,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val categoryUrl: String,
        filterInteractor: FilterInteractor
) : BaseViewModel() {

    /**
     * Read once at construction and reused by the initial state and by changeFilter() as the reset
     * sort.
     */
    private val defaultSortType = filterInteractor.sort

    /**
     * Written by the state loop on an io thread: the page of a Content state, or -1 for any other
     * state.
     */
    var currentPage: Int = 0

    /**
     * Starting in Loading with no filters makes the state loop fetch page 0 as soon as init
     * subscribes.
     */
    private val state = BehaviorSubject.createDefault<ProductListState>(ProductListState.Loading(emptyList(), defaultSortType))
    /**
     * Publish subjects keep nothing, so a tap arriving while no state listens (Loading,
     * Refreshing, LoadMore) is lost rather than queued.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    private val loadMoreSubject = PublishSubject.create<Unit>()

    val items = MutableLiveData<List<Any>>()
    val sortType = MutableLiveData<SortType>().apply { value = defaultSortType }
    val filterCount = MutableLiveData<Int>()
    val isContent = MutableLiveData<Boolean>().putValue(false)
    val isRefreshing = MutableLiveData<Boolean>().putValue(false)
    val isProgress = MutableLiveData<Boolean>().putValue(true)
    val openProduct = SingleLiveEvent<ProductSlim>()
    val putToCartClickEvent = SingleLiveEvent<String>()
    val scrollToTop = SingleLiveEvent<Unit>()

    init {

        // The pair's second element is the filter list; its size becomes the badge count before
        // the list reloads with that sort and those filters.
        disposable += filterInteractor.observeChangedProductsFilters()
                .distinctUntilChanged()
                .subscribe({
                    filterCount.postValue(it.second.size)
                    updateProductsList(it)
                }, ::handleError)


        // Same reload path as filters, but the pair's first element updates the shown sort.
        disposable += filterInteractor.observeChangedProductsSort()
                .distinctUntilChanged()
                .subscribe({
                    sortType.postValue(it.first)
                    updateProductsList(it)
                },::handleError)

        // Each state waits for its own next transition, which is fed back into the state subject
        disposable += state.distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .switchMap {
                    currentPage = if (it is ProductListState.Content) {
                        it.page
                    } else {
                        -1
                    }
                    // switchMap drops the pending Single when a new state arrives, so a filter
                    // change while Idle cancels the wait for refresh or loadMore.
                    when (it) {
                        is ProductListState.Loading -> loadInitial(it)
                        is ProductListState.Error -> subscribeErrorState(it)
                        is ProductListState.Content.Idle -> subscribeIdle(it)
                        is ProductListState.Content.Refreshing -> subscribeRefreshing(it)
                        is ProductListState.Content.LoadMore -> subscribeLoadMore(it)
                    }.toObservable()

                }
                .subscribe( {
                    // Closing the loop: the handler's result becomes the next state.
                    // distinctUntilChanged stops a state equal to the previous one from being
                    // handled twice.
                    state.onNext(it)
                }, ::handleError)

        // States replaced within 200 ms are never rendered, so a fast Refreshing to Idle change
        // may show only Idle.
        disposable += state.distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isContent.postValue(it is ProductListState.Content)
                    isRefreshing.postValue(it is ProductListState.Content.Refreshing)
                    // Items are posted only for Idle, so the list keeps its old contents during
                    // Refreshing and LoadMore.
                    if (it is ProductListState.Content.Idle) {
                        items.postValue(it.items)
                    }
                    // Idle leaves the spinner as it is, and onItemsSubmit() later clears it once
                    // the new items are applied.
                    if (it !is ProductListState.Content.Idle) {
                        isProgress.postValue(it is ProductListState.Loading)
                    }
                }
                ,::handleError)

    }

    /**
     * Shows progress at once, because the rendering subscription waits 200 ms before it sees
     * Loading.
     */
    private fun updateProductsList(it: Pair<SortType, List<FilterModel>>) {
        isProgress.postValue(true)
        val (sortType, filters) = it
        state.onNext(ProductListState.Loading(filters, sortType))
    }

    /**
     * Scrolls to the top only when the first page is shown, for example after a refresh, and hides
     * progress 250 ms later.
     */
    fun onItemsSubmit() {
        if ((state.value as? ProductListState.Content)?.page == 0) {
            scrollToTop.call()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            isProgress.postValue(false)
        }, 250)

    }


    /**
     * Reloads page 0 and replaces the items. On failure the old items and page stay, with no Error
     * state.
     */
    private fun subscribeRefreshing(oldState: ProductListState.Content): Single<ProductListState> {
        return baseProductsListInteractor.loadProducts(categoryUrl, 0, oldState.filter, oldState.sortType)
                .applySingleSchedulers()
                .map<ProductListState> {
                    val list = it.map {
                        createItem(it)
                    }
                    ProductListState.Content.Idle(list, 0, oldState.filter, oldState.sortType)
                }
                .onErrorReturn {
                    handleError(it)
                    ProductListState.Content.Idle(oldState.items, oldState.page, oldState.filter, oldState.sortType)
                }
    }

    /**
     * Fetches the next page and appends it, so Content at page 2 with 40 items becomes page 3 with
     * 40 plus the new items. On failure the page stays the same, so the next loadMore asks for the
     * same page again.
     */
    private fun subscribeLoadMore(oldState: ProductListState.Content): Single<ProductListState> {
        return baseProductsListInteractor.loadProducts(categoryUrl, oldState.page + 1, oldState.filter, oldState.sortType)
                .applySingleSchedulers()
                .map<ProductListState> {
                            val oldList = oldState.items
                            val list = oldList + it.map {
                                createItem(it)
                            }
                            ProductListState.Content.Idle(list, oldState.page + 1, oldState.filter, oldState.sortType)
                }
                .onErrorReturn {
                    handleError(it)
                    ProductListState.Content.Idle(oldState.items, oldState.page, oldState.filter, oldState.sortType)
                }
                .observeOn(Schedulers.computation())
    }

    /**
     * Whichever subject fires first decides the next state. firstOrError then completes, so later
     * taps wait for the next Idle.
     */
    private fun subscribeIdle(oldState: ProductListState.Content): Single<ProductListState> {
        return Observable.merge(
                refreshSubject.map<ProductListState> { ProductListState.Content.Refreshing(oldState.items, oldState.page, oldState.filter, oldState.sortType) },
                loadMoreSubject.map<ProductListState> { ProductListState.Content.LoadMore(oldState.items, oldState.page, oldState.filter, oldState.sortType) }
        )
                .firstOrError()
    }

    /**
     * Only refresh leaves Error, restarting Loading with the same filter and sort. loadMore has no
     * effect here.
     */
    private fun subscribeErrorState(oldState: ProductListState): Single<ProductListState> {
        return refreshSubject.map<ProductListState> { ProductListState.Loading(oldState.filter, oldState.sortType) }
                .firstOrError()
    }

    /**
     * Unlike refresh, a failed first load leads to Error, because there are no items to fall back
     * to.
     */
    private fun loadInitial(oldState: ProductListState): Single<ProductListState> {
        return baseProductsListInteractor.loadProducts(categoryUrl, 0, oldState.filter, oldState.sortType)
                .applySingleSchedulers()
                .map<ProductListState> {
                    val list = it.map {
                        createItem(it)
                    }
                    ProductListState.Content.Idle(list, 0, oldState.filter, oldState.sortType)
                }
                .onErrorReturn {
                    handleError(it)
                    ProductListState.Error(oldState.filter, oldState.sortType)
                }
    }

    /**
     * Each item's events are observed with this view model as lifecycle owner and forwarded to its
     * own events.
     */
    private fun createItem(product: ProductSlim): NewProductItemViewModel {
        return NewProductItemViewModel(
                product = product,
                productInteractor = productInteractor,
                cartInteractor = cartInteractor
        )
                .apply {
                    // Null values are skipped, so only a real product opens.
                    open.observe(this@BaseProductListViewModel, Observer {
                        it?.let { openProduct.postValue(it) }
                    })
                    unauthAlert.observe(this@BaseProductListViewModel, Observer {
                        it?.let { this@BaseProductListViewModel.unauthAlert.call() }
                    })
                    openEdrugInfo.observe(this@BaseProductListViewModel, Observer { this@BaseProductListViewModel.openEdrugInfo.call() })
                    showError.observe(this@BaseProductListViewModel, Observer {
                        this@BaseProductListViewModel.showError.postValue(it)
                    })
                }
    }

    /**
     * Watches cart contents for at most one second and marks every listed item with a positive
     * cart quantity as in cart. It only sets the flag to true and never clears it.
     */
    fun checkPutToCartInDetails() {
        disposable += cartInteractor.getCartItems()
                .distinctUntilChanged()
                .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter { it.isNotEmpty() }
                .subscribe({
                    // Only Content states carry items; in Loading or Error nothing is marked.
                    val productItems = (state.value as? ProductListState.Content)?.items
                    productItems?.forEach { productItem ->
                        if ((it.firstOrNull { it.productId == productItem.product.id }?.quantity ?: 0) > 0) {
                            productItem.isInCart.postValue(true)
                        }
                    }
                }, ::handleError)
    }

    fun refresh() {
        // Has an effect only while the state is Idle or Error.
        refreshSubject.onNext(Unit)
    }

    fun loadMore() {
        // Has an effect only while the state is Idle.
        loadMoreSubject.onNext(Unit)
    }

    /**
     * Clears the filters to none with the default sort and resets the badge, progress and content
     * flags before the reload.
     */
    fun changeFilter() {
        filterCount.postValue(0)
        isProgress.postValue(true)
        isContent.postValue(false)
        state.onNext(ProductListState.Loading(emptyList(), defaultSortType))
    }
}
