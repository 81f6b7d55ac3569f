/*
 * Drives a screen for editing which favorite products belong to one favorite list. It loads the
 * user's favorites page by page, marks the ones already in the list, lets the user check or
 * uncheck them, and saves the difference. Loading runs as a loop: each state goes through
 * loadPageFor, the next state goes back into state through pushState, and a second subscription
 * renders each state through applyState. selectedItems and initialItems hold product ids and are
 * shared by the loaders, the item models and saveChanges. selectedItemsChanged tells the add
 * button and every check mark to read them again.
 */
package ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cc.Observable
import cc.Single

import dc.AndroidSchedulers

import hc.Functions

import java.util.concurrent.TimeUnit

import oc.ObservableFlatMapCompletableCompletable

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.base.commonapi.response.PagedListContainerResponse
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.data.newapi.converter.toProductSlim
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.presentation.viewmodel.NewProductItemViewModel
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditLoadState.Content
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.screen.favorites.presentation.viewmodel.ListItemLoadingViewModel
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applyObservableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

import y6.plusAssign

import yc.Schedulers

import zc.BehaviorSubject
import zc.PublishSubject

/**
 * Every add and remove targets favoriteList.id. cartInteractor may be null; then cart counts fall
 * back to 0 and observeCartItems does nothing.
 */
class FavoriteListContentEditViewModel(
    private val favoriteList: FavoriteList,
    private val interactor: FavoritesInteractor,
    private val productInteractor: ProductInteractor,
    private val profInteractor: ProfInteractor,
    private val cityInteractor: CityInteractor,
    private val cartInteractor: CartInteractor?,
    private val waitListInteractor: WaitListInteractor,
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
) : BaseViewModel() {

    /**
     * Carries no data, so subscribers read selectedItems and initialItems themselves after each
     * selection change.
     */
    private val selectedItemsChanged: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Acted on only while state is Idle or Error, as decided in loadPageFor.
     */
    private val refresh: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Acted on only while state is Idle; loadMoreIfNeeded feeds it.
     */
    private val loadMore: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Starts at LoadInitial, so the loading subscription in init fetches the first page as soon as
     * it subscribes.
     */
    private val state: BehaviorSubject<FavoriteListContentEditLoadState> =
        BehaviorSubject.K(FavoriteListContentEditLoadState.LoadInitial())
    /**
     * Holds a product id and its new favorite flag; any value while Idle turns state into Pending,
     * which reloads from page 0.
     */
    private val updateFavoriteInfo: PublishSubject<Pair<String, Boolean>> = PublishSubject.create()

    /**
     * Ids in the wait list, used to set isInWaitList on each product as its model is built.
     */
    private val waitListIds: MutableList<String> = mutableListOf()
    /**
     * Ids checked on screen; a full load resets it to a copy of the ids already in the list.
     */
    private val selectedItems: MutableList<String> = mutableListOf()
    /**
     * Ids that were in the list at the last full load; saveChanges and updateAddButton compare
     * selectedItems against it.
     */
    private val initialItems: MutableList<String> = mutableListOf()

    val items = MutableLiveData<List<BaseViewModel>>()
    val itemClick = SingleLiveEvent<ProductSlim>()
    val back = SingleLiveEvent<Unit>()
    val backWithResult = SingleLiveEvent<Unit>()
    val openInfoEvent = SingleLiveEvent<String>()
    val openCartEvent = SingleLiveEvent<Unit>()
    val waitListChangedEvent = SingleLiveEvent<Unit>()
    val openAllListsEvent = SingleLiveEvent<Unit>()
    val openCreateNewListEvent = SingleLiveEvent<Unit>()
    /**
     * Set by the add batch of saveChanges; favoritesUpdated waits for this and
     * removeFromFavoritesDone together.
     */
    private val putToFavoritesDone = MutableLiveData(false)
    private val removeFromFavoritesDone = MutableLiveData(false)
    private val favoritesUpdated = MediatorLiveData<Unit>()

    private val title = MutableLiveData<String>().apply { m(favoriteList.title) }
    private val isEmpty = MutableLiveData<Boolean>().apply { m(false) }
    val isContent = MutableLiveData<Boolean>()
    val isAddButtonEnabled = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true so progress shows until the first load settles.
     */
    val isProgress = MutableLiveData<Boolean>().apply { m(true) }
    val isErrorState = MutableLiveData(false)
    private val scrollToTop = SingleLiveEvent<Unit>()
    /**
     * Default shown until onSortChanged reads the sort from the interactor.
     */
    val selectedSort = MutableLiveData<SortType>().apply { m(SortType.Popular(asc = true)) }
    val sortClick = SingleLiveEvent<Unit>()

    init {
        // Wait list tracking runs only for the old interface; with the new one waitListIds stays
        // empty, so built products are not flagged.
        if (!firebaseConfigInteractor.config.isNewInterface) {
            disposables += waitListInteractor.observeWaitList()
                .l()
                .B(
                    ::applyWaitListItems,
                    Functions.e,
                    Functions.c,
                    Functions.d
                )
        }

        // notify once both adding and removing are done
        var isPutDone = false
        // Both flags live in these locals, which both source lambdas capture, so whichever save
        // batch finishes second triggers favoritesUpdated.
        var isRemoveDone = false
        favoritesUpdated.addSource(putToFavoritesDone) {
            isPutDone = it
            if (isPutDone && isRemoveDone) favoritesUpdated.k(Unit)
        }
        favoritesUpdated.addSource(removeFromFavoritesDone) {
            isRemoveDone = it
            if (isRemoveDone && isPutDone) favoritesUpdated.k(Unit)
        }
        // Observed with this view model as owner; each value closes the screen with a result.
        favoritesUpdated.observe(this) { postBackWithResult(it) }

        // observe selected item changes
        disposables += selectedItemsChanged.applyObservableSchedulers()
            .B(::updateAddButton, Functions.e, Functions.c, Functions.d)
        //product item sorting observe
        disposables += interactor.observeSortChanged()
            .B(::onSortChanged, ::handleError, Functions.c, Functions.d)

        // observe state changed
        disposables += state.l()
            .h(200L, TimeUnit.MILLISECONDS)
            .y(AndroidSchedulers.a())
            .B(
                ::applyState,
                ::handleError,
                Functions.c,
                Functions.d
            )

        // take item changes and load data page with it
        disposables += state.l()
            .D(Schedulers.c)
            .E(::loadPageFor)
            .B(::pushState, ::handleError, Functions.c, Functions.d)
    }

    // RESPONSE CALLBACKS

    /** removing products from favorites finished */
    private fun markRemovedFromFavorites() {
        // Second half of the save handshake set up in init.
        removeFromFavoritesDone.k(true)
    }

    /** apply initial page data  */
    private fun buildLoadedState(
        oldState: FavoriteListContentEditLoadState,
        pair: Pair<PagedListContainerResponse, List<String>>
    ): FavoriteListContentEditLoadState {
        val response = pair.first
        val itemsInCurrentList = pair.second

        // Both lists are reset to the ids already in this list, so after a full reload the add
        // button turns off and every check mark matches.
        selectedItems.clear()
        selectedItems.addAll(itemsInCurrentList)
        initialItems.clear()
        initialItems.addAll(itemsInCurrentList)
        selectedItemsChanged.e(Unit)

        // All models are built from scratch from the page 0 response; earlier models are dropped.
        val items = response.result
            .map { p ->
                val product = p.toProductSlim()
                product.isInWaitList = waitListIds.contains(product.id)
                createProductModel(product)
                    .also {
                        it.isChecked
                            .k(selectedItems.contains(it.product.id))
                    }
            }
        // Page 0 is loaded, so the next page to request is 1; the sort type carries over from the
        // previous state.
        return Content.Idle(items, 1, oldState.sortType)
    }

    /** hide progress  */
    private fun hideProgress() {
        isProgress.k(false)
    }

    /**
     * Called when an item's wait list state changes; keeps waitListIds in step so later built
     * products get the right flag.
     */
    private fun updateWaitListStatus(product: ProductSlim, inList: Boolean) {
        if (inList) {
            waitListIds.add(product.id)
        } else {
            waitListIds.remove(product.id)
        }
        waitListChangedEvent.call()
    }

    /**
     * Removes one product id from this favorite list; removeFromFavoriteList calls it once per id.
     */
    private fun removeFavorite(id: String) = interactor.removeFromList(id, favoriteList.id)

    /** delete product from favorites error  */
    private fun onRemoveError(e: Throwable) {
        // The remove flag stays false, so the screen does not close with a result.
        isProgress.k(false)
        handleError(e)
    }

    /** apply data page on recyclerview */
    private fun appendPage(
        oldState: Content,
        pair: Pair<PagedListContainerResponse, List<String>>
    ): FavoriteListContentEditLoadState {
        val response = pair.first
        val itemsInCurrentList = pair.second

        // Appended models get their check mark when they are built below. Their
        // selectedItemsChanged subscription keeps it in sync on later selection changes.
        if (itemsInCurrentList.isNotEmpty()) {
            // The ids of this list found on the new page join the selection, and subscribers are
            // told.
            selectedItems.addAll(itemsInCurrentList)
            selectedItemsChanged.e(Unit)
        }

        // New models go after the existing ones; for example, 30 old items plus a 30-item page
        // give 60.
        val items = oldState.items + response.result
            .map { p ->
                val entity = p.toProductSlim()
                entity.isInWaitList = waitListIds.contains(entity.id)
                createProductModel(entity)
                    .also {
                        it.isChecked
                            .k(selectedItems.contains(it.product.id))
                    }
            }

        // nextPage counts loaded pages: after pages 0 and 1 it is 2, so 60 items means every page
        // was full.
        val page = oldState.nextPage + 1
        return Content.Idle(
            items,
            page,
            oldState.sortType
        )
    }

    private fun logoutUser() {
        // Clears the push token, then calls putSavedCity and ignores both its success and its
        // failure.
        FcmUtils.clearToken()
        disposables += cityInteractor.putSavedCity()
            .applySingleSchedulers()
            .r(
                {},
                {}
            )
    }

    /**
     * Chooses the work or wait that yields the next state: LoadInitial, Refreshing and Pending
     * reload from page 0, LoadMore appends a page, Error waits for refresh and restarts at
     * LoadInitial with the same sort, and Idle waits for refresh, loadMore or updateFavoriteInfo.
     */
    private fun loadPageFor(oldState: FavoriteListContentEditLoadState): Observable<FavoriteListContentEditLoadState> =
        when (oldState) {
            is FavoriteListContentEditLoadState.LoadInitial -> loadPageOld(oldState)
            is FavoriteListContentEditLoadState.Error -> refresh
                .v<FavoriteListContentEditLoadState> { FavoriteListContentEditLoadState.LoadInitial(oldState.sortType) }
                .p()
            is Content.Idle -> Observable.x(
                // each input maps the current state to the next one
                refresh.v<FavoriteListContentEditLoadState> {
                    Content.Refreshing(oldState.items, oldState.nextPage, oldState.sortType)
                },
                loadMore.v<FavoriteListContentEditLoadState> {
                    Content.LoadMore(oldState.items, oldState.nextPage, oldState.sortType)
                },
                updateFavoriteInfo.v<FavoriteListContentEditLoadState> {
                    Content.Pending(oldState.items, oldState.nextPage, oldState.sortType)
                }
            )
                .p()
            is Content.Refreshing -> loadPageOld(oldState)
            is Content.LoadMore -> {

                // A short last page means no more data: with nextPage 2 and 45 items, 45 < 60, so
                // state returns to Idle unchanged and nothing is fetched.
                if (oldState.items.size < oldState.nextPage * FAVORITES_PAGE_SIZE) {
                    Single.l<FavoriteListContentEditLoadState>(
                        Content.Idle(
                            oldState.items,
                            oldState.nextPage,
                            oldState.sortType
                        )
                    )
                } else {
                    // Next page of all favorites, using the page index nextPage and the current
                    // sort.
                    val listSingle =
                        productInteractor.getFavorites(oldState.nextPage, sortType = oldState.sortType)

                    // This list's ids for the same page index are fetched only while fewer ids are
                    // selected than nextPage times 30; otherwise the list is empty and appendPage
                    // adds no ids.
                    val favoriteListFullProductSingle: Single<List<String>> =
                        if (selectedItems.size < oldState.nextPage * FAVORITES_PAGE_SIZE) productInteractor.getFavorites(
                            oldState.nextPage,
                            sortType = oldState.sortType,
                            listId = favoriteList.id
                        ).m { response -> response.result.mapNotNull { it.id } } else Single.l(
                            emptyList()
                        )
                    // Both responses are paired for appendPage; on failure state becomes Error
                    // with the current sort and page, which waits for refresh.
                    Single.y(listSingle, favoriteListFullProductSingle) { list: PagedListContainerResponse, ids: List<String> ->
                        Pair(list, ids)
                    }
                        .applySingleSchedulers()
                        .m {
                            appendPage(oldState, it)
                        }
                        .p {
                            FavoriteListContentEditLoadState.Error(oldState.sortType, oldState.nextPage)
                        }
                }

            }
            is Content.Pending -> loadPageOld(oldState)
        }.v()

    /**
     * Fetches page 0 of all favorites and page 0 of this list's products, with listId set to
     * favoriteList.key, both with the given sort. It pairs them for buildLoadedState, and any
     * failure yields Error.
     */
    fun loadPageOld(state: FavoriteListContentEditLoadState): Single<FavoriteListContentEditLoadState> {
        val listSingle =
            productInteractor.getFavorites(0, sortType = state.sortType)

        val favoriteListProductListSingle =
            productInteractor.getFavorites(
                0,
                sortType = state.sortType,
                listId = favoriteList.key
            ).m { response -> response.result.mapNotNull { it.id } }

        return Single.y(
            listSingle,
            favoriteListProductListSingle
        ) { list: PagedListContainerResponse, ids: List<String> -> Pair(list, ids) }
            .applySingleSchedulers()
            .m { buildLoadedState(state, it) }
            .p { FavoriteListContentEditLoadState.Error(state.sortType, state.nextPage) }
    }

    // EVENTS

    /** load more */
    fun loadMoreIfNeeded() {
        val state = state.L()
        // Only Content states ask for more, and only when every loaded page was full: 30 items
        // with nextPage 1 qualifies, 25 does not.
        if (state is Content) {
            // load more only when the previous pages were full
            if (!(state.items.size < state.nextPage * FAVORITES_PAGE_SIZE)) {
                loadMore.e(Unit)
            }
        }
    }

    /** hide progress and scroll to top on the first page  */
    fun finishLoading() {
        isProgress.k(false)
        val state = state.L()

        // nextPage 1 means only the first page is shown, that is, right after a full load.
        if (state is Content && state.nextPage == 1) {
            scrollToTop.call()
        }

        // hideProgress runs again 250 ms later on the main looper, setting isProgress to false a
        // second time.
        Handler(Looper.getMainLooper())
            .postDelayed(::hideProgress, 250)
    }

    /** emit sort click  */
    fun triggerSortClick() {
        sortClick.call()
    }

    /** apply data on view  */
    fun updateContentItems(content: Content) {
        if (content.items.isEmpty()) {
            // The analytics event is logged every time an empty list is rendered, not only once.
            Analytics.logEvent(Event.favoriteListEmpty())
            isEmpty.k(true)

        } else {
            isEmpty.k(false)
        }
        // A loading row is added only when the count equals nextPage times 30, meaning the last
        // page was full: 60 items at nextPage 2 show it, 45 do not.
        val items = if (
            content.items.isNotEmpty() &&
            content.items.size == content.nextPage * FAVORITES_PAGE_SIZE
        ) {
            content.items + ListItemLoadingViewModel()
        } else {
            content.items
        }

        this.items.k(items)
    }

    /** toggle sort direction  */
    fun toggleSortDirection() {
        val current = interactor.getSortType()

        // SortType.None has no direction and is left as is; otherwise only asc flips, so
        // Popular(asc = true) becomes Popular(asc = false).
        if (current != SortType.None) {
            val new = current.withAsc(!current.asc)
            interactor.setSortType(new)
        }
    }

    /** save/delete selections  */
    fun saveChanges() {
        isProgress.k(true)

        // Differences by id: initial [a, b] and selected [b, c] give added [c] and removedIds [a].
        val added = selectedItems - initialItems
        val removedIds = initialItems - selectedItems

        // Both batches start together and each success sets its own flag; favoritesUpdated closes
        // the screen once both are set. Either error hides progress and leaves the screen open.
        disposables += putToFavoriteList(added)
            .applyCompletableSchedulers()
            .t(::onPutToFavoritesDone, ::onPutError)

        disposables += removeFromFavoriteList(removedIds)
            .applyCompletableSchedulers()
            .t(::markRemovedFromFavorites, ::onRemoveError)
    }

    /**
     * Builds one Completable from addFavorite calls, one per id in itemsToAdd.
     */
    private fun putToFavoriteList(itemsToAdd: List<String>) =
        ObservableFlatMapCompletableCompletable<String>(
            Single.l(itemsToAdd).j<String> { it },
            { addFavorite(it) },
            false
        )

    /**
     * Builds one Completable from removeFavorite calls, one per id in itemsToRemove.
     */
    private fun removeFromFavoriteList(itemsToRemove: List<String>) =
        ObservableFlatMapCompletableCompletable<String>(
            Single.l(itemsToRemove).j<String> { it },
            { removeFavorite(it) },
            false
        )

    /** change sort type  */
    fun setSortType(sortType: SortType) {
        // Only stores the sort; the reload happens in onSortChanged, which init subscribes to
        // observeSortChanged.
        interactor.setSortType(sortType)
    }

    /** close screen  */
    fun goBack() {
        back.call()
    }

    /**
     * Does the same as goBack.
     */
    fun closeScreen() {
        back.call()
    }

    /** forward a pending favorite update */
    fun emitPendingFavoriteUpdate() {
        // A pending update is forwarded once and then cleared, so a repeated call does not resend
        // it; while Idle it moves state to Pending and reloads.
        productInteractor.getPendingFavoriteUpdate()?.also {
            updateFavoriteInfo.e(it)
            productInteractor.clearPendingFavoriteUpdate()
        }
    }

    /** sync cart items with product items  */
    fun observeCartItems() {
        // Without a cart interactor there is nothing to sync; only non-empty cart lists reach
        // applyCartItems.
        val cartInteractor = cartInteractor ?: return
        // observe items in the local cart
        disposables += cartInteractor
            .getCartItems()
            .l()
            .F(Observable.G(
                1L,
                TimeUnit.SECONDS
            ))
            .D(Schedulers.c)
            .y(AndroidSchedulers.a())
            .n { it.isNotEmpty() }
            .B(
                ::applyCartItems,
                ::handleError,
                Functions.c,
                Functions.d
            )
    }

    /** reload the list */
    fun refresh() {
        // While Idle this moves state to Refreshing and reloads from page 0; while in Error it
        // restarts at LoadInitial.
        refresh.e(Unit)
        isRefreshing.k(true)
    }

    /** log out user  */
    fun deleteProfile() {
        // On success logs the user out locally through logoutUser; errors are ignored.
        disposables += profInteractor.deleteProfile()
            .applyCompletableSchedulers()
            .t(
                {
                    logoutUser()
                },
                {}
            )
    }

    /**
     * Wraps a product as a favorite, with localCartCount taken from the cart item whose productId
     * matches, or 0 when there is no cart interactor or no match. The model's click, message, cart
     * and info events are passed on to this view model's events. Its checkChanged updates
     * selectedItems and its waitListState updates waitListIds.
     */
    fun createProductModel(product: ProductSlim): ProductWithCheckViewModel =
        ProductWithCheckViewModel(
            product = product.copy(
                isFavorite = true,
                localCartCount = cartInteractor?.getCartItems()?.p()?.d()
                    ?.firstOrNull { it.productId == product.id }?.count ?: 0,
            ),
            productInteractor = productInteractor,
            cartInteractor = cartInteractor,
            showCartButton = false,
            isNewInterface = firebaseConfigInteractor.config.isNewInterface
        ).apply {
            productClick.observe(this@FavoriteListContentEditViewModel) { p ->
                p?.also { this@FavoriteListContentEditViewModel.itemClick.k(it) }
            }

            // Unfavoriting an item here sends its id to updateFavoriteInfo, which reloads the
            // screen.
            isFavorite
                .observe(this@FavoriteListContentEditViewModel) { p ->
                    if (p == false) {
                        this@FavoriteListContentEditViewModel.updateFavoriteInfo.e(Pair(product.id, false))
                    }
                }

            messageEvent.observe(this@FavoriteListContentEditViewModel) { s ->
                s?.also { this@FavoriteListContentEditViewModel.messageEvent.k(it) }
            }

            openCartEvent.observe(this@FavoriteListContentEditViewModel) { postOpenCart(Unit) }

            openInfoEvent.observe(this@FavoriteListContentEditViewModel) { postOpenInfo(it) }

            waitListState.observe(this@FavoriteListContentEditViewModel) { inList ->
                updateWaitListStatus(product, inList)
            }

            checkChanged.observe(this@FavoriteListContentEditViewModel) { isMarked ->
                updateSelection(product, isMarked)
            }

            // keep the check mark in sync with the selection
            this@FavoriteListContentEditViewModel.disposables += selectedItemsChanged.applyObservableSchedulers()
                .B({ refreshChecked(this, product, it) }, Functions.e, Functions.c, Functions.d)
        }

    // ITEM EVENTS

    private fun updateSelection(product: ProductSlim, newValue: Boolean) {
        // Every check or uncheck goes through here, so the add button and all check marks are
        // refreshed after each change.
        if (newValue) {
            selectedItems.add(product.id)
        } else {
            selectedItems.remove(product.id)
        }
        selectedItemsChanged.e(Unit)
    }

    /**
     * The unit argument only fits the subscriber signature; the mark is read from selectedItems
     * each time.
     */
    private fun refreshChecked(
        checkViewModel: ProductWithCheckViewModel,
        product: ProductSlim,
        unit: Unit
    ) {
        checkViewModel.isChecked
            .k(selectedItems.contains(product.id))
    }

    /**
     * Pushes Refreshing with no items and page 0; loadPageFor turns it into a fresh page 0 load
     * with the new sort, so the old items are discarded.
     */
    private fun onSortChanged(unit: Unit) {
        val selectedValue = interactor.getSortType()
        selectedSort.k(selectedValue)

        isRefreshing.k(true)
        Content.Refreshing(emptyList(), 0, selectedValue)
            .also(state::e)
    }

    /**
     * Adds one product id to this favorite list; putToFavoriteList calls it once per id.
     */
    private fun addFavorite(id: String) = interactor.addToList(id, favoriteList.id)


    /** sync cart items with items  */
    private fun applyCartItems(list: List<CartItem>) {

        (state.L() as? Content)?.items
            ?.filterIsInstance<NewProductItemViewModel>()
            ?.map { itemModel ->
                val cartItem = list.firstOrNull { cart ->
                    itemModel.product.id == cart.productId
                }

                // mark the item as in cart when the cart holds it
                if (cartItem?.count ?: 0 > 0) {
                    // Items are only ever marked as in the cart here, never unmarked, and only
                    // items of type NewProductItemViewModel are touched.
                    itemModel.isInCart.k(true)
                }
            }
    }

    /** sync wait list status of the items  */
    private fun applyWaitListItems(list: List<FullCartItem>) {
        // The ids are replaced as a whole; then only Idle items whose flag disagrees are updated,
        // so unchanged items get no new value.
        waitListIds.clear()

        waitListIds.addAll(list.mapNotNull { it.id })

        (state.L() as? Content.Idle)?.items
            ?.filterIsInstance<NewProductItemViewModel>()
            ?.forEach {
                if (waitListIds.contains(it.product.id)) {
                    if (!it.product.isInWaitList) {
                        it.product.isInWaitList = true
                        it.waitListState.k(true)
                    }
                } else {
                    if (it.product.isInWaitList) {
                        it.product.isInWaitList = false
                        it.waitListState.k(false)
                    }
                }
            }
    }

    /** apply state/changes on view  */
    private fun applyState(state: FavoriteListContentEditLoadState) {
        // The flags are derived from the state type on every render, so exactly one of content,
        // error or loading applies at a time.
        isContent.k(state is Content)
        isErrorState.k(state is FavoriteListContentEditLoadState.Error)
        isRefreshing.k(state is Content.Refreshing)

        if (state is Content.Idle) {
            updateContentItems(state)
        } else if (state is Content.Pending) {
            updateContentItems(state)
        }

        // isProgress is left untouched for Idle so that finishLoading controls it; LoadInitial and
        // Pending show it, and Refreshing, LoadMore and Error hide it.
        val isProgress = state is FavoriteListContentEditLoadState.LoadInitial || state is Content.Pending
        if (state !is Content.Idle) this.isProgress.k(isProgress)
    }

    private fun pushState(state: FavoriteListContentEditLoadState) {
        // Closes the loading loop: the next state goes back into state and reaches loadPageFor and
        // applyState again.
        this.state.e(state)
    }

    private fun onPutError(e: Throwable) {
        // The add flag stays false, so the screen does not close with a result.
        isProgress.k(false)
        handleError(e)
    }

    /** adding products to favorites finished  */
    private fun onPutToFavoritesDone() {
        // First half of the save handshake set up in init.
        putToFavoritesDone.k(true)
    }

    /** enable the save button when the selection changed   */
    private fun updateAddButton(unit: Unit) {
        // Enabled whenever selectedItems is not equal to initialItems as a list.
        isAddButtonEnabled.k(selectedItems != initialItems)
    }

    /** open cart  */
    private fun postOpenCart(unit: Unit) {
        openCartEvent.call()
    }

    /** open info  */
    private fun postOpenInfo(info: String?) {
        openInfoEvent.k(info)
    }

    /** close screen with extra result  */
    private fun postBackWithResult(unit: Unit) {
        backWithResult.call()
    }

    fun getSortType(): SortType = interactor.getSortType()

    companion object {
        // Used both to size requests and to tell whether the last loaded page was full.
        const val FAVORITES_PAGE_SIZE = 30
    }

}
