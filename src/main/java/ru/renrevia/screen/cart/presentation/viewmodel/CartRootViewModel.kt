/*
 * Drives the cart screen from one state machine and turns each cart snapshot into the row view
 * models and flags the screen observes. The `state` subject feeds two pipelines. One is debounced
 * and pushes UI flags and rows to LiveData. The other maps each state, through switchMap, to a
 * source of the next state and writes the result back into `state`, so a load, removal or vitamins
 * request resolves into `Content`, `Empty` or `Error`. Child view models report user actions
 * through LiveData, which this class observes and turns into subject events, selection changes or
 * reload requests. `pendingUpdate` and the set of item ids being edited hold back both the
 * background reload and the rebuilding of rows while quantities are changing.
 */
package ru.renrevia.screen.cart.presentation.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.appmetrica.analytics.AppMetrica
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.base.commonapi.exceptions.RegionException
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.base.commonapi.response.PurchasedGood
import ru.renrevia.base.commonapi.response.VitaminsInfo
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.products.view.CartItemViewModel
import ru.renrevia.products.view.CartPurchasedItemViewModel
import ru.renrevia.remoteconfig.domain.entity.FirebaseConfig
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.model.AnnouncementModel
import ru.renrevia.screen.categorylist.data.conveter.toDomain
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.product.domain.model.ProductInfo
import ru.renrevia.screen.product.presentation.viewmodel.FavoriteViewModel
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.extensions.getJSONObject

class CartRootViewModel(
    internal val interactor: CartInteractor,
    private val bannersInteractor: BannersInteractor,
    private val profInteractor: ProfInteractor,
    private val productInteractor: ProductInteractor,
    private val firebaseConfigInteractor: FirebaseConfigInteractor,
) : BaseViewModel() {

    /**
     * Emits only while the state pipeline is listening, in `Content`, `Error` or `Empty`; during a
     * load the inner source is a Single, so a refresh event sent then is not acted upon.
     */
    private val refresh = PublishSubject.create<Unit>()
    private val vitaminsUpdated = PublishSubject.create<Int>()
    /**
     * Starts as `Loading`, so subscribing in init immediately triggers the first cart load.
     */
    internal val state = BehaviorSubject.createDefault<CartScreenState>(CartScreenState.Loading)
    private val clearCart = PublishSubject.create<Unit>()
    private val deleteSelected = PublishSubject.create<Unit>()

    /**
     * Refilled on every successful load and read when recommended products are built, to set their
     * initial favourite flag.
     */
    val cachedFavorites = mutableListOf<ProductInfo>()

    private val vitaminsViewModel = CartVitaminsViewModel(firebaseConfigInteractor)
    val promocodeViewModel = CartNewPromocodesViewModel(interactor)
    val cartSelectionControls = CartSelectionControlsViewModel()
    val pricingViewModel = CartPricingViewModel()
    val bannerImageViewModel = CartBannerImageViewModel()

    /**
     * Holds the current item and title rows; it is rebuilt only when no quantity change is
     * pending, so rows keep their state while the user edits amounts.
     */
    internal var items = mutableListOf<BaseViewModel>()
    /**
     * Ids of the checked cart items; `removeSelected` sends amount 0 for exactly these ids.
     */
    internal val selected = BehaviorSubject.createDefault<List<String>>(mutableListOf())

    val cartComponents = MutableLiveData<List<BaseViewModel>>()

    val cartManagedByUser = MutableLiveData<String>()
    val cartManagedByUserFinish = MutableLiveData<String>()
    /**
     * True when no item id is marked as being edited; each true value clears `pendingUpdate` and
     * starts a background reload.
     */
    val cartUpdateHandler = MediatorLiveData<Boolean>()

    val count = MutableLiveData<Int>()
    val buttonState = MutableLiveData<ButtonState>(ButtonState.CHECKOUT)
    val isContent = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val isProgress = MutableLiveData(true)

    val showCartQuantityEditControls = MutableLiveData(false)
    val isWaitForResponse = MutableLiveData(false)

    val openVitamins = SingleLiveEvent<VitaminsInfo>()
    val openProduct = SingleLiveEvent<FullCartItem>()
    val openHowToGetVitaminsInfo = SingleLiveEvent<Unit>()
    val openRecommendProduct = SingleLiveEvent<PurchasedGood>()
    val openFavorites = SingleLiveEvent<Unit>()
    val makeOrder = SingleLiveEvent<Unit>()
    val unauthAlertFavorites = SingleLiveEvent<Unit>()
    val unauthAlertWaitListAdd = SingleLiveEvent<Unit>()
    val openPurchase = SingleLiveEvent<Unit>()
    val showAnnouncement = SingleLiveEvent<AnnouncementModel>()

    val cartInputCancelEvent = SingleLiveEvent<Unit>()
    val cartInputConfirmEvent= SingleLiveEvent<Unit>()

    // Cart edit screen events - specifically show confirmation alerts for usual cart edit screen
    val showRemoveSelectedAlert = SingleLiveEvent<Unit>()
    val showRemoveAllAlert = SingleLiveEvent<Unit>()

    val cartInviteFriendsBannerClickEvent = SingleLiveEvent<Unit>()
    val cartInviteFriendsBannerNotAuthedClickEvent = SingleLiveEvent<Unit>()

    /**
     * Maps item id to the amount the user last chose; while it has any entry, a new `Content`
     * state leaves the existing rows in place.
     */
    internal val pendingUpdate = hashMapOf<String, Int>()

    init {
        vitaminsViewModel.openVitamins.observe(this, Observer {
            if (it != null) openVitamins.postValue(it)
        })

        vitaminsViewModel.unauthAlert.observe(this, Observer {
            if (it != null) unauthAlert.postValue(it)
        })

        // Cancelling the discount is sent as a vitamins request with amount 0.
        vitaminsViewModel.cancelVitaminsDiscount.observe(this, Observer {
            if (it != null) vitaminsSelected(0)
        })
        vitaminsViewModel.userChooseVitaminsDiscount.observe(this, Observer {
            vitaminsSelected(it)
        })
        vitaminsViewModel.howToGetVitamins.observe(this, Observer {
            openHowToGetVitaminsInfo.call()
        })

        // A cart returned by the promocode view model is applied directly as new content, outside
        // the load cycle.
        promocodeViewModel.cart.observe(this, Observer {
            if (it != null) state.onNext(CartScreenState.Content(it))
        })

        // If all available items are checked, the selection is emptied; otherwise it becomes the
        // ids of every available item, and items without an id are skipped.
        cartSelectionControls.selectAllClick.observe(this, Observer {
            // Toggle selection of all available items
            if (cartSelectionControls.selectAllChecked.value == true) {
                selected.onNext(listOf())
            } else {
                selected.onNext(
                    items
                        .filterIsInstance<CartItemViewModel>()
                        .filter { item -> item.cartItem.isAvailable }
                        .mapNotNull { item -> item.cartItem.itemId }
                )
            }
        })
        cartSelectionControls.deleteSelectedClick.observe(this, Observer {
            showRemoveSelectedAlert.call()
        })

        // The 200 ms debounce means that when states change quickly, for example `Loading` then
        // `Content`, only the last one reaches the UI flags and rows.
        disposable += state
            .debounce(200, TimeUnit.MILLISECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::applyStateToViewModels, ::handleError)

        // `distinctUntilChanged` drops a repeat of the same singleton state, such as a second
        // `LoadingInBackground`, and `switchMap` disposes the running request or listener as soon
        // as a new state arrives. Each emitted next state is fed back into `state`, which closes
        // the loop.
        disposable += state
            .distinctUntilChanged()
            .switchMap {
                when (it) {
                    CartScreenState.Loading -> loadCart().toObservable()
                    CartScreenState.LoadingInBackground -> loadCart().toObservable()
                    CartScreenState.RemoveSelected -> removeSelected().toObservable()
                    CartScreenState.Refreshing -> loadCart().toObservable()
                    is CartScreenState.Content -> subscribeContentState(it)
                    CartScreenState.Empty -> subscribeEmptyState()
                    is CartScreenState.Error -> subscribeErrorState()
                    is CartScreenState.UseVitamins -> useVitamins(it).toObservable()
                }
            }
            .subscribe({
                state.onNext(it)
            }, ::handleError)

        // Ids of the items the user is currently changing, shared by both mediator sources below.
        val cartUpdateHandlerId = hashSetOf<String>()

        // Recomputed after every add or remove, so a finish event for an id that was never added
        // still yields true and triggers a reload.
        val merge = {
            // The cart may be updated only when no item is being changed by the user
            cartUpdateHandler.value = cartUpdateHandlerId.isEmpty()
        }

        cartUpdateHandler.addSource(cartManagedByUser) { id ->
            cartUpdateHandlerId.add(id)
            merge()
        }

        cartUpdateHandler.addSource(cartManagedByUserFinish) { id ->
            cartUpdateHandlerId.remove(id)
            merge()
        }

        // Clearing the pending amounts first lets the resulting `Content` state rebuild the rows
        // from the server cart.
        cartUpdateHandler.observe(this, Observer {
            // Reload the cart once all user changes are finished
            if (it == true) {
                pendingUpdate.clear()
                state.onNext(CartScreenState.LoadingInBackground)
            }
        })

        // Keeps the select-all checkbox and each available item's checkbox in line with the
        // selection. An empty selection never counts as all checked, even when there are no
        // available items.
        disposable += selected
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                //check select all checkbox state
                val availableItemIds = items
                    .filterIsInstance<CartItemViewModel>()
                    .filter { it.cartItem.isAvailable }
                    .mapNotNull { it.cartItem.itemId }
                val isAllChecked = it.isNotEmpty() && it.containsAll(availableItemIds)
                if (cartSelectionControls.selectAllChecked.value != isAllChecked) {
                    cartSelectionControls.selectAllChecked.postValue(isAllChecked)
                }
                //check items state
                items
                    .filterIsInstance<CartItemViewModel>()
                    .filter { item -> item.cartItem.isAvailable }
                    .forEach { item ->
                        val isChecked = it.contains(item.cartItem.itemId)
                        if (item.checked.value != isChecked) {
                            item.checked.postValue(isChecked)
                        }
                    }
            }
        //remote config update after start
        disposable += firebaseConfigInteractor.update()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                ::handleError
            )
    }

    /**
     * Read on every call rather than cached, so each row build and load uses the current remote
     * config values.
     */
    internal fun getFirebaseConfig(): FirebaseConfig = firebaseConfigInteractor.getFirebaseConfig()

    var announcementSubscription: Disposable? = null

    init {
        requestAnnouncement()
    }

    /**
     * Runs once from init. It fetches the announcement only on days the banners interactor allows,
     * and shows it only when `active` is true.
     */
    private fun requestAnnouncement() {
        if (!bannersInteractor.isDayToShowCartAnnouncement()) {
            return
        }
        announcementSubscription = interactor.getAnnouncement()
            .applySingleSchedulers()
            .subscribe(
                {
                    if (it.active == true) {
                        showAnnouncement.postValue(it)
                    }
                    // After success the subscription removes itself from the composite; on error
                    // the handler does nothing and the subscription stays registered.
                    announcementSubscription?.let {
                        disposable.remove(it)
                    }
                }, {}
            )
        announcementSubscription?.let {
            disposable += it
        }
    }

    /**
     * Runs on the main thread after the debounce. It posts mutually consistent screen flags and,
     * for a `Content` state, publishes the full ordered list of rows.
     */
    private fun applyStateToViewModels(state: CartScreenState) {
        isRefreshing.postValue(state == CartScreenState.Refreshing)
        isProgress.postValue(state == CartScreenState.Loading)
        isContent.postValue(state is CartScreenState.Content
            || state is CartScreenState.UseVitamins
            || state == CartScreenState.LoadingInBackground
            || state == CartScreenState.RemoveSelected
        )
        isError.postValue(state is CartScreenState.Error)
        isEmpty.postValue(state == CartScreenState.Empty)
        // Reset first, so every state other than `Content` shows a count of 0.
        count.postValue(0)

        //ButtonState on CartEdit state
        buttonState.postValue(
            if (state is CartScreenState.UseVitamins
                || state == CartScreenState.RemoveSelected
                || state == CartScreenState.LoadingInBackground) ButtonState.SPINNER
            else ButtonState.CHECKOUT
        )

        // An `Empty` state also clears the cart through the interactor; a failure there goes only
        // to `handleError`.
        if (state == CartScreenState.Empty) {
            disposable += interactor.clear()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    ::handleError
                )
        } else if (state is CartScreenState.Content) {
            count.postValue(state.cart.totalAmount)
            pricingViewModel.applyCart(state.cart)
            vitaminsViewModel.applyCart(state.cart)
            promocodeViewModel.applyCart(state.cart)

            // Rows are rebuilt only when nothing is pending. Otherwise the old rows are reused,
            // and only the pricing, vitamins and promocode sections get the new cart.
            if (pendingUpdate.isEmpty()) {
                items.clear()
                items = mutableListOf()

                // With the wait list enabled, available items that are both on the wait list and
                // deferred are left out of the main section.
                val pendingItems = state.cart.availableItems
                    .filterNot { getFirebaseConfig().waitListInCartEnabled && it.isInWaitList && it.deferred == true }
                    .flatMap { createItems(it) }

                if (pendingItems.any { it is CartPurchasedItemViewModel }) {
                    Analytics.logEvent(Event.CART_RECOMMENDED_PRODUCT_SHOW)
                }

                // Unavailable items that are on the wait list are left out here when the wait list
                // is enabled, because they appear in their own section below.
                val disabledItems = state.cart.unavailableItems
                    .filterNot { getFirebaseConfig().waitListInCartEnabled && it.isInWaitList }
                    .flatMap { createItems(it) }

                items.addAll(pendingItems)

                if (disabledItems.isNotEmpty()) {
                    items.add(CartTitleItemViewModel("Товар закончился"))
                    items.addAll(disabledItems)
                }
                // The wait-list section lists only its unavailable items and gets a title row only
                // when it is not empty.
                if (getFirebaseConfig().waitListInCartEnabled) {
                    val waitListItems = state.cart.waitlistItems
                        .filterNot { it.isAvailable }
                        .flatMap { createItems(it) }
                    if (waitListItems.isNotEmpty()) {
                        items.add(CartTitleItemViewModel("В списке ожидания"))
                        items.addAll(waitListItems)
                    }
                }
            }

            // Order of rows: selection controls, item rows, then promocode, vitamins and pricing.
            // The banner is added first or last according to `cartBannerShowAtBottom`.
            val list =
                listOf<BaseViewModel>(cartSelectionControls) +
                        items +
                        listOf(promocodeViewModel, vitaminsViewModel, pricingViewModel)

            val isBottom = getFirebaseConfig().cartBannerShowAtBottom

            val updatedCartItems = mutableListOf<BaseViewModel>()
            updatedCartItems.addAll(list)
            if (isBottom) updatedCartItems.add(getCartBannersSectionViewModel()) else updatedCartItems.add(
                0,
                getCartBannersSectionViewModel()
            )
            cartComponents.postValue(updatedCartItems)
        }
    }

    /**
     * Builds a new banner row each time it is called. A click fires the authorised or the
     * unauthorised event, depending on whether the profile interactor reports a saved profile.
     */
    private fun getCartBannersSectionViewModel(): BaseViewModel {
        return CartBannerImageViewModel().also {
            it.click.observe(this, Observer {
                if (profInteractor.isProfSaved()) {
                    cartInviteFriendsBannerClickEvent.call()
                } else
                    cartInviteFriendsBannerNotAuthedClickEvent.call()
            })
        }
    }

    /**
     * While content is shown, maps user events to the next state: refresh to `Refreshing`, a
     * vitamins amount to `UseVitamins`, delete to `RemoveSelected`, and clear to `Empty` after the
     * server clear succeeds.
     */
    private fun subscribeContentState(oldState: CartScreenState.Content): Observable<CartScreenState> {
        return Observable.merge(
            refresh.map { CartScreenState.Refreshing },
            vitaminsUpdated.map { CartScreenState.UseVitamins(it) },
            clearCart.flatMapSingle {
                // On failure the clear becomes an `Error` state, so the stream keeps running
                // instead of terminating the state loop.
                interactor.clear()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { CartScreenState.Empty as CartScreenState }
                    .onErrorReturn {
                        handleError(it)
                        CartScreenState.Error("${it.getJSONObject()}")
                    }
            },
            deleteSelected.map { CartScreenState.RemoveSelected }
        )
    }

    /**
     * From an error, only a refresh or the error button leads anywhere, and it restarts a full
     * `Loading`.
     */
    private fun subscribeErrorState(): Observable<CartScreenState> {
        return refresh.map { CartScreenState.Loading }
    }

    /**
     * Same as the error state: an empty cart waits for a refresh and then reloads with the
     * progress indicator.
     */
    private fun subscribeEmptyState(): Observable<CartScreenState> {
        return refresh.map { CartScreenState.Loading }
    }

    /**
     * Shared by `Loading`, `LoadingInBackground` and `Refreshing`; they differ only in which UI
     * flag `applyStateToViewModels` sets. Errors are turned into a state, so the Single never
     * fails.
     */
    private fun loadCart(): Single<CartScreenState> {
        return interactor.getServerCartWithFavorites()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (cart, favorites) ->
                cachedFavorites.clear()
                // Cached here on the main thread before the cart state is built, so the
                // recommended rows created from this cart see the same favourites.
                cachedFavorites.addAll(favorites)
                cart.toCartState(getFirebaseConfig().waitListInCartEnabled)
            }
            .onErrorReturn {
                applyCartError(it)
            }
    }

    /**
     * Sends the whole list of item rows back: a selected id gets amount 0 and every other row
     * keeps its current amount and deferred flag. For example, with items A(2) and B(1) and only B
     * selected, it sends A=2 and B=0.
     */
    private fun removeSelected(): Single<CartScreenState> {
        return interactor.putCart(
            items
                .filterIsInstance<CartItemViewModel>()
                .map {
                    // Unavailable and wait-list rows are also `CartItemViewModel`s, so they are
                    // included with their own amounts.
                    CartUpdateItem(
                        it.cartItem.itemId,
                        if (selected.value?.contains(it.cartItem.itemId) == true) 0 else it.cartItem.amount,
                        it.cartItem.deferred
                    )
                }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { cart ->
                selected.onNext(listOf())
                cart
            }
            .map { CartScreenState.Content(it) as CartScreenState }
            .onErrorReturn { applyCartError(it) }
    }

    /**
     * Asks the server to apply the given vitamins amount and maps the returned cart through the
     * same wait-list-aware conversion as a load.
     */
    private fun useVitamins(oldState: CartScreenState.UseVitamins): Single<CartScreenState> {
        return interactor.putCartUseVitamins(oldState.amount)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { cart -> cart.toCartState(getFirebaseConfig().waitListInCartEnabled) }
            .onErrorReturn { applyCartError(it) }
    }

    /**
     * A `RegionException` is treated as an empty cart rather than an error screen; any other error
     * keeps its JSON text in the `Error` state.
     */
    internal fun applyCartError(it: Throwable): CartScreenState {
        handleError(it)
        return when (it) {
            is RegionException -> CartScreenState.Empty
            else -> CartScreenState.Error("${it.getJSONObject()}")
        }
    }

    fun vitaminsSelected(amount: Int) {
        vitaminsUpdated.onNext(amount)
    }

    /**
     * Returns one or two rows: the item itself, followed by its recommended product when
     * recommendations are enabled, the item is available and it has a purchased good.
     */
    private fun createItems(item: FullCartItem): List<BaseViewModel> {
        val items = mutableListOf<BaseViewModel>()

        items.add(createCartItemViewModel(item))

        // For example, an unavailable item with a purchased good still yields only its own row.
        if (getFirebaseConfig().showCartRecommendEnabled && item.isAvailable && item.purchasedGood != null) {
            items.add(createCartPurchasedItemViewModel(item.purchasedGood))
        }

        return items
    }

    /**
     * Wires every event of an item row into this class: opening, quantity edits, selection,
     * wait-list changes and alerts.
     */
    private fun createCartItemViewModel(item: FullCartItem): CartItemViewModel {
        return CartItemViewModel(
            item, getFirebaseConfig().waitListInCartEnabled,
            interactor
        )
            .also {
                it.open.observe(this, Observer {
                    if (it == null) return@Observer
                    Analytics.logEvent(Event.CART_PRODUCT_CLICK, bundleOf("id" to it.itemId))
                    openProduct.postValue(item)
                })

                // A final count is stored as pending and ends the edit for this id, which can
                // trigger the background reload.
                it.countInt.observe(this, object : Observer<Int> {
                    override fun onChanged(count: Int) {

                        // Remember the pending amount until the cart is updated
                        item.itemId?.let { id -> pendingUpdate[id] = count }
                        cartManagedByUserFinish.postValue(item.itemId)
                    }

                })

                it.inEditCartQuantity.observe(this, Observer {
                    if (it != null) showCartQuantityEditControls.postValue(it)
                })

                // Marks the id as being edited, which holds back the reload, and shows the spinner
                // on the checkout button.
                it.startChangesForProduct.observe(this, Observer {
                    if (it == null) return@Observer
                    buttonState.postValue(ButtonState.SPINNER)
                    // Remember the pending amount until the cart is updated
                    it.first?.let { id -> pendingUpdate[id] = it.second }
                    cartManagedByUser.postValue(it.first)
                })

                // After the row's debounce, the chosen amount is stored and the id is released.
                // The reload starts only when no other id is still being edited.
                it.finishDebounceForProduct.observe(this, Observer {
                    if (it == null) return@Observer
                    // Remember the pending amount until the cart is updated
                    it.first?.let { id -> pendingUpdate[id] = it.second }
                    cartManagedByUserFinish.postValue(it.first)
                })

                it.openEdrugInfo.observe(this, Observer {
                    openEdrugInfo.call()
                })

                it.showError.observe(this, Observer {
                    showError.postValue(it)
                })

                // For consistency of state
                val selectionStateOfItem = selected.value?.contains(item.itemId)
                // A new row starts with the checkbox state from the current selection; with no
                // selection value, null is posted.
                it.checked.postValue(selectionStateOfItem)

                // Toggles this item's id in the selection. Rows without an id ignore the click.
                it.checkedClick.observe(this, Observer {
                    // Add the item to the selection or remove it from there
                    val itemId = item.itemId ?: return@Observer
                    val selectedIds = selected.value ?: listOf()
                    val isChecked = !selectedIds.contains(itemId)
                    if (isChecked == true) {
                        if (!selectedIds.contains(itemId))
                            selected.onNext(selectedIds + itemId)
                    } else {
                        if (selectedIds.contains(itemId))
                            selected.onNext(selectedIds - itemId)
                    }
                })

                // A wait-list change returns a full cart, which is shown directly as new content.
                it.waitListChange.observe(this, Observer {
                    state.onNext(CartScreenState.Content(it))
                })

                it.unauthAlert.observe(this, Observer {
                    unauthAlertWaitListAdd.call()
                })
            }
    }

    /**
     * Builds the recommended-product row together with its favourite toggle.
     */
    private fun createCartPurchasedItemViewModel(good: PurchasedGood): CartPurchasedItemViewModel {
        return CartPurchasedItemViewModel(
            good,
            createFavoriteViewModel(good)
        )
            .apply {
                open.observe(this@CartRootViewModel, Observer {
                    openRecommendProduct.postValue(it)
                })
                addToCartClick.observe(this@CartRootViewModel, Observer {
                    Analytics.logEvent(
                        Event.CART_RECOMMENDED_PRODUCT_ADD_TO_CART_CLICK,
                        bundleOf("id" to good.id)
                    )
                    // Adding a recommended product records amount 1 for it and sends a finish
                    // event, which, with no other edits running, reloads the cart in the
                    // background.
                    good.id?.let { id ->
                        pendingUpdate[id] = 1
                        cartManagedByUserFinish.postValue(id)
                    }
                })
            }
    }

    private fun createFavoriteViewModel(good: PurchasedGood): FavoriteViewModel {
        // Missing fields fall back to empty strings, 0 or null. `hasDiscount` needs both prices
        // positive and different; for example price 90 with noDiscPrice 100 gives true, while 100
        // and 100 gives false. The favourite flag comes from the favourites cached by the last
        // load.
        val p = ProductSlim(
            id = good.id ?: "",
            name = good.name ?: "",
            price = good.price?.toFloat() ?: 0f,
            priceOld = good.noDiscPrice?.toFloat() ?: 0f,
            photos = listOf(good.photo.toDomain()),
            amount = "0",
            hasDiscount = (good.price ?: 0.0) > 0.0 && (good.noDiscPrice ?: 0.0) > 0.0 && good.price != good.noDiscPrice,
            goodMove = null,
            availability = if (good.isAvailable()) "available" else "unavailable",
            vendor = "",
            substances = emptyList(),
            unit = null,
            discount = good.profit?.toString(),
            inFavorites = cachedFavorites.firstOrNull { it.id == good.id }?.inFavorites ?: false
        )

        // Forwards the favourite row's unauthorised alert and its request progress to this class's
        // LiveData.
        return FavoriteViewModel(
            p,
            productInteractor
        )
            .apply {
                unauthAlert.observe(this@CartRootViewModel, Observer {
                    if (it != null) this@CartRootViewModel.unauthAlert.call()
                })
                isChanging.observe(this@CartRootViewModel, Observer {
                    if (it != null) isWaitForResponse.postValue(it)
                })
            }
    }

    fun onCartInputCancel() {
        cartInputCancelEvent.call()
    }

    fun onCartInputConfirm() {
        cartInputConfirmEvent.call()
    }

    fun openPurchase() {
        openPurchase.call()
    }

    /**
     * Opens favourites only for a logged-in user; otherwise it fires the login alert specific to
     * favourites.
     */
    fun openFavorites() {
        disposable += interactor.isLoggedIn().subscribe(
            {
                if (it) {
                    openFavorites.call()
                } else {
                    unauthAlertFavorites.call()
                }
            },
            ::handleError
        )
    }

    /**
     * Logs the click with the number of rows in `items`, title rows included, and then either
     * starts the order or shows the general unauthorised alert.
     */
    fun makeOrder() {
        AppMetrica.reportEvent("Cart_Order_Click")
        Analytics.logEvent(Event.CART_ORDER_CLICK, bundleOf("products" to items.size))
        disposable += interactor.isLoggedIn().subscribe(
            {
                if (it) {
                    this.makeOrder.call()
                } else {
                    unauthAlert.call()
                }
            },
            ::handleError
        )
    }

    fun clearCart() {
        clearCart.onNext(Unit)
    }

    fun deleteSelected() {
        deleteSelected.onNext(Unit)
    }

    /**
     * Shows the refresh indicator at once; the state pipeline only acts on the event in the
     * `Content`, `Error` and `Empty` states.
     */
    fun refresh() {
        refresh.onNext(Unit)
        isRefreshing.postValue(true)
    }

    // Set flag - notification shown
    fun setCartAnnouncementShown() {
        bannersInteractor.setCartAnnouncementShown()
    }

    /**
     * Sends the same refresh event as `refresh`, without setting the refreshing flag.
     */
    fun errorButtonClick() {
        refresh.onNext(Unit)
    }
}
