/*
 * Shows a paged product list for one category, driven by a state machine kept in a
 * BehaviorSubject. Each state is switchMapped to a Single that produces the next state, such as
 * loading, waiting for a refresh or load-more signal, or fetching a page, and that result is
 * pushed back into the same subject. A second, debounced subscription mirrors states into LiveData
 * for the screen. Emissions from the interactor's search-params observable reset the machine to
 * Loading. Each product becomes an item view model whose events are forwarded to this view model's
 * events.
 */
package ru.renrevia.screen.minishop.presentation.viewmodel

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
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.minishop.domain.MiniShopInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.putValue
import ru.renrevia.utils.extensions.applySingleSchedulers

class MiniShopViewModel(
    val name: String,
    private val miniShopInteractor: MiniShopInteractor,
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val categoryUrl: String
) : BaseViewModel() {

    /**
     * Read once at construction, so sortType starts from the interactor's sort at that moment.
     */
    private val defaultSortType = miniShopInteractor.sort

    /**
     * Starting in Loading makes the state loop call loadInitial as soon as init subscribes.
     */
    private val state = BehaviorSubject.createDefault<MiniShopState>(MiniShopState.Loading)
    /**
     * Publish subjects keep no value, so a signal only counts if a state is listening to it at
     * that moment; a refresh sent during Loading, Refreshing or LoadMore is dropped.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    private val loadMoreSubject = PublishSubject.create<Unit>()

    val title = MutableLiveData<String>().apply {
        value = name
    }
    val items = MutableLiveData<List<Any>>()
    val sortType = MutableLiveData<SortType>().apply { value = defaultSortType }
    val filterCount = MutableLiveData<Int>()
    val isContent = MutableLiveData<Boolean>().putValue(false)
    val isRefreshing = MutableLiveData<Boolean>().putValue(false)
    val isProgress = MutableLiveData<Boolean>().putValue(true)
    /**
     * Written by the state loop: the page of a Content state, otherwise -1.
     */
    var currentPage = 0


    val openProduct = SingleLiveEvent<ProductSlim>()
    val putToCartClickEvent = SingleLiveEvent<String>()
    val scrollToTop = SingleLiveEvent<Unit>()
    val hideFilters = MutableLiveData<Boolean>().apply { value = false }
    val backEvent = SingleLiveEvent<Unit>()
    val openFilter = SingleLiveEvent<Unit>()
    val openSort = SingleLiveEvent<Unit>()

    init {
        // On each emission this pushes the current sort and filter count to the screen, then
        // restarts loading from scratch.
        disposable += miniShopInteractor.observeSearchParamsChanged()
            .subscribe({
                val size = miniShopInteractor.appliedFilter.size
                sortType.postValue(miniShopInteractor.sort)
                filterCount.postValue(size)
                updateProductsList()
            }, ::handleError)

        // This is the state loop. Each new state's Single yields the next state, which is fed back
        // into state; switchMap disposes the previous state's Single. distinctUntilChanged keeps a
        // state equal to the last one from restarting its work.
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap { oldState: MiniShopState ->
                currentPage = (oldState as? MiniShopState.Content)?.page ?: -1
                // For example, Loading becomes Idle(items, 0); a load-more signal then gives
                // LoadMore, which fetches page 1 and yields Idle(items plus the new ones, 1).
                when (oldState) {
                    MiniShopState.Loading -> loadInitial(oldState)
                    MiniShopState.Error -> subscribeErrorState(oldState)
                    is MiniShopState.Content.Idle -> subscribeIdle(oldState)
                    is MiniShopState.Content.Refreshing -> subscribeRefreshing(oldState)
                    is MiniShopState.Content.LoadMore -> subscribeLoadMore(oldState)
                }.toObservable()
            }
            .subscribe({ state.onNext(it) }, ::handleError)

        // The 200 ms debounce means a state replaced within that time is never shown.
        disposable += state
            .distinctUntilChanged()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                isContent.postValue(state is MiniShopState.Content)
                isRefreshing.postValue(state is MiniShopState.Content.Refreshing)
                // Only Idle replaces the list. Refreshing and LoadMore keep the old items and
                // leave isProgress as it is.
                if (state is MiniShopState.Content.Idle) {
                    items.postValue(state.items)
                } else {
                    isProgress.postValue(state is MiniShopState.Loading)
                }
            }, ::handleError)
    }

    /**
     * Loading makes the state loop cancel any pending request and reload page 0, discarding the
     * items already loaded.
     */
    private fun updateProductsList() {
        isProgress.postValue(true)
        state.onNext(MiniShopState.Loading)
    }

    /**
     * Scrolls to the top only when the list holds the first page. The progress indicator is
     * cleared 250 ms later on the main looper.
     */
    fun onItemsSubmit() {
        (state.value as? MiniShopState.Content)?.let {
            if (it.page == 0) {
                scrollToTop.call()
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            isProgress.postValue(false)
        }, 250)
    }


    /**
     * Refresh reloads page 0. On failure the error is reported and the old items and page are
     * kept, returning to Idle.
     */
    private fun subscribeRefreshing(oldState: MiniShopState.Content): Single<MiniShopState> {
        return miniShopInteractor.loadProducts(categoryUrl, 0, emptyList(), SortType.Popular(true))
            .applySingleSchedulers()
            .map<MiniShopState> { result ->
                MiniShopState.Content.Idle(result.map { createItem(it) }, 0)
            }
            .onErrorReturn { error: Throwable ->
                handleError(error)
                MiniShopState.Content.Idle(oldState.items, oldState.page)
            }
    }

    /**
     * Requests the page after oldState.page. On failure the page stays unchanged, so the next
     * load-more asks for the same page again.
     */
    private fun subscribeLoadMore(oldState: MiniShopState.Content): Single<MiniShopState> {
        return miniShopInteractor.loadProducts(categoryUrl, oldState.page + 1, emptyList(), SortType.Popular(true))
            .applySingleSchedulers()
            .map<MiniShopState> { result ->
                MiniShopState.Content.Idle(
                    oldState.items + result.map { createItem(it) },
                    oldState.page + 1
                )
            }
            .onErrorReturn { error: Throwable ->
                handleError(error)
                MiniShopState.Content.Idle(oldState.items, oldState.page)
            }.observeOn(Schedulers.computation())
    }

    /**
     * Waits for whichever of refresh or load-more fires first; firstOrError ends the Single with
     * that state so the loop can move on.
     */
    private fun subscribeIdle(oldState: MiniShopState.Content): Single<MiniShopState> {
        return Observable.merge(
            refreshSubject
                .map<MiniShopState> { MiniShopState.Content.Refreshing(oldState.items, oldState.page) },
            loadMoreSubject
                .map<MiniShopState> { MiniShopState.Content.LoadMore(oldState.items, oldState.page) }
        ).firstOrError()
    }

    /**
     * Only a refresh leaves Error, going back to Loading and a full reload.
     */
    private fun subscribeErrorState(oldState: MiniShopState): Single<MiniShopState> {
        return refreshSubject
            .map<MiniShopState> { MiniShopState.Loading }
            .firstOrError()
    }

    /**
     * Loads page 0 together with the shop caption, which is posted as the title. Any failure leads
     * to Error.
     */
    private fun loadInitial(oldState: MiniShopState): Single<MiniShopState> {
        return miniShopInteractor.getMiniShop(categoryUrl, 0)
            .applySingleSchedulers()
            .map {
                title.postValue(it.caption)
                it.searchResult
            }
            .map<MiniShopState> { result ->
                MiniShopState.Content.Idle(result.map { createItem(it) }, 0)
            }
            .onErrorReturn {
                handleError(it)
                MiniShopState.Error
            }
    }


    /**
     * Each item is observed with this view model as lifecycle owner, and its open, auth, info and
     * error events are forwarded to this view model's own events.
     */
    private fun createItem(product: ProductSlim): NewProductItemViewModel {
        return NewProductItemViewModel(product, productInteractor = productInteractor, cartInteractor = cartInteractor)
            .apply {
                open.observe(this@MiniShopViewModel, Observer { product ->
                    product?.let { openProduct.postValue(it) }
                })
                unauthAlert.observe(this@MiniShopViewModel, Observer {
                    it?.let { this@MiniShopViewModel.unauthAlert.call() }
                })
                openEdrugInfo.observe(this@MiniShopViewModel, Observer {
                    this@MiniShopViewModel.openEdrugInfo.call()
                })
                showError.observe(this@MiniShopViewModel, Observer {
                    it?.let { this@MiniShopViewModel.showError.postValue(it) }
                })
            }
    }

    /**
     * Watches cart contents for up to one second and marks listed items whose cart quantity is
     * above zero as in cart. Items are never marked false here.
     */
    fun checkPutToCartInDetails() {
        disposable += cartInteractor.getCartItems()
            .distinctUntilChanged()
            .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { it.isNotEmpty() }
            .subscribe({ cartItems ->
                (state.value as? MiniShopState.Content)?.items?.forEach { item ->
                    if (cartItems.firstOrNull { it.productId == item.product.id }?.quantity ?: 0 > 0)
                        item.isInCart.postValue(true)
                }
            }, ::handleError)
    }


    fun backClick() {
        backEvent.call()
    }

    fun getCurrentFilter(): Map<String, Boolean> {
        return miniShopInteractor.appliedFilter
    }

    fun restoreFilter(currentFilter: Map<String, Boolean>) {
        miniShopInteractor.saveSelectedFilter(currentFilter)
    }

    fun clearFilter() {
    }


    fun openFilter() {
        openFilter.call()
    }

    fun openSort() {
        openSort.call()
    }

    /**
     * Flips the direction of the current sort; SortType.None is left as it is.
     */
    fun reverseSort() {
        val type = currentSort()
        if (type != SortType.None) {
            val new = type.new(!type.desc)
            setSort(new)
        }
    }

    fun currentSort() = miniShopInteractor.sort

    /**
     * Only stores the sort in the interactor. The list reloads through the init subscription when
     * observeSearchParamsChanged emits.
     */
    fun setSort(sortType: SortType) {
        miniShopInteractor.sort = sortType
    }

    /**
     * Has an effect only while the state is Idle or Error.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
    }

    /**
     * Has an effect only while the state is Idle.
     */
    fun loadMore() {
        loadMoreSubject.onNext(Unit)
    }
}
