/*
 * Drives the favorites screen through a loop of load states. A BehaviorSubject holds the current
 * FavoritesLoadState. One subscription turns each distinct state into LiveData flags and list
 * items for the view. A second subscription switchMaps each state to a Single whose result is
 * pushed back into the same subject as the next state. Idle and Error states wait for refresh,
 * load-more or favorite-change signals, the other states fetch a page of favorites at once, and
 * public methods feed those signals or, for sorting, replace the state directly.
 */
package ru.renrevia.screen.favorites.presentation.viewmodel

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
import ru.renrevia.products.data.newapi.converter.toDomain
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.screen.renrevia.presentation.viewmodel.RenreviaSearchViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

/**
 * cartInteractor may be null; then every item is built with zero cart quantity and
 * checkPutToCartInDetails does nothing.
 */
class FavoritesRootViewModel(private val interactor: FavoritesInteractor,
                             private val productInteractor: ProductInteractor,
                             private val cartInteractor: CartInteractor?
) : BaseViewModel() {

    /**
     * Signals are seen only by the state Single subscribed at that moment; being PublishSubjects,
     * they are dropped while a load is running, so a refresh during a load has no effect on state.
     */
    private val refresh = PublishSubject.create<Unit>()
    private val loadMore = PublishSubject.create<Unit>()

    /**
     * A BehaviorSubject so that the LoadInitial pushed by updateUiForSort before the init
     * subscriptions is replayed to both of them, and so state.value can be read synchronously.
     */
    private val state = BehaviorSubject.create<FavoritesLoadState>()
    /**
     * Pairs a product id with its new favorite flag; only subscribeIdle consumes it.
     */
    private val updateFavoriteInfo = PublishSubject.create<Pair<String, Boolean>>()

    val renreviaSearchViewModel = RenreviaSearchViewModel()

    val openSearch = renreviaSearchViewModel.openSearch
    val openMicrophone = renreviaSearchViewModel.openMicrophone
    val openScanner = renreviaSearchViewModel.openScanner

    val items = MutableLiveData<List<BaseViewModel>>()
    val isEmpty = MutableLiveData<Boolean>().apply { value = false }
    val isContent = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true so a spinner shows until the first non-Idle state or onListSubmit turns it off.
     */
    val isProgress = MutableLiveData<Boolean>().apply { value = true }

    val itemClick = SingleLiveEvent<ProductSlim>()

    val back = SingleLiveEvent<Unit>()
    val openPurchase = SingleLiveEvent<Unit>()

    /**
     * Placeholder until init copies the stored sort into it through updateUiForSort.
     */
    val selectedSort = MutableLiveData<SortType>().apply { value = SortType.Popular(true) }
    val sortClick = SingleLiveEvent<Unit>()

    init {
        // With no state yet, this always posts the stored sort and pushes LoadInitial, which
        // starts the first load once the subscriptions below attach.
        updateUiForSort(interactor.sort)
        // ui logic
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The 200 ms debounce drops short-lived states, such as the LoadInitial that
                // setSort pushes just before Refreshing, so only the last one updates these flags.
                isContent.postValue(it is FavoritesLoadState.Content)
                isError.postValue(it is FavoritesLoadState.Error)
                isRefreshing.postValue(it is FavoritesLoadState.Content.Refreshing)

                // Idle leaves isProgress untouched; the spinner then stays on until the view calls
                // onListSubmit after drawing the list.
                val isContentState = it is FavoritesLoadState.Content.Idle

                when (it) {
                    is FavoritesLoadState.Content.Idle -> {
                        processData(it)
                    }
                    is FavoritesLoadState.Content.Pending -> {
                        processData(it)
                    }
                    else -> {}
                }

                // Refreshing and Error post false here, while LoadInitial and Pending show the
                // full-screen progress.
                val isProgressState = it is FavoritesLoadState.LoadInitial ||
                        it is FavoritesLoadState.Content.Pending

                if (!isContentState) {
                    isProgress.postValue(isProgressState)
                }

            }, {
                handleError(it)
            })
        // actions logic
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap { oldState ->
                when (oldState) {
                    is FavoritesLoadState.LoadInitial -> loadInitial(oldState)
                    is FavoritesLoadState.Error -> subscribeErrorState(oldState)
                    is FavoritesLoadState.Content.Idle -> subscribeIdle(oldState)
                    is FavoritesLoadState.Content.Refreshing -> loadInitial(oldState)
                    is FavoritesLoadState.Content.LoadMore -> subscribeLoadMore(oldState)
                    is FavoritesLoadState.Content.Pending -> loadInitial(oldState)
                }.toObservable()
            }
            .subscribe({
                // Each state's Single result re-enters state, so the machine advances step by
                // step; switchMap disposes the pending Single when a newer state arrives.
                state.onNext(it)
            }, {
                handleError(it)
            })
    }

    /**
     * Builds a row marked as favorite and wires its LiveData outputs back into this view model.
     */
    private fun createItem(product: ProductSlim): NewProductItemViewModel {
        val vm = NewProductItemViewModel(
            product.copy(
                inFavorites = true,
                itemsInCart = cartInteractor?.getCartItems()?.firstOrError()?.blockingGet().orEmpty().firstOrNull {
                    it.productId == product.id
                }?.quantity ?: 0
            ),
            productInteractor = productInteractor,
            cartInteractor = cartInteractor,
            showFavorite = true
        )
        // Observers use this view model as lifecycle owner, so creation must happen on the main
        // thread, which the loaders ensure with observeOn before map.
        vm.open.observe(this, Observer { item ->
            if (item != null) {
                Analytics.logEvent(Event.FAVORITES_PRODUCT_CLICK)
                itemClick.postValue(item)
            }
        })
        vm.changed.observe(this, Observer { isFavorite ->
            if (isFavorite != null) {
                // Only an unfavorite removes the row; re-favoriting an item already shown changes
                // nothing here.
                if (!isFavorite) {
                    removeFromList(product.id)
                }
            }
        })
        vm.showError.observe(this, Observer { error ->
            if (error != null) {
                showError.postValue(error)
            }
        })
        vm.openEdrugInfo.observe(this, Observer { openEdrugInfo.call() })
        return vm
    }

    /**
     * Keeps every non-product row, such as the loading footer, and drops only rows for the given
     * id.
     */
    private fun removeFromList(id: String) {
        val newList = items.value?.filter { it !is NewProductItemViewModel || it.product.id != id }
        items.postValue(newList)
        // Tells the Idle state about the removal so its item list matches the list shown, keeping
        // later pages and refreshes consistent.
        updateFavoriteInfo.onNext(id to false)
    }

    private fun processData(it: FavoritesLoadState.Content) {

        if (it.items.isEmpty()) {
            Analytics.logEvent(Event.FAVORITES_EMPTY_SHOW)
            isEmpty.postValue(true)
        } else {
            isEmpty.postValue(false)
        }

        // A full last page implies more may follow: with nextPage 1 and 30 items the footer is
        // appended, with 25 items it is not.
        items.postValue(
            if (it.items.isNotEmpty() && it.items.size == it.nextPage * FAVORITES_PAGE_SIZE) {
                it.items + ListItemLoadingViewModel()
            } else {
                it.items
            }
        )
    }

    fun onListSubmit() {
        isProgress.postValue(false)
    }

    /**
     * Always reloads from page 0 with the state's sort; success resets nextPage to 1, failure
     * keeps the old nextPage in the Error state.
     */
    private fun loadInitial(oldState: FavoritesLoadState): Single<FavoritesLoadState> {
        return productInteractor
            .getFavoriteList(
                0,
                sort = oldState.sortType
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map<FavoritesLoadState> { list ->
                FavoritesLoadState.Content.Idle(
                    items = list.result.map { createItem(it.toDomain()) },
                    nextPage = 1,
                    sortType = oldState.sortType
                )
            }
            .onErrorReturn {
                FavoritesLoadState.Error(
                    sortType = oldState.sortType,
                    nextPage = oldState.nextPage)
            }
    }

    private fun subscribeErrorState(oldState: FavoritesLoadState): Single<FavoritesLoadState> {
        // Error waits for one refresh signal and then restarts with LoadInitial using the same
        // sort.
        return refresh
            .map<FavoritesLoadState> { FavoritesLoadState.LoadInitial(oldState.sortType) }
            .firstOrError()
    }

    /**
     * Idle waits for the first of refresh, load-more or a favorite change, and maps it to the next
     * state built from the current items.
     */
    private fun subscribeIdle(oldState: FavoritesLoadState.Content): Single<FavoritesLoadState> {
        return Observable
            .merge<FavoritesLoadState>(
                refresh.map { FavoritesLoadState.Content.Refreshing(oldState.items, 0, oldState.sortType) },
                loadMore.map {
                    FavoritesLoadState.Content.LoadMore(oldState.items, oldState.nextPage, oldState.sortType)
                },
                updateFavoriteInfo.map { (productId, isFavorite) ->
                    if (oldState.items.any { it.product.id == productId }) {
                        // The product is present: remove it when unfavorited; when still a
                        // favorite, the items are kept unchanged.
                        FavoritesLoadState.Content.Idle(
                                items = oldState.items.filterNot { it.product.id == productId && !isFavorite },
                                nextPage = oldState.nextPage,
                                sortType = oldState.sortType
                        )
                    } else {
                        // A product not in the list, e.g. favorited from the details screen,
                        // cannot be placed locally, so the list reloads from page 0.
                        FavoritesLoadState.Content.Refreshing(oldState.items, 0, oldState.sortType)
                    }
                }
            )
            .firstOrError()
    }

    /**
     * Reads the pending change once and clears it, so returning from details applies it at most
     * once; it takes effect only if state is Idle.
     */
    fun checkFavoritesChangedInDetails() {
        productInteractor.getFavoritesIdChangedInDetails()?.let {
            updateFavoriteInfo.onNext(it)
            productInteractor.clearFavoriteInfoChangedInDetails()
        }
    }

    fun checkPutToCartInDetails() {
        cartInteractor?.apply {
            // Watches cart changes for one second after return from details and marks items found
            // with a positive quantity; it only ever sets isInCart to true.
            disposable += getCartItems()
                .distinctUntilChanged()
                .takeUntil(Observable.timer(1, TimeUnit.SECONDS))
                .observeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter {
                    it.isNotEmpty()
                }
                .subscribe({ cartItems ->
                    (state.value as? FavoritesLoadState.Content)?.items?.forEach { item ->
                        val quantity = cartItems.firstOrNull {
                            it.productId == item.product.id
                        }?.quantity ?: 0
                        if (quantity > 0) {
                            item.isInCart.postValue(true)
                        }
                    }
                }, {
                    handleError(it)
                })
        }
    }

    private fun subscribeLoadMore(oldState: FavoritesLoadState.Content): Single<FavoritesLoadState> {
        // Fewer items than full pages means the end was reached: with nextPage 2 and 45 items no
        // request is made, while 60 items fetch page 2.
        return if (oldState.items.size < oldState.nextPage * FAVORITES_PAGE_SIZE) {
            Single.just(
                FavoritesLoadState.Content.Idle(
                    items = oldState.items,
                nextPage = oldState.nextPage,
                sortType = oldState.sortType
            ))
        } else {
            // The new page is appended and nextPage grows by one; an error keeps nextPage so a
            // later refresh starts cleanly.
            productInteractor
                .getFavoriteList(
                    oldState.nextPage,
                    sort = oldState.sortType
                )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .map<FavoritesLoadState> { list ->
                    FavoritesLoadState.Content.Idle(
                        items = oldState.items + list.result.map { createItem(it.toDomain()) },
                        nextPage = oldState.nextPage + 1,
                        sortType = oldState.sortType
                    )
                }
                .onErrorReturn {
                    FavoritesLoadState.Error(sortType = oldState.sortType, nextPage = oldState.nextPage)
                }
        }
    }

    fun refresh() {
        // Acted upon only while state is Idle or Error; isRefreshing is shown at once, before the
        // state change.
        refresh.onNext(Unit)
        isRefreshing.postValue(true)
    }

    fun loadMore() {
        loadMore.onNext(Unit)
    }

    fun back() {
        back.call()
    }

    fun gotoProducts() {
        openPurchase.call()
    }

    fun onSortClick() {
        sortClick.call()
    }

    fun currentSort() = interactor.sort

    /**
     * The stored sort is saved first so currentSort and later screens see it; the Refreshing
     * pushed last supersedes the LoadInitial from updateUiForSort in switchMap.
     */
    fun setSort(sortType: SortType) {
        interactor.putSort(sortType)
        isRefreshing.postValue(true)
        updateUiForSort(sortType)
        state.onNext(FavoritesLoadState.Content.Refreshing(sortType = sortType))
    }

    fun reverseSort() {
        val sort = currentSort()
        // SortType.None has no direction, so it is left unchanged; other sorts flip desc, e.g.
        // Popular(true) becomes Popular(false).
        if (sort != SortType.None) {
            setSort(sort.new(!sort.desc))
        }
    }

    private fun updateUiForSort(sortType: SortType) {
        // Skips both the selector update and the reload when the current state already uses this
        // sort.
        if (state.value != null && sortType == state.value?.sortType) return
        selectedSort.postValue(sortType)
        state.onNext(FavoritesLoadState.LoadInitial(sortType))
    }

    companion object {
        /**
         * Also the unit for the paging checks: a page counts as full when items equal nextPage
         * times this size.
         */
        const val FAVORITES_PAGE_SIZE = 30
    }
}
