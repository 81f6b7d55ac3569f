/*
 * Drives a paged product list for a sales screen, either discount or regular products, as a loop
 * over AllProductsListState. Each state pushed into a BehaviorSubject goes through switchMap.
 * There it either waits for a refresh or load-more signal or runs a request, and the resulting
 * state is pushed back in. A second subscription debounces the same states and maps them onto
 * LiveData flags and the product list. A MediatorLiveData joins an optional banner row, the
 * sort-and-filter item and the product items into the list the screen shows. Sort and filters live
 * in SalesInteractor, and once subscribeSortAndFilter is called, each change there restarts
 * loading from Loading.
 */
package ru.renrevia.screen.sales.presentation.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.base.commonapi.response.ProductResponse
import ru.renrevia.base.fire
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannerTileItemViewModel
import ru.renrevia.screen.aptekanew.presentation.viewmodel.BannersRowViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor
import ru.renrevia.screen.sales.presentation.viewmodel.state.AllProductsListState
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.asSingle
import ru.renrevia.utils.extensions.asStream
import ru.renrevia.utils.setInitial
import java.util.concurrent.TimeUnit

class SalesAllProductsViewModel(
    private val productInteractor: ProductInteractor,
    private val cartInteractor: CartInteractor,
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
    private val salesInteractor: SalesInteractor,
    private val bannersInteractor: BannersInteractor,
    private val profInteractor: ProfInteractor,
    private val isDiscountProducts: Boolean,
    private var isReturnFromFilter: Boolean,
) : BaseViewModel() {

    /**
     * Starts at Loading, so the first subscription in init immediately issues the initial page
     * request.
     */
    private val state: BehaviorSubject<AllProductsListState> =
        BehaviorSubject.createDefault<AllProductsListState>(AllProductsListState.Loading)

    /**
     * Both subjects are PublishSubjects and do not replay, so a signal sent while no state is
     * waiting on it is lost; for example, refresh() during Loading does nothing.
     */
    private val refreshSubject = PublishSubject.create<Unit>()
    private val loadMoreSubject = PublishSubject.create<Unit>()

    private val items = MediatorLiveData<List<BaseViewModel>>()
    private val productsViewModels = MutableLiveData<List<BaseViewModel>>()

    private val bannersRow = MutableLiveData<BannersRowViewModel>()

    private val sortAndFilterItemViewModel = SalesProductsSortAndFilterItemViewModel(salesInteractor)

    /**
     * Kept apart from disposables so disposeSortAndFilter can stop only this subscription.
     */
    private var sortAndFilterDispose: Disposable? = null

    val sortType = MutableLiveData<SortType>().apply { value = salesInteractor.sortType }
    val filterCount = MutableLiveData<Int>()

    val isDiscount = MutableLiveData<Boolean>().apply { setInitial(isDiscountProducts) }
    val isContent = MutableLiveData<Boolean>().apply { setInitial(false) }
    val isRefreshing = MutableLiveData<Boolean>().apply { setInitial(false) }
    val isProgress = MutableLiveData<Boolean>().apply { setInitial(true) }

    val openProduct = SingleLiveEvent<ProductSlim>()
    val openInfoEvent = SingleLiveEvent<String>()
    val openFilter = sortAndFilterItemViewModel.openFilter
    val openSort = sortAndFilterItemViewModel.openSort
    val backEvent = SingleLiveEvent<Unit>()
    val scrollToTop = SingleLiveEvent<Unit>()
    val bannerClickEvent = SingleLiveEvent<Pair<BannerInfoModel, Boolean>>()

    init {
        // switchMap drops the pending wait or request of a superseded state. distinctUntilChanged
        // ignores a repeated equal state, except Loading, which restarts the initial request with
        // the current sort and filters.
        disposables += state
            .distinctUntilChanged { previous, next ->
                previous == next && next !is AllProductsListState.Loading
            }
            .subscribeOn(Schedulers.io())
            .switchMap(::loadProductsForState)
            .subscribe(::updateState, ::handleError)

        // Default equality drops repeated equal states, and the 200 ms debounce applies only a
        // state that lasts that long, so a fast Loading-to-Idle pass may apply only Idle.
        disposables += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::applyState, ::handleError)

        // These locals hold the latest value from each source so that either source can rebuild
        // the whole list.
        var oldProductsViewModels: List<BaseViewModel> = emptyList()
        var bannersRowViewModel: BaseViewModel? = null

        items.addSource(productsViewModels) {
            oldProductsViewModels = it
            combineItems(items, bannersRowViewModel, this, oldProductsViewModels)
        }

        items.addSource(bannersRow) {
            bannersRowViewModel = it
            combineItems(items, bannersRowViewModel, this, oldProductsViewModels)
        }
    }

    private fun handleBanners(banners: List<BannerInfoModel>) {
        // When the remote flag is off or the list is empty, nothing is posted and no banner row
        // appears in the combined list.
        if (firebaseConfigInteractor.config.isBannersRowEnabled && banners.isNotEmpty()) {
            val bannerItems = banners.map { banner ->
                BannerTileItemViewModel(
                    banner = banner,
                    isStories = false,
                ).apply {
                    click
                        .observe(this@SalesAllProductsViewModel) {
                            onBannerClicked(banner, it)
                        }
                }
            }

            val bannerRowVM = BannersRowViewModel(
                products = bannerItems,
                topMargin = 16,
            )

            bannersRow.postValue(bannerRowVM)
        }
    }

    /**
     * Runs for each sort or filter change and pushes Loading; the init chain accepts a repeated
     * Loading, so an in-flight initial request is replaced by a new one with the new sort and
     * filters.
     */
    private fun onRefreshRequested(unit: Unit) {
        updateSortAndFilter()
        state.onNext(AllProductsListState.Loading)
    }

    // Builds the next state from the current one; the result is pushed back into [state].
    private fun loadProductsForState(oldState: AllProductsListState): Observable<AllProductsListState> {
        // Loading and Refreshing fetch the first page, Error and Idle wait for the first signal on
        // the subjects, and LoadMore fetches the next page and appends it.
        val single: Single<AllProductsListState> = when (oldState) {
            is AllProductsListState.Loading -> {
                // Once markReturnFromFilter sets the flag, nothing clears it, so every later
                // Loading keeps the current filters.
                if (!isReturnFromFilter) {
                    salesInteractor.resetFilters()
                }
                updateSortAndFilter()
                getInitialProducts()
                    .doOnSuccess { response ->
                        if (response.items.isEmpty()) {
                            isProgress.postValue(false)
                        }
                    }
                    .asSingle()
                    .map<AllProductsListState> { response ->
                        AllProductsListState.Content.Idle(
                            response.items.map { createProductItem(ProductSlim(it)) },
                            INITIAL_PAGE,
                        )
                    }
                    .onErrorReturn {
                        // A failed initial load becomes Error, which then waits only for
                        // refresh().
                        AllProductsListState.Error
                    }
            }
            is AllProductsListState.Error -> {
                // firstOrError takes one refresh signal and completes; if another state arrives
                // first, switchMap disposes this wait.
                refreshSubject
                    .map<AllProductsListState> { AllProductsListState.Loading }
                    .firstOrError()
            }
            is AllProductsListState.Content.Idle -> {
                // Whichever of refresh or load-more fires first decides the next state, and the
                // current items and page carry over so the list stays visible meanwhile.
                Observable.merge(
                    refreshSubject.map<AllProductsListState> {
                        AllProductsListState.Content.Refreshing(oldState.items, oldState.page)
                    },
                    loadMoreSubject.map<AllProductsListState> {
                        AllProductsListState.Content.LoadMore(oldState.items, oldState.page)
                    }
                ).firstOrError()
            }
            is AllProductsListState.Content.Refreshing -> {
                getInitialProducts()
                    .doOnSuccess { response ->
                        if (response.items.isEmpty()) {
                            isProgress.postValue(false)
                        }
                    }
                    .asSingle()
                    .map<AllProductsListState> { response ->
                        AllProductsListState.Content.Idle(
                            response.items.map { createProductItem(ProductSlim(it)) },
                            INITIAL_PAGE,
                        )
                    }
                    .onErrorReturn {
                        // A failed refresh returns to the previous items and page instead of
                        // Error.
                        AllProductsListState.Content.Idle(oldState.items, oldState.page)
                    }
            }
            is AllProductsListState.Content.LoadMore -> {
                // The next page is oldState.page + 1; for example, after the initial page 0, the
                // first load-more asks for page 1 with limit 30, and the new Idle holds page 1
                // with the old 30 items plus the new ones.
                when {
                    isDiscountProducts -> {
                        productInteractor.getDiscountProducts(
                            page = oldState.page + NEXT_PAGE_INDEX,
                            limit = LIMIT_ITEMS_COUNT,
                            sortType = getCurrentSort(),
                            filters = getFilters(),
                        )
                    }
                    else -> {
                        productInteractor.getProducts(
                            page = oldState.page + NEXT_PAGE_INDEX,
                            limit = LIMIT_ITEMS_COUNT,
                            sortType = getCurrentSort(),
                            filters = getFilters(),
                        )
                    }
                }.asSingle()
                    .map<AllProductsListState> { response ->
                        AllProductsListState.Content.Idle(
                            oldState.items + response.items.map { createProductItem(ProductSlim(it)) },
                            oldState.page + NEXT_PAGE_INDEX,
                        )
                    }
                    .onErrorReturn {
                        // On failure the page is not advanced, so the next loadMore asks for the
                        // same page again.
                        AllProductsListState.Content.Idle(oldState.items, oldState.page)
                    }
                    .observeOn(Schedulers.computation())
            }
        }

        // switchMap needs an Observable, so the one-value Single is converted.
        return single.toObservable()
    }

    private fun hideProgress() {
        isProgress.postValue(false)
    }

    private fun showInfo(it: String) {
        openInfoEvent.postValue(it)
    }

    private fun onBannerClicked(banner: BannerInfoModel, it: Unit) {
        Analytics.logEvent(Event.KEY_SHARE_CLICK, banner.analyticsTitle)
        bannerClickEvent.postValue(banner to profInteractor.isAuthorized())
    }

    /**
     * Feeding the result back into the subject closes the loop, so each result is itself handled
     * by loadProductsForState.
     */
    private fun updateState(state: AllProductsListState) {
        this.state.onNext(state)
    }

    /**
     * Only Idle publishes items, and other states only toggle progress. isContent stays true
     * during Refreshing and LoadMore, so the old list remains shown.
     */
    private fun applyState(state: AllProductsListState) {
        when (state) {
            is AllProductsListState.Content.Idle -> {
                productsViewModels.postValue(state.items)
            }
            else -> {
                isProgress.postValue(state is AllProductsListState.Loading)
            }
        }

        isContent.postValue(state is AllProductsListState.Content)
        isRefreshing.postValue(state is AllProductsListState.Content.Refreshing)
    }

    /**
     * Only sets inCart to true and never clears it; outside a Content state nothing is marked.
     */
    private fun markInCart(cartItems: List<CartItem>) {
        (state.value as? AllProductsListState.Content)?.items?.forEach { item ->
            val quantity = cartItems.firstOrNull { cartItem ->
                item.isTheSame(cartItem.productId)
            }?.amount ?: 0

            // A product with no matching cart entry gets quantity 0 and is skipped.
            if (quantity > 0) {
                item.inCart.postValue(true)
            }
        }
    }

    /**
     * Builds the list in a fixed order: the banner row if one exists, then the sort-and-filter
     * item, then the products. It assigns value directly, so it runs from the MediatorLiveData
     * source callbacks.
     */
    private fun combineItems(
        liveData: MediatorLiveData<List<BaseViewModel>>,
        bannersRowViewModel: BaseViewModel?,
        viewModel: SalesAllProductsViewModel,
        products: List<BaseViewModel>,
    ) {
        val list = mutableListOf<BaseViewModel>()

        bannersRowViewModel?.let { list.add(bannersRowViewModel) }
        list.add(viewModel.sortAndFilterItemViewModel)
        list.addAll(products)

        liveData.value = list
    }

    /**
     * Each emission of the interactor's sort-and-filter stream triggers onRefreshRequested; the
     * handle is released by disposeSortAndFilter.
     */
    fun subscribeSortAndFilter() {
        sortAndFilterDispose = salesInteractor.observeSortAndFilter()
            .asStream()
            .subscribe(::onRefreshRequested, ::handleError)
    }

    /**
     * filterCount is the number of map entries, whatever their Boolean values.
     */
    fun updateSortAndFilter() {
        val size = salesInteractor.filters.size
        sortType.postValue(salesInteractor.sortType)
        filterCount.postValue(size)
    }

    /**
     * Only cart states from the first second after subscribing are used; repeated equal states and
     * empty carts are skipped.
     */
    fun subscribeCart() {
        disposables += cartInteractor.observerCartState()
            .distinctUntilChanged()
            .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .filter { it.isNotEmpty() }
            .subscribe(::markInCart, ::handleError)
    }

    fun disposeSortAndFilter() {
        sortAndFilterDispose?.dispose()
    }

    fun getItems(): MediatorLiveData<List<BaseViewModel>> = items

    /**
     * Forwards the item's events to this view model's events; a product click opens the
     * ProductSlim the item was built from.
     */
    fun createProductItem(product: ProductSlim): NewProductItemViewModel =
        NewProductItemViewModel(
            product = product,
            productInteractor = productInteractor,
            cartInteractor = cartInteractor,
            firebaseConfig = firebaseConfigInteractor.config.newProductConfig,
        ).apply {

            productClick
                .observe(this@SalesAllProductsViewModel) {
                    if (it != null) {
                        openProduct.postValue(product)
                    }
                }

            cartEvent
                .observe(this@SalesAllProductsViewModel) {
                    if (it != null) {
                        this@SalesAllProductsViewModel.cartEvent.fire()
                    }
                }

            infoEvent
                .observe(this@SalesAllProductsViewModel) {
                    if (it != null) {
                        this@SalesAllProductsViewModel.infoEvent.postValue(it)
                    }
                }

            minishopEvent
                .observe(this@SalesAllProductsViewModel) {
                    showInfo(it)
                }
        }

    /**
     * Acts only while the state waits on refreshSubject: from Error it leads to Loading, and from
     * Idle it leads to Refreshing.
     */
    fun refresh() {
        refreshSubject.onNext(Unit)
    }

    fun onBackPressed() {
        backEvent.fire()
    }

    /**
     * Banners load only for regular products; an error is reported and turned into an empty list,
     * so handleBanners adds no row.
     */
    fun loadBanners() {
        if (!isDiscountProducts) {
            disposables += bannersInteractor.getBanners(BANNERS_URL, limit = 12)
                .asSingle()
                .onErrorReturn {
                    handleError(it)
                    emptyList()
                }
                .subscribe(
                    ::handleBanners,
                    {},
                )
        }
    }

    /**
     * Has an effect only while the state is Content.Idle.
     */
    fun loadMore() {
        loadMoreSubject.onNext(Unit)
    }

    fun markReturnFromFilter() {
        isReturnFromFilter = true
    }

    fun onScrollToTopRequested() {
        // Scrolls only when the loaded content is still at the initial page 0, while the progress
        // hiding below runs in every case.
        if ((state.value as? AllProductsListState.Content)?.page == 0) {
            scrollToTop.fire()
        }

        Handler(Looper.getMainLooper()).postDelayed(
            {
                hideProgress()
            },
            DELAY,
        )
    }

    fun getFilters(): Map<String, Boolean> = salesInteractor.filters

    fun getCurrentSort(): SortType = salesInteractor.sortType

    /**
     * Clears the shown products and shows progress before the filter screen opens.
     */
    fun resetForFilter() {
        isProgress.postValue(true)
        productsViewModels.postValue(emptyList())
        openFilter.fire()
    }

    fun requestSort() {
        openSort.fire()
    }

    fun toggleSortOrder() {
        val sortType = getCurrentSort()

        // SortType.None has no direction to flip, so it is left as is; any other sort has its
        // isAscending inverted.
        if (sortType != SortType.None) {
            salesInteractor.sortType = sortType.withAscending(!sortType.isAscending)
        }
    }

    fun setSortType(sortType: SortType) {
        salesInteractor.sortType = sortType
    }

    /**
     * Requests page 0 with limit 30 and the current sort and filters; isDiscountProducts picks the
     * discount request.
     */
    fun getInitialProducts(): Single<PagedListContainerResponse<ProductResponse>> {
        return when {
            isDiscountProducts -> {
                productInteractor.getDiscountProducts(
                    page = INITIAL_PAGE,
                    limit = LIMIT_ITEMS_COUNT,
                    sortType = getCurrentSort(),
                    filters = getFilters(),
                )
            }
            else -> {
                productInteractor.getProducts(
                    page = INITIAL_PAGE,
                    limit = LIMIT_ITEMS_COUNT,
                    sortType = getCurrentSort(),
                    filters = getFilters(),
                )
            }
        }
    }

    private companion object {
        /**
         * Delay in milliseconds before onScrollToTopRequested hides the progress.
         */
        const val DELAY = 250L

        const val INITIAL_PAGE = 0
        const val NEXT_PAGE_INDEX = 1

        const val LIMIT_ITEMS_COUNT = 30
        const val BANNERS_URL = "additional_vitamins"
    }
}
