/*
 * Shows the products of one favorites list as a paged, sortable list driven by a load-state
 * machine. A BehaviorSubject holds the current load state, and two subscribers read it. One
 * renders each state into LiveData flags after a 200 ms debounce. The other switchMaps each state
 * into the work that yields the next state and pushes that result back into the same subject.
 * Calls such as refresh, loadMoreIfNeeded and consumeFavoriteInfo only emit into PublishSubjects
 * that the Idle or Error state is waiting on. Sort changes, reloads and removals instead push a
 * state directly, which cancels any load in flight.
 */
package ru.renrevia.screen.favoritelistcontent.presentation.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.base.fire
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.data.newapi.converter.toProductSlim
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.remoteconfig.domain.entity.FirebaseConfig
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentLoadState.Content
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentLoadState.LoadInitial
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.toCompletable
import ru.renrevia.utils.extensions.toSingle
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * favoriteList is reassigned by setFavoriteList, so later page requests use the new list id. With
 * a null cartInteractor, cart counts default to 0 and observeCart subscribes to nothing.
 */
class FavoriteListContentViewModel(
    private var favoriteList: FavoriteList,
    private val isStartEdit: Boolean,
    private val interactor: FavoritesInteractor,
    private val productInteractor: ProductInteractor,
    private val profInteractor: ProfInteractor,
    private val cityInteractor: CityInteractor,
    private val cartInteractor: CartInteractor?,
    private val waitListInteractor: WaitListInteractor,
    private val firebaseConfigInteractor: FirebaseConfigInteractor
) : BaseViewModel() {

    /**
     * Only the Idle state (moves to Refreshing) and the Error state (moves to LoadInitial)
     * subscribe to this subject, so an emission in any other state is dropped.
     */
    private val refresh = PublishSubject.create<Unit>()
    /**
     * Read only while the state is Idle; an emission at any other moment is lost.
     */
    private val loadMore = PublishSubject.create<Unit>()
    /**
     * Pushing a value here drives both the render pipeline and the load pipeline built in init.
     */
    private val state = BehaviorSubject.createDefault<FavoriteListContentLoadState>(LoadInitial())
    /**
     * The pair's contents are not read by the state machine; an emission while Idle only moves to
     * Pending, which reloads the first page.
     */
    private val updateFavoriteInfo = PublishSubject.create<Pair<String, Boolean>>()
    /**
     * Ids of products in the wait list, used to preset inWaitList on newly built items. Both the
     * wait-list stream and item toggles write to it, hence the synchronized wrapper.
     */
    private val waitListIds: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    val items = MutableLiveData<List<BaseViewModel>>()

    val title = MutableLiveData<String>().apply { value = favoriteList.name }
    val isEmpty = MutableLiveData<Boolean>().apply { value = false }
    val isContent = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true so the spinner shows before the first debounced render arrives.
     */
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    val isErrorState = MutableLiveData<Boolean>().apply { value = false }

    val itemClick = SingleLiveEvent<ProductSlim>()
    val back = SingleLiveEvent<Unit>()
    val openInfoEvent = SingleLiveEvent<String>()
    val openCartEvent = SingleLiveEvent<Unit>()
    val waitListChangedEvent = SingleLiveEvent<Unit>()
    val openAllListsEvent = SingleLiveEvent<Unit>()
    val openCreateNewListEvent = SingleLiveEvent<Unit>()
    val editContentEvent = SingleLiveEvent<Unit>()
    val scrollToTop = SingleLiveEvent<Unit>()

    val productRemoveFromFavoriteList = SingleLiveEvent<Unit>()
    val productRemovedFromFavorites = SingleLiveEvent<Unit>()

    /**
     * Shows Popular ascending until refreshSort posts the interactor's value.
     */
    val selectedSort = MutableLiveData<SortType>().apply { value = SortType.Popular(true) }
    val sortClick = SingleLiveEvent<Unit>()

    /**
     * Read from the interactor on each access, so it can differ from selectedSort until
     * refreshSort runs.
     */
    val sortType: SortType get() = interactor.sortType

    val firebaseConfig: FirebaseConfig
        get() = firebaseConfigInteractor.config

    /**
     * Because state is a BehaviorSubject, the load pipeline gets LoadInitial as soon as it
     * subscribes and starts the first-page load. distinctUntilChanged in both pipelines skips a
     * state equal to the previous one, so pushing an equal state neither re-renders nor restarts a
     * load.
     */
    init {
        if (isStartEdit) {
            fire(editContentEvent)
        }
        // The wait-list stream is followed only when the remote config is disabled; otherwise
        // waitListIds changes only through item toggles.
        if (!firebaseConfig.isEnabled()) {
            disposables.add(
                waitListInteractor.observeWaitList()
                    .distinctUntilChanged()
                    .subscribe { updateWaitListIds(it) }
            )
        }
        // Each sort change resets the list to page 0 through refreshSort.
        disposables.add(
            interactor.observeSortChanges()
                .subscribe({ refreshSort() }, ::handleError)
        )
        // ui logic
        disposables.add(
            state
                .distinctUntilChanged()
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ renderState(it) }, ::handleError)
        )
        // actions logic
        disposables.add(
            state
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .switchMap { loadForState(it) }
                .subscribe({ applyLoadState(it) }, ::handleError)
        )
    }

    /**
     * Always requests page 0 with the sort type of the given state. Success maps to Idle with
     * nextPage 1; failure becomes an Error state with the same sort, so errors never reach the
     * subscriber and the state loop keeps running. Mapping is moved to the main thread because
     * mapFirstPage builds item view models that call LiveData.observe, which must run there.
     */
    fun loadFavorites(
        state: FavoriteListContentLoadState
    ): Single<FavoriteListContentLoadState> {
        return productInteractor.getFavorites(
            page = 0,
            sortType = state.sortType,
            favoriteListIdOrNull = favoriteList.favoriteListIdOrNull
        )
            .toSingle()
            .observeOn(AndroidSchedulers.mainThread())
            .map<FavoriteListContentLoadState> { mapFirstPage(state, it) }
            .onErrorReturn { FavoriteListContentLoadState.Error(state.sortType) }
    }

    fun loadMoreIfNeeded() {
        val oldState = state.value
        if (oldState is FavoriteListContentLoadState.Content) {
            // Example: 30 items with nextPage 1 gives totalPages 1, so another page is requested;
            // 25 items gives 0, so nothing more is loaded. The request only takes effect if the
            // state is Idle.
            val totalPages = oldState.items.size / FAVORITES_PAGE_SIZE
            val hasNextPage = oldState.nextPage <= totalPages
            if (hasNextPage) {
                loadMore.onNext(Unit)
            }
        }
    }

    fun editContent() {
        fire(this.editContentEvent)
    }

    /**
     * nextPage 1 means only the first page is shown, i.e. a fresh load or reload, so the list
     * scrolls to the top.
     */
    fun onListShown() {
        isProgress.postValue(false)

        val state = state.value
        if (state is FavoriteListContentLoadState.Content) {
            if (state.nextPage == 1) {
                fire(this.scrollToTop)
            }
        }
        // Progress is hidden a second time after 250 ms, longer than the 200 ms render debounce,
        // so a progress value posted by a render still pending at this point is cleared too.
        Handler(Looper.getMainLooper()).postDelayed({ hideProgress() }, 250)
    }

    fun onSortClick() {
        fire(this.sortClick)
    }

    fun setSortType(sortType: SortType) {
        interactor.sortType = sortType
    }

    /**
     * isRefreshing is set even if the current state ignores the refresh emission; renderState
     * overwrites it on the next rendered state.
     */
    fun refresh() {
        refresh.onNext(Unit)
        isRefreshing.postValue(true)
    }

    fun toggleSortDirection() {
        val sortType = interactor.sortType
        // None has no direction, so it is left as is. The new value is stored in the interactor,
        // and any reload follows from the observeSortChanges subscription.
        if (sortType != SortType.None) {
            val direction = !sortType.isAscending
            val toggledSortType = sortType.withDirection(direction)
            interactor.sortType = toggledSortType
        }
    }

    /**
     * With no loaded items (including Error and loading states), a fresh LoadInitial is pushed,
     * keeping the last sort type. This also cancels a running load through switchMap. With items
     * present, a pull-to-refresh is used instead, which only takes effect while Idle.
     */
    fun refreshOrLoad() {
        val oldState = state.value as? FavoriteListContentLoadState.Content
        val oldItems = oldState?.items
        val lastSortType = state.value?.sortType

        if (oldItems == null || oldItems.isEmpty()) {
            isProgress.postValue(true)
            isEmpty.postValue(false)
            state.onNext(
                if (lastSortType != null) {
                    LoadInitial(lastSortType)
                } else {
                    LoadInitial()
                }
            )
        } else {
            refresh()
        }
    }

    /**
     * The current state is not reset; only later requests use the new list id.
     */
    fun setFavoriteList(updatedList: FavoriteList) {
        title.postValue(updatedList.name)
        favoriteList = updatedList
    }

    fun onBack() {
        fire(this.back)
    }

    /**
     * The pending info is cleared only after it has been forwarded, so a null result means nothing
     * is emitted or cleared.
     */
    fun consumeFavoriteInfo() {
        val pair = productInteractor.takeFavoriteInfo()
        if (pair != null) {
            updateFavoriteInfo.onNext(pair)
            productInteractor.clearFavoriteInfo()
        }
    }

    /**
     * Cart emissions are taken for only one second, so later cart changes are not applied here.
     * Empty cart lists are skipped, because markCartItems only ever sets inCart to true.
     */
    fun observeCart() {
        if (cartInteractor != null) {
            disposables.add(
                cartInteractor.getCartItems()
                    .distinctUntilChanged()
                    .takeUntil(
                        Observable.timer(1, TimeUnit.SECONDS)
                    )
                    .observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .filter { it.isNotEmpty() }
                    .subscribe({ markCartItems(it) }, ::handleError)
            )
        }
    }

    /**
     * After the profile user is deleted, FCM is resubscribed and the saved city is stored. Errors
     * of both steps are swallowed.
     */
    fun observeProfile() {
        disposables.add(
            profInteractor.deleteProfileUser()
                .toCompletable()
                .subscribe({ resetCityAndSubscribeFcm() }, {})
        )
    }

    /**
     * The cart count comes from the first cart emission, read with a blocking call, and defaults
     * to 0 when there is no cart interactor or no matching product. Every item is built with
     * inFavoriteList set to true.
     */
    fun createItemViewModel(product: ProductSlim, animated: Boolean): NewProductItemViewModel {
        val cartCount = (cartInteractor?.getCartItems()?.firstOrError()?.blockingGet() ?: emptyList())
            .firstOrNull { it.productId == product.id }?.count ?: 0

        val item: NewProductItemViewModel
        // Items of a system list have no remove action; other lists use
        // ProductWithRemoveFromListViewModel, a subtype that also exposes removeClickEvent.
        if (favoriteList.isSystemList) {
            item = NewProductItemViewModel(
                product = product.copy(
                    inFavoriteList = true,
                    cartCount = cartCount
                ),
                productInteractor = productInteractor,
                inCart = cartInteractor,
                isShowTopMessages = true,
                isNeedShowWarning = firebaseConfig.isEnabled()
            )
        } else {
            // items of a user list can be removed from that list
            val removableItem = ProductWithRemoveFromListViewModel(
                product = product.copy(
                    inFavoriteList = true,
                    cartCount = cartCount
                ),
                productInteractor = productInteractor,
                inCart = cartInteractor,
                isShowTopMessages = true,
                isNeedShowWarning = firebaseConfig.isEnabled(),
                animated = animated,
                interactor = interactor
            )
            item = removableItem
            // All item events are observed with this view model as lifecycle owner, so the
            // subscriptions follow its lifecycle, not the item's.
            removableItem.removeClickEvent.observe(this, Observer { deleteFromFavorites(product) })
        }
        item.let {
            it.clickEvent.observe(this, Observer {
                it?.let { product ->
                    Analytics.track(Event.itemClicked(), null)
                    itemClick.postValue(product)
                }
            })
            // Only an explicit false triggers the removal event and updateFavoriteInfo; while
            // Idle, that moves to Pending and reloads page 0.
            it.waitListChanged.observe(this, Observer {
                val listEx = it as? Boolean
                if (listEx != null) {
                    if (!listEx) {
                        fire(productRemovedFromFavorites)
                        updateFavoriteInfo.onNext(product.id to false)
                    }
                }
            })

            it.showMessage.observe(this, Observer {
                it?.let { message ->
                    showMessage.postValue(message)
                }
            })

            it.openCartEvent.observe(
                this,
                Observer { openCart() })

            it.openInfoEvent.observe(
                this,
                Observer { string -> showInfo(string) })
            // Every toggle also fires waitListChangedEvent through updateWaitListMembership.
            it.inWaitList.observe(
                this,
                Observer { inList -> updateWaitListMembership(product, inList) }
            )
        }

        return item
    }

    /**
     * Sets inCart only to true, never back to false. Items that are not product view models, such
     * as the loading row, are skipped by the type check.
     */
    fun updateCartSelection(list: ArrayList<String>) {
        items.value?.forEach {
            if (it is NewProductItemViewModel && it.product.id in list) {
                it.inCart.postValue(true)
            }
        }
    }

    fun updateEmptyState(content: FavoriteListContentLoadState.Content) {
        if (content.items.isEmpty()) {
            Analytics.track(Event.favoritesEmpty())
            isEmpty.postValue(true)
        } else {
            isEmpty.postValue(false)
        }

        // A loading row is appended only when the item count is an exact multiple of the page size
        // for the pages loaded. For example, 30 items at nextPage 1 get the row and 29 do not. An
        // empty list never gets it.
        val newItems =
            if (content.items.isNotEmpty() && content.items.size == content.nextPage * FAVORITES_PAGE_SIZE) {
                content.items + ListItemLoadingViewModel()
            } else {
                content.items
            }
        items.postValue(newItems)
    }

    /**
     * Ids are added or removed one at a time without a duplicate check.
     */
    private fun updateWaitListMembership(product: ProductSlim, inList: Boolean) {
        if (inList) {
            waitListIds.add(product.id)
        } else {
            waitListIds.remove(product.id)
        }
        fire(waitListChangedEvent)
    }

    /**
     * Drops only removable items with the product's id and keeps nextPage, so no page is
     * re-fetched. Pushing Idle directly replaces whatever state was running. Outside Content, a
     * refresh is requested instead.
     */
    private fun removeProductFromList(product: ProductSlim) {
        fire(productRemoveFromFavoriteList)
        val state = state.value
        if (state is FavoriteListContentLoadState.Content) {
            this.state.onNext(
                Content.Idle(
                    state.items.mapNotNull { item ->
                        if (item is ProductWithRemoveFromListViewModel) {
                            if (item.product.id == product.id) {
                                return@mapNotNull null
                            }
                        }
                        item
                    },
                    state.nextPage,
                    state.sortType
                )
            )
        } else {
            refresh()
        }
    }

    private fun resetCityAndSubscribeFcm() {
        FcmUtils.resubscribe()
        disposables.add(
            cityInteractor.putSavedCity()
                .toSingle()
                .subscribe({}, {})
        )
    }

    /**
     * Products with a positive count in the cart are marked as in the cart; no item is ever
     * unmarked here.
     */
    private fun markCartItems(cartItems: List<CartItem>) {
        val oldState = state.value
        if (oldState is FavoriteListContentLoadState.Content) {
            oldState
                .items
                .filterIsInstance<NewProductItemViewModel>()
                .map { favorite ->
                    val cartItem = cartItems.firstOrNull { cartItem ->
                        favorite.product.id == cartItem.productId
                    }
                    with(favorite) {
                        if ((cartItem?.count
                                ?: 0) > 0
                        ) {
                            inCart.postValue(true)
                        }
                    }
                }
        }
    }

    /**
     * Feeds each computed state back into the subject, which closes the loop that loadForState
     * reacts to.
     */
    private fun applyLoadState(state: FavoriteListContentLoadState) {
        this.state.onNext(state)
    }

    private fun loadForState(oldState: FavoriteListContentLoadState): Observable<FavoriteListContentLoadState> {
        // Each branch yields exactly one next state, so every inner source of the switchMap ends
        // after one emission. In Idle, whichever of refresh, loadMore or updateFavoriteInfo fires
        // first decides the next state, and firstOrError stops listening after it.
        return when (oldState) {
            is FavoriteListContentLoadState.LoadInitial -> loadFavorites(oldState)

            is FavoriteListContentLoadState.Error -> refresh
                .map<FavoriteListContentLoadState> { LoadInitial(oldState.sortType) }
                .firstOrError()

            is FavoriteListContentLoadState.Content.Idle -> Observable.merge(
                refresh
                    .map<FavoriteListContentLoadState> {
                        Content.Refreshing(oldState.items, oldState.nextPage, oldState.sortType)
                    },
                loadMore
                    .map<FavoriteListContentLoadState> {
                        Content.LoadMore(oldState.items, oldState.nextPage, oldState.sortType)
                    },
                updateFavoriteInfo.map<FavoriteListContentLoadState> {
                    Content.Pending(oldState.items, oldState.nextPage, oldState.sortType)
                }
            ).firstOrError()

            is FavoriteListContentLoadState.Content.Refreshing -> loadFavorites(oldState)

            is FavoriteListContentLoadState.Content.LoadMore -> {
                // a page shorter than FAVORITES_PAGE_SIZE means there is nothing more to load
                val totalPages = oldState.items.size / FAVORITES_PAGE_SIZE
                // The same page check as in loadMoreIfNeeded is repeated here. Example: 60 items
                // at nextPage 2 gives 2 <= 2, so page 2 is fetched; 45 items gives 1, so the state
                // returns to Idle unchanged.
                val hasNextPage = oldState.nextPage <= totalPages
                if (hasNextPage) {
                    productInteractor.getFavorites(
                        page = oldState.nextPage,
                        sortType = oldState.sortType,
                        favoriteListIdOrNull = favoriteList.favoriteListIdOrNull
                    )
                        .toSingle()
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map<FavoriteListContentLoadState> { appendPage(oldState, it) }
                        .onErrorReturn { FavoriteListContentLoadState.Error(oldState.sortType) }
                } else {
                    // Returning to Idle makes the state wait for user input again rather than
                    // stalling in LoadMore.
                    Single.just<FavoriteListContentLoadState>(
                        Content.Idle(
                            oldState.items,
                            oldState.nextPage,
                            oldState.sortType
                        )
                    )
                }
            }

            is FavoriteListContentLoadState.Content.Pending -> loadFavorites(oldState)
        }.toObservable()
    }

    /**
     * New items are appended after the old ones without animation, and nextPage advances by one.
     * For example, appending page 1 to 30 items gives nextPage 2.
     */
    private fun appendPage(
        oldState: FavoriteListContentLoadState.Content,
        page: PagedListContainerResponse
    )
            : FavoriteListContentLoadState {
        val newItems = oldState.items + page.items.map {
            val product = it.toProductSlim()
            product.inWaitList = waitListIds.contains(product.id)
            createItemViewModel(product, false)
        }

        return Content.Idle(
            newItems,
            oldState.nextPage + 1,
            oldState.sortType
        )
    }

    private fun showInfo(it: String?) {
        openInfoEvent.postValue(it)
    }

    private fun hideProgress() {
        isProgress.postValue(false)
    }

    /**
     * Pending renders the old items while showing progress for the reload. Idle leaves isProgress
     * untouched, because onListShown hides it after the list is drawn. Error, Refreshing and
     * LoadMore clear the progress flag.
     */
    private fun renderState(state: FavoriteListContentLoadState) {
        isContent.postValue(state is Content)
        isErrorState.postValue(state is FavoriteListContentLoadState.Error)
        isRefreshing.postValue(state is Content.Refreshing)
        if (state is Content.Idle) {
            updateEmptyState(state)
        } else if (state is Content.Pending) {
            updateEmptyState(state)
        }
        val isLoadingInitial =
            state is FavoriteListContentLoadState.LoadInitial || (state is Content.Pending)
        if (state !is Content.Idle) {
            isProgress.postValue(isLoadingInitial)
        }
    }

    /**
     * Null product ids are skipped. The list is rebuilt in full under its own lock, so clear and
     * addAll cannot interleave with other synchronized access.
     */
    private fun updateWaitListIds(cartItems: List<FullCartItem>) {
        val productIds = mutableListOf<String>()
        for (cartItem in cartItems) {
            cartItem.productId?.let { productId ->
                productIds.add(productId)
            }
        }
        synchronized(waitListIds) {
            waitListIds.clear()
            waitListIds.addAll(productIds)
        }
        // Only an Idle list is patched. Items whose flag already matches are left alone, so their
        // LiveData is posted only on a real change.
        if (state.value is Content.Idle) {
            val oldState = state.value as Content.Idle
            oldState.items.filterIsInstance<NewProductItemViewModel>().forEach { product ->
                if (product.product.id in productIds) {
                    if (!product.product.inWaitList) {
                        product.product.inWaitList = true
                        product.inWaitList.postValue(true)
                    }
                } else {
                    if (product.product.inWaitList) {
                        product.product.inWaitList = false
                        product.inWaitList.postValue(false)
                    }
                }
            }
        }
    }

    private fun openCart() {
        fire(openCartEvent)
    }

    /**
     * Page 0 has been loaded, so nextPage is set to 1. Only the first item is built with animation
     * enabled.
     */
    private fun mapFirstPage(
        oldState: FavoriteListContentLoadState,
        page: PagedListContainerResponse
    )
            : FavoriteListContentLoadState {
        return Content.Idle(
            items = page.items.mapIndexed { index, item ->
                val product = item.toProductSlim()
                product.inWaitList = waitListIds.contains(product.id)
                createItemViewModel(product, index == 0)
            },
            nextPage = 1,
            sortType = oldState.sortType
        )
    }

    /**
     * The item is removed locally only after the server deletion completes; on failure the list is
     * left as it was.
     */
    private fun deleteFromFavorites(product: ProductSlim) {
        disposables.add(
            interactor.deleteFavorite(product.id, favoriteList.favoriteListIdOrNull)
                .toCompletable()
                .subscribe({ removeProductFromList(product) }, ::handleError)
        )
    }

    /**
     * Pushes Refreshing with no items and nextPage 0, so the stale list is not kept. loadFavorites
     * then reloads page 0 with the new sort, and switchMap cancels any load in flight.
     */
    private fun refreshSort() {
        val sortType = interactor.sortType
        selectedSort.postValue(sortType)
        isRefreshing.postValue(true)
        state.onNext(Content.Refreshing(emptyList(), 0, sortType))
    }

    companion object {
        /**
         * The paging maths in loadMoreIfNeeded, loadForState and updateEmptyState assume this many
         * items per full page.
         */
        const val FAVORITES_PAGE_SIZE = 30
    }
}
