/*
 * Holds the cart screen's state and turns user actions into repository calls, navigation and state
 * updates. The cart, the recommendations and the recently seen list share one MutableStateFlow,
 * which each handler rewrites with update and copy. A quantity change shows in the flow at once. A
 * coroutine per product, tracked in pendingJobs, then sends it to the server. quantities holds the
 * server's last amount, used to skip no-op requests and to roll back failures. A reload empties
 * both maps and cancels those coroutines before loading the cart and recommendations again.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CartViewModel(
    private val cartStore: PageApiHolder,
    private val navigator: EventLogger,
    private val productRepository: SearchVendorLoader,
    private val cartSettings: ProfileSource,
    private val tracker: Tracker,
    private val recommendationSource: ArchiveRepository,
    private val recommendationFetcher: CartUpdater,
    private val sessionStore: ArchiveDataSource,
    private val settings: Logger3,
    private val analyticsLogger: AnalyticsLogger,
    private val cartNavigator: CartNavigator,
    private val errorHandler: ErrorReporter,
    private val stringProvider: ConfigProvider,
    private val imageLoader: ImageProvider,
    private val recentlyViewedTracker: AnalyticsRouter,
) : BaseViewModel<CartViewState>(CartViewState()) {

    /**
     * Job of the latest reload from reloadCart, so a newer reload replaces an older one still in
     * flight.
     */
    var cartLoadJob: Job? = null

    /**
     * Job collecting recently seen items. StartUpdates sets it, and StopUpdates cancels and clears
     * it.
     */
    var recommendationJob: Job? = null

    private val lock = OutputFrame(1)
    private val stateFlow = MutableStateFlow(OrdersArchiveState())

    /**
     * Per product id, the coroutine sending that product's quantity change. Items whose id is here
     * keep their local copy when a server response is merged.
     */
    private val pendingJobs = mutableMapOf<String, Job>()
    /**
     * Per product id, the server amount for items whose notifyAppearance is false. setQuantity
     * compares against it, and failed changes fall back to it.
     */
    private val quantities = mutableMapOf<String, Int>()

    /**
     * Starts collecting cart updates as soon as the view model is created.
     */
    init {
        launchCartLoad()
    }

    private fun launchCartLoad() {
        viewModelScope.launch {
            loadCart()
        }
    }

    /**
     * Collects for the lifetime of viewModelScope. Each cart's quantities are recorded before it
     * is published, so setQuantity compares against the new amounts.
     */
    private suspend fun loadCart() {
        productRepository.cartUpdates().collect { cart ->
            recordQuantitiesFrom(cart)
            stateFlow.update { it.copy(list = cart) }
        }
    }

    private fun reloadCart() {
        cartLoadJob?.cancel()
        cartLoadJob = viewModelScope.launch {
            fetchRecommendations()
        }
    }

    private suspend fun fetchRecommendations() {
        // Cancels pending quantity coroutines and forgets stored amounts first, so the reloaded
        // cart becomes the new baseline.
        clearAll()
        // If loading fails, the cart in the flow stays as it was. Recommendations still refresh,
        // and both loading flags are still cleared.
        productRepository.loadCart()
            .onSuccess { cart ->
                recordQuantitiesFrom(cart)
                stateFlow.update { it.copy(list = cart) }
            }
        refreshRecommendations()
        setState(state.value.copy(isLoading = false, isRefreshing = false))
    }

    /**
     * Drops the item's local tracking before the removal call. On success the whole cart reloads
     * rather than the list being edited in place.
     */
    private fun refreshItem(p1: CartProductModel) {
        viewModelScope.launch {
            clearItem(p1)
            productRepository.removeFromCart(p1.id).onSuccess { reloadCart() }
        }
    }

    /**
     * Any source other than RecentlySeen reads recommendations. A null list gives null.
     */
    private fun itemsFor(source: Source): kotlin.collections.List<ShortProductModel>? {
        return if (source == Source.RecentlySeen) {
            stateFlow.value.recentlySeen
        } else {
            stateFlow.value.recommendations
        }
    }

    /**
     * Route name passed as actionName when opening a product, and passed to add or remove calls
     * made from a recommendation list.
     */
    private fun routeFor(source: Source): String {
        return when (source) {
            Source.CartTop -> "/Recommendation/ByCartTop"
            Source.RecentlySeen -> "/Search/LastViewed"
        }
    }

    private fun openProduct(product: ShortProductModel, source: Source) {
        val items = itemsFor(source).orEmpty()
        // Matched by equality, so a product not in the current list gives -1.
        val index = items.indexOfFirst { it == product }
        val route = routeFor(source)
        // The index sent is 1-based: the third item gives 3, and a product not found gives 0.
        Router.navigate(
            OpenProduct(
                id = product.id,
                source = Screen.CART,
                actionName = route,
                index = if (index >= 0) index + 1 else 0,
            ),
            false,
        )
    }

    /**
     * True when no item has notifyAppearance exactly false, null included. A null response, null
     * items or an empty list also give true.
     */
    fun allItemsSelected(box: CartResponse?): Boolean {
        return box?.items?.all { it.notifyAppearance != false } ?: true
    }

    /**
     * Single entry point for screen actions. Most handlers launch in viewModelScope, so their
     * effects reach the flow after this returns.
     */
    fun handleAction(intent: ActionTask) {
        when (intent) {
            ActionTask.Resume -> {
                // Resume reloads the cart and starts recently viewed tracking, and Pause stops it.
                // Both cast to AnalyticsRouterImpl and so require that concrete type.
                reloadCart()
                (recentlyViewedTracker as AnalyticsRouterImpl).start("cart", viewModelScope)
            }
            ActionTask.Pause -> (recentlyViewedTracker as AnalyticsRouterImpl).stop()
            // Retry runs the reload outside cartLoadJob, so a later reloadCart does not cancel it.
            ActionTask.Retry -> viewModelScope.launch {
                fetchRecommendations()
            }
            ActionTask.OpenCatalog -> Router.navigate(CatalogScreen, false)
            ActionTask.Checkout -> {
                // Checkout proceeds only with a non-empty selection, which is handed to the page
                // store before navigating.
                val selected = stateFlow.value.selected
                if (!selected.isNullOrEmpty()) {
                    (cartStore as PageApiHolderImpl).selection.update { selected }
                    Router.navigate(CheckoutScreen, false)
                }
            }
            ActionTask.StartUpdates -> {
                // The effect is sent before collecting starts. The collector then copies each
                // recently seen emission into the flow until StopUpdates.
                sendEffect(UpdatesStartedEffect())
                recommendationJob = viewModelScope.launch {
                    sessionStore.recentlySeen().collect { items ->
                        stateFlow.update { it.copy(recentlySeen = items) }
                    }
                }
            }
            ActionTask.StopUpdates -> {
                recommendationJob?.cancel()
                recommendationJob = null
            }
            is ActionTask.ProductClick -> {
                val product = intent.product
                Router.navigate(
                    OpenProduct(
                        id = product.id,
                        variant = product.variant,
                        variantId = product.variantId,
                    ),
                    false,
                )
            }
            is ActionTask.CheckItem -> {
                val product = intent.product
                // Checking sets quantity 1 through the normal pending-change path. Unchecking
                // calls include with the id.
                if (intent.checked) {
                    setQuantity(product, 1)
                } else {
                    viewModelScope.launch {
                        cartSettings.include(product.id)
                    }
                }
            }
            is ActionTask.Remove -> refreshItem(intent.product)
            is ActionTask.ToggleFavorite -> {
                val product = intent.product
                // Each branch calls the server first and only then flips isChecked locally, so if
                // the call throws, the flag stays as it was.
                if (intent.favorite) {
                    viewModelScope.launch {
                        sessionStore.addFavorite(product.id)
                        setChecked(product.id, true)
                    }
                } else {
                    viewModelScope.launch {
                        sessionStore.removeFavorite(product.id)
                        setChecked(product.id, false)
                    }
                }
            }
            is ActionTask.Subscribe -> {
                val product = intent.product
                // Same order as favorites: subscription state on the server first, then isSelected
                // locally.
                viewModelScope.launch {
                    cartNavigator.subscribe(product.id)
                    setSelected(product.id, true)
                }
            }
            is ActionTask.Unsubscribe -> {
                val product = intent.product
                viewModelScope.launch {
                    cartNavigator.unsubscribe(product.id)
                    setSelected(product.id, false)
                }
            }
            is ActionTask.Decrease -> {
                val product = intent.product
                // A decrease from 1, or from 0, gives 0, which removes the item instead of sending
                // a zero quantity.
                val quantity = (product.quantity - 1).coerceAtLeast(0)
                if (quantity == 0) {
                    refreshItem(product)
                } else {
                    setQuantity(product, quantity)
                }
            }
            is ActionTask.Increase -> {
                val product = intent.product
                // Capped at maxQuantity: quantity 5 with max 5 stays 5, which setQuantity treats
                // as no change when the stored amount is also 5.
                setQuantity(product, (product.quantity + 1).coerceAtMost(product.maxQuantity))
            }
            is ActionTask.QuantityInput -> {
                val product = intent.product
                val text = intent.text
                // Empty text leaves 0, which removes the item just as a typed 0 would.
                var quantity = 0
                if (text.isNotEmpty()) {
                    // Typed value is clamped to the allowed range; unparsable input keeps the current quantity
                    quantity = text.toIntOrNull()?.coerceIn(0, product.maxQuantity) ?: product.quantity
                }
                if (quantity == 0) {
                    refreshItem(product)
                } else {
                    setQuantity(product, quantity)
                }
            }
            is ActionTask.ShowSimilar -> Router.navigate(SimilarProductsScreen(Screen.CART, intent.product.id), false)
            is ActionTask.OpenLink -> Router.navigate(WebPageScreen(intent.url), false)
            is ActionTask.FavoriteRecommendation -> {
                val product = intent.product
                // Both branches toggle on the server and write the returned flag into the list the
                // click came from.
                if (intent.source == Source.RecentlySeen) {
                    viewModelScope.launch {
                        val favorite = sessionStore.toggleFavorite(product.id)
                        updateItemFlag(product, Source.RecentlySeen, favorite)
                    }
                } else {
                    viewModelScope.launch {
                        val favorite = sessionStore.toggleFavorite(product.id)
                        updateItemFlag(product, Source.CartTop, favorite)
                    }
                }
            }
            is ActionTask.RecommendationClick -> openProduct(intent.product, intent.source)
            is ActionTask.RecentlyViewedClick -> openProduct(intent.product, intent.source)
            is ActionTask.AddRecommendation -> {
                val product = intent.product
                val source = intent.source
                // The add is tagged with the source's route, and the cart reloads only on success.
                viewModelScope.launch {
                    productRepository.addToCart(product.id, routeFor(source)).onSuccess { reloadCart() }
                }
            }
            is ActionTask.RemoveRecommendation -> {
                val product = intent.product
                val source = intent.source
                viewModelScope.launch {
                    productRepository.removeFromCart(product.id, routeFor(source)).onSuccess { reloadCart() }
                }
            }
            is ActionTask.OpenPromo -> {
                val promo = intent.promo
                // A missing title or link is passed as an empty string.
                Router.navigate(PromoScreen(promo.title ?: "", promo.link ?: "", null), false)
            }
            is ActionTask.Login -> Router.navigate(LoginScreen, false)
            ActionTask.Refresh -> {
                // Sets both loading flags before reloading; fetchRecommendations clears them when
                // it finishes.
                setState(state.value.copy(isLoading = true, isRefreshing = true))
                reloadCart()
            }
        }
    }

    /**
     * New items are computed from the current value and then written in update. A null list stays
     * null.
     */
    private fun setSelected(id: String, selected: Boolean) {
        val items = stateFlow.value.list
            ?.items
            ?.map { item -> if (item.id == id) item.copy(isSelected = selected) else item }
            .orEmpty()
        stateFlow.update {
            it.copy(list = it.list?.copy(items = items))
        }
    }

    /**
     * Same as setSelected, but for isChecked.
     */
    private fun setChecked(id: String, checked: Boolean) {
        val items = stateFlow.value.list
            ?.items
            ?.map { item -> if (item.id == id) item.copy(isChecked = checked) else item }
            .orEmpty()
        stateFlow.update {
            it.copy(list = it.list?.copy(items = items))
        }
    }

    private fun clearAll() {
        quantities.clear()
        pendingJobs.forEach { m -> m.value.cancel() }
        pendingJobs.clear()
    }

    /**
     * Forgets one item's stored amount and cancels its pending change. Used before removing the
     * item.
     */
    private fun clearItem(item: CartProductModel) {
        quantities.remove(item.id)
        pendingJobs[item.id]?.cancel()
        pendingJobs.remove(item.id)
    }

    /**
     * Only the list for the given source changes, and a null list stays null.
     */
    private fun updateItemFlag(
        product: ShortProductModel,
        source: Source,
        favorite: Boolean,
    ) {
        if (source == Source.RecentlySeen) {
            stateFlow.update {
                it.copy(recentlySeen = it.recentlySeen?.let { list -> markFavorite(product.id, list, favorite) })
            }
        } else {
            stateFlow.update {
                it.copy(recommendations = it.recommendations?.let { list -> markFavorite(product.id, list, favorite) })
            }
        }
    }

    /**
     * Records only items with notifyAppearance false. Items without an id are skipped, and a
     * missing amount is stored as 0. Other entries are left as they are.
     */
    private fun recordQuantitiesFrom(value: CartResponse?) {
        value?.items
            ?.filter { it.notifyAppearance == false }
            ?.forEach { it.id?.let { id -> quantities[id] = it.amount ?: 0 } }
    }

    /**
     * Updates the shown amount first, then compares the target with the stored server amount. If
     * they match, any pending request is cancelled and nothing is sent.
     */
    private fun setQuantity(item: CartProductModel, target: Int) {
        // Snapshot taken before applyQuantity edits the item, so a failure can restore from it.
        val cartItem = stateFlow.value.list?.items?.firstOrNull { it.id == item.id }
        // Also sets notifyAppearance to false locally for this item.
        applyQuantity(item.id, target, false)
        val current = quantities[item.id] ?: 0

        if (target == current) {
            val id = item.id
            pendingJobs[id]?.cancel()
            pendingJobs.remove(id)
            return
        }

        // Otherwise the item's previous request is cancelled and replaced. With stored amount 2,
        // targets 3, 4 and 5 each replace the last job, and the surviving job sends 5 with delta
        // 3.
        pendingJobs[item.id]?.cancel()
        val job = viewModelScope.launch {
            loadQuantity(item, target, current, cartItem)
            // Removes the entry only if it still holds this job, so a newer job registered
            // meanwhile is kept.
            if (pendingJobs[item.id] === coroutineContext[Job]) pendingJobs.remove(item.id)
        }
        pendingJobs[item.id] = job
    }

    /**
     * Writes amount and notifyAppearance for the matching id. Other items, a null list and null
     * items are left unchanged.
     */
    private fun applyQuantity(id: String, quantity: Int, favorite: Boolean) {
        stateFlow.update {
            it.copy(
                list = it.list?.let { box ->
                    box.copy(
                        items = box.items?.map { product ->
                            if (product.id == id) {
                                product.copy(
                                    amount = quantity,
                                    notifyAppearance = favorite,
                                )
                            } else {
                                product
                            }
                        },
                    )
                },
            )
        }
    }

    private suspend fun loadQuantity(
        product: CartProductModel,
        quantity: Int,
        originalQuantity: Int,
        providerId: CartProductModelResponse?,
    ) {
        val items = stateFlow.value.list?.items ?: emptyList()
        val request = product.toRequestItem()
        // Delta is measured from the stored server amount: stored 2 and target 5 give delta 3.
        val delta = quantity - originalQuantity
        // Position of the item in the shown list, or 0 when it isn't found.
        val index = items.indexOfFirst { it.id == product.id }.takeIf { it >= 0 } ?: 0
        val result = recommendationFetcher.fetch(
            RequestParams(request, quantity, delta, index, Screen.CART)
        )
        result
            .onSuccess { payload ->
                val id = product.id
                // Stores the confirmed amount, so later setQuantity calls compare against it.
                payload.items?.firstOrNull { it.id == id }?.let { updated ->
                    updated.id?.let { updatedId -> quantities[updatedId] = updated.amount ?: 0 }
                }
                val productId = product.id
                stateFlow.update {
                    val current = it.list?.items ?: emptyList()
                    val updated = payload.items?.firstOrNull { item -> item.id == productId }
                    // Items with a pending quantity change keep their local state; a missing product is dropped
                    val merged = if (updated != null) {
                        current.map { item ->
                            if (item.id != productId) {
                                val fresh = payload.items.orEmpty().firstOrNull { other -> other.id == item.id }
                                if (fresh != null && pendingJobs[item.id] == null) fresh else item
                            } else {
                                updated
                            }
                        }
                    } else {
                        current.filter { item -> item.id != productId }
                    }
                    // The payload's other fields replace the cart, while its items are the merged
                    // list.
                    it.copy(list = payload.copy(items = merged))
                }
                // Recommendations refresh when the requested quantity is 1, as when an item is
                // checked.
                if (quantity == 1) refreshRecommendations()
            }
            .onFailure {
                val id = product.id
                // On failure, an item whose notifyAppearance was true before the change gets back
                // its earlier amount and flag. Any other item returns to the stored server amount,
                // or the original if none is stored, with the flag false.
                val available = providerId?.notifyAppearance == true
                val restored = if (available) {
                    providerId?.amount ?: originalQuantity
                } else {
                    quantities[id] ?: originalQuantity
                }
                applyQuantity(id, restored, available)
            }
    }

    /**
     * Launched separately, so callers do not wait for the recommendations to load.
     */
    private fun refreshRecommendations() {
        viewModelScope.launch {
            val recommendations = recommendationSource.loadVendor(Screen.CART)
            stateFlow.update { it.copy(recommendations = recommendations) }
        }
    }
}
