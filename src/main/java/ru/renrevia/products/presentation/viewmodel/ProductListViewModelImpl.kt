/*
 * Drives a paged product list as a state machine: a BehaviorSubject holds the current
 * ProductListState, and each new state is switch-mapped to a Single that either loads data or
 * waits for a user trigger. The Single's result is pushed back into the same subject. Refresh,
 * load-more and favorite updates come in through PublishSubjects and are acted on only while a
 * handler that listens for them is subscribed. A filter change pushes a Loading state directly,
 * whatever the current state. A second, debounced subscription turns states into LiveData flags
 * and items for the UI, and each row's ProductItemViewModel events are relayed to screen-level
 * events by product id.
 */
package ru.renrevia.products.presentation.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.Resolution
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterParamInDb
import ru.renrevia.products.domain.ProductListInteractor
import ru.renrevia.products.domain.ProductListItem
import ru.renrevia.products.view.ProductItemViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.product.data.model.Filter
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.putValue

/**
 * productInteractor and cartInteractor may be null; checkFavoritesChangedInDetails and
 * checkPutToCartInDetails then do nothing, and the same nullable values are handed to every row.
 */
class ProductListViewModelImpl(
    private val screen: String,
    private val productListInteractor: ProductListInteractor,
    private val productInteractor: ProductInteractor?,
    private val initFilter: Filter,
    private val enableFavorite: Boolean,
    private val cartInteractor: CartInteractor?
) : BaseViewModel(), ProductListViewModel {

    override val sortType = MutableLiveData<SortType>()

    /**
     * Starting in Loading with initFilter and no sort means the init pipeline issues the first
     * page request as soon as the object is built.
     */
    private val state = BehaviorSubject.createDefault<ProductListState>(
        ProductListState.Loading(initFilter, SortType.None)
    )

    /**
     * These are PublishSubjects, so a refresh or loadMore sent while no handler listens, for
     * example during Refreshing or LoadMore, is dropped rather than queued.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    private val filterSubject = PublishSubject.create<Pair<Filter, SortType>>()
    private val loadMoreSubject = PublishSubject.create<Unit>()
    private val updateFavoriteInfo = PublishSubject.create<Pair<String, Boolean>>()

    override val items = MutableLiveData<List<Any>>()
    override val filterCount = MutableLiveData<Int>()
    override val isContent: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(false)
    override val isError: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(false)
    override val isRefreshing: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(false)
    override val isProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>().putValue(true)
    override val openProduct = SingleLiveEvent<String>()
    override val putToCartClickEvent = SingleLiveEvent<String>()
    /**
     * Written from the state pipeline: the page of the loaded content, or -1 while in Loading or
     * Error.
     */
    override var currentPage = 0

    override val unauthAlertEvent = SingleLiveEvent<Unit>()

    override val openBranchSelectEvent = SingleLiveEvent<Unit>()

    override val scrollToTop = SingleLiveEvent<Unit>()

    init {
        // Consecutive equal filter and sort pairs are dropped, so sending the same selection twice
        // in a row does not reload the list.
        disposable += filterSubject
            .distinctUntilChanged()
            .subscribe { (filter, sortType) -> state.onNext(ProductListState.Loading(filter, sortType)) }

        // switchMap disposes the previous state's handler when a new state arrives, so a filter
        // change during a load or a wait discards that handler's result.
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap {
                // For example, Content with page 2 gives 2, and Loading gives -1.
                currentPage = (it as? ProductListState.Content)?.page ?: -1
                when (it) {
                    is ProductListState.Loading -> loadInitial(it)
                    is ProductListState.Error -> subscribeErrorState(it)
                    is ProductListState.Content.Idle -> subscribeIdle(it)
                    is ProductListState.Content.Refreshing -> subscribeRefreshing(it)
                    is ProductListState.Content.LoadMore -> subscribeLoadMore(it)
                }.toObservable()
            }
            .subscribe {
                // Feeding the handler's result back into state closes the loop: the new state
                // re-enters the switchMap above and selects the next handler.
                state.onNext(it)
            }

        // The 200 ms debounce means a fast run such as Idle, LoadMore, Idle renders only the last
        // state.
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                isContent.postValue(it is ProductListState.Content)
                isError.postValue(it is ProductListState.Error)
                isRefreshing.postValue(it is ProductListState.Content.Refreshing)
                val idle = it is ProductListState.Content.Idle
                // Items are published only from Idle, so Refreshing and LoadMore keep the
                // previously shown list on screen.
                if (idle) items.postValue((it as ProductListState.Content.Idle).items)
                // In Idle isProgress is left alone here and is cleared by onItemsSubmit after the
                // list is submitted.
                if (!idle) isProgress.postValue(it is ProductListState.Loading)
            }
    }

    override fun onItemsSubmit() {
        (state.value as? ProductListState.Content)?.let {
            // Page 0 means a fresh load or a refresh, so the list jumps back to the top; appended
            // pages keep the scroll position.
            if (it.page == 0) call(scrollToTop)
        }
        // После сабмита листа проставится isProgress = false
        Handler(Looper.getMainLooper()).postDelayed({
            isProgress.postValue(false)
        }, 250L)
    }

    /**
     * Reloads page 0 with the current filter and sort, then returns to Idle either way: on failure
     * the old items and page are kept instead of moving to Error.
     */
    private fun subscribeRefreshing(oldState: ProductListState.Content): Single<ProductListState> {
        return productListInteractor
            .loadProducts(
                screen, 0, oldState.filter, enableFavorite, oldState.sortType
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is Resolution.Error -> {
                        if (it.isBranchNotFound) call(openBranchSelectEvent)
                        ProductListState.Content.Idle(
                            items = oldState.items,
                            page = oldState.page,
                            filter = oldState.filter,
                            sortType = oldState.sortType
                        )
                    }
                    is Resolution.Success -> {
                        ProductListState.Content.Idle(
                            items = it.value.map(::createItem),
                            page = 0,
                            filter = oldState.filter,
                            sortType = oldState.sortType
                        )
                    }
                }
            }
    }

    /**
     * Requests the page after the current one. For example, page 1 with 40 items plus 20 new
     * products becomes page 2 with 60 items. On failure the page stays the same, so the next
     * loadMore asks for the same page again.
     */
    private fun subscribeLoadMore(oldState: ProductListState.Content): Single<ProductListState> {
        return productListInteractor
            .loadProducts(
                screen, oldState.page + 1, oldState.filter, enableFavorite, oldState.sortType
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is Resolution.Error -> {
                        if (it.isBranchNotFound) call(openBranchSelectEvent)
                        ProductListState.Content.Idle(
                            items = oldState.items,
                            page = oldState.page,
                            filter = oldState.filter,
                            sortType = oldState.sortType
                        )
                    }
                    is Resolution.Success -> {
                        ProductListState.Content.Idle(
                            items = oldState.items + it.value.map { p -> createItem(p) },
                            page = oldState.page + 1,
                            filter = oldState.filter,
                            sortType = oldState.sortType
                        )
                    }
                }
            }
            .observeOn(Schedulers.computation())
    }

    /**
     * Waits for whichever of refresh, load-more or favorite update comes first; firstOrError ends
     * the Single after that one event, and the next state then starts a new handler through
     * switchMap.
     */
    private fun subscribeIdle(oldState: ProductListState.Content): Single<ProductListState> {
        return Observable
            .merge(
                listOf(
                    refreshSubject.map {
                        ProductListState.Content.Refreshing(
                            items = oldState.items,
                            page = oldState.page,
                            filter = oldState.filter,
                            sortType = oldState.sortType
                        )
                    },
                    loadMoreSubject.map {
                        ProductListState.Content.LoadMore(
                            items = oldState.items,
                            page = oldState.page,
                            filter = oldState.filter,
                            sortType = oldState.sortType
                        )
                    },
                    updateFavoriteInfo.map { Pair ->
                        oldState.items.firstOrNull {
                            (it as ProductItemViewModel).product.id == Pair.first
                        }?.let {
                            (it as ProductItemViewModel).favorite = Pair.second
                            // The matching row is changed in place, and the Idle state built below
                            // carries the same items, page, filter and sort.
                            it.isFavorite.postValue(Pair.second)
                        }
                        ProductListState.Content.Idle(
                            items = oldState.items,
                            page = oldState.page,
                            filter = oldState.filter,
                            sortType = oldState.sortType
                        )
                    }
                )
            )
            .firstOrError()

    }

    /**
     * From Error only a refresh is honoured, and it leads to a full reload through Loading with
     * the same filter and sort; load-more and favorite updates are not listened for.
     */
    private fun subscribeErrorState(oldState: ProductListState): Single<ProductListState> {
        return refreshSubject
            .map {
                ProductListState.Loading(
                    filter = oldState.filter,
                    sortType = oldState.sortType
                )
            }
            .firstOrError()
    }

    /**
     * First-page load for Loading. Unlike refresh, a failure here moves to Error because there is
     * no earlier content to fall back on.
     */
    private fun loadInitial(oldState: ProductListState): Single<ProductListState> {
        return productListInteractor
            .loadProducts(screen, 0, oldState.filter, enableFavorite, oldState.sortType)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                when (it) {
                    is Resolution.Error -> {
                        if (it.isBranchNotFound) {
                            // The branch-not-found event fires in addition to the Error state; it
                            // does not replace it.
                            call(openBranchSelectEvent)
                        }
                        ProductListState.Error(
                            filter = oldState.filter,
                            sortType = oldState.sortType
                        )
                    }
                    is Resolution.Success -> ProductListState.Content.Idle(
                        items = it.value.map(::createItem),
                        page = 0,
                        filter = oldState.filter,
                        sortType = oldState.sortType
                    )
                }

            }
    }

    /**
     * Wraps one product in a row view model and observes its open, put-to-cart and unauth LiveData
     * with this view model as the owner. Non-null values are forwarded as screen events keyed by
     * product id.
     */
    private fun createItem(item: ProductListItem): ProductItemViewModel {
        return ProductItemViewModel(
            screen = screen,
            product = item.product,
            isFavorite = item.isFavorite,
            productInteractor = productInteractor,
            itemCountInCart = item.inCartQuantity,
            cartInteractor = cartInteractor
        ).apply {
            open.observe(this@ProductListViewModelImpl, {
                if (it != null) openProduct.postValue(it.id)
            })
            putToCartClick.observe(this@ProductListViewModelImpl, {
                if (it != null) putToCartClickEvent.postValue(it.id)
            })
            unauthAlert.observe(this@ProductListViewModelImpl, {
                it?.let { call(unauthAlertEvent) }
            })
        }
    }

    /**
     * Watches the cart for at most one second and skips empty lists. For each shown row whose
     * product is in the cart with a positive quantity, it marks the row as in cart and sets its
     * count. Rows are read from the current state only when it is Content.
     */
    override fun checkPutToCartInDetails() {
        if (cartInteractor != null)
            disposable += cartInteractor.cartItems
                .distinctUntilChanged()
                .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter { it.isNotEmpty() }
                .subscribe {
                    (state.value as? ProductListState.Content)?.items?.map { item ->
                        it.firstOrNull { cartItem -> cartItem.productId == item.product.id }
                            ?.let { f ->
                                if (f.quantity > 0) {
                                    item.isInCart.postValue(true)
                                    item.countInt.postValue(f.quantity)
                                }
                            }
                    }
                }
    }

    override fun refresh() {
        refreshSubject.onNext(Unit)
    }

    override fun loadMore() {
        loadMoreSubject.onNext(Unit)
    }

    /**
     * The pending change is forwarded and then cleared, so one change is applied only once; it
     * takes effect only if the list is Idle at that moment.
     */
    override fun checkFavoritesChangedInDetails() {
        productInteractor?.getFavoritesIdChangedInDetails()?.let {
            updateFavoriteInfo.onNext(it)
            productInteractor?.clearFavoriteInfoChangedInDetails()
        }
    }

    /**
     * Params are merged into a fresh copy of the initial filter map, so each call replaces earlier
     * selections; a code present in params overrides the initial value for that code.
     */
    override fun changeFilter(params: List<FilterParamInDb>, sort: SortType, filterCnt: Int) {
        val updatedMap = initFilter.filterMap?.toMutableMap()
        filterCount.postValue(filterCnt)
        sortType.postValue(sort)
        updatedMap?.putAll(params.map { p -> Pair(p.code, p.values) })
        filterSubject.onNext(Filter(id = initFilter.id, filterMap = updatedMap) to sort)
    }

    override fun changeFilter(filter: Filter, sort: SortType) {
        // Sends the given filter unchanged; the pair still goes through the same duplicate check
        // as the other overload.
        filterSubject.onNext(filter to sort)
    }
}
