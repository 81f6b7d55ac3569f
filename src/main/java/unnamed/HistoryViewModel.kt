package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the orders list state and turns screen events into navigation, paging and product actions.
 * selectionState keeps the loaded data container, which both paging and the product click position
 * lookups read.
 */
internal class HistoryViewModel(
    private val orderRepository: OrderRepository,
    private val historyRepository: HistoryRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val lastViewedSource: PageApiHolder,
    private val eventLogger: EventLogger,
    private val sessionStore: RequestHandler,
    private val cartStore: LocalStorage,
    private val cartUseCase: CartUseCase,
    private val cacheStore: AnalyticsRouter,
) : BaseViewModel<OrdersListViewState, HistoryEvent>(initialViewState = OrdersListViewState()) {
    /**
     * Null means nothing is loaded yet. updateOrders then starts from an empty
     * OrdersListDataContainer, and Refresh sets this back to null so the reload does not append
     * onto the old list.
     */
    private val selectionState = MutableStateFlow<OrdersListDataContainer?>(null)
    private val messageQueue = OutputFrame(capacity = 4)
    private val screenType: ScreenType = ScreenType.Search
    private val pendingEvents = BannerTypeModel()
    /**
     * Page size passed to every getOrders call.
     */
    private val pageSize = 25

    init {
        // Loads the first page as soon as the view model is created, so the screen does not need a
        // Refresh event to show orders.
        viewModelScope.launch { updateOrders(isRefresh = true) }
        viewModelScope.launch { collectEvents(UserViewed) }
        viewModelScope.launch { collectEvents(UserInteracted) }
    }

    private suspend fun updateOrders(isRefresh: Boolean) {
        // A refresh always runs, while a next-page load runs only when pendingEvents reports more
        // data.
        if (!(isRefresh || pendingEvents.hasMore())) return
        // For a next-page load this clears the flag before the suspending fetch. A second
        // LoadNextPage that arrives meanwhile then returns at the guard above instead of
        // requesting the same cursor twice.
        pendingEvents.setHasMore(isRefresh)

        val data = selectionState.value ?: OrdersListDataContainer()
        // A refresh passes a null cursor so the repository returns the first page, while paging
        // continues from the cursor stored in the container.
        val cursor = data.nextCursor.takeIf { !isRefresh }
        val page = orderRepository.getOrders(pageSize, 0L, cursor).getOrNull()
        if (page == null) {
            // After a failed fetch the flag is set back to true so a later LoadNextPage can retry.
            pendingEvents.setHasMore(true)
        } else {
            val updated = data.append(page)
            selectionState.emit(updated)

            // Only a refresh clears isRefreshing and recomputes isOrdersEmpty; paging just
            // replaces the orders and the next-page flag.
            if (isRefresh) {
                setState(
                    viewState.value.copy(
                        orders = updated.items,
                        isNextPageAvailable = updated.hasNextPage,
                        isRefreshing = false,
                        isOrdersEmpty = updated.items.isNullOrEmpty()
                    )
                )
            } else {
                setState(viewState.value.copy(orders = updated.items, isNextPageAvailable = updated.hasNextPage))
            }
            // After a refresh the flag stays true even when hasNextPage is false. After paging it
            // follows hasNextPage, so loading the last page stops further loads.
            pendingEvents.setHasMore(isRefresh || updated.hasNextPage)
        }
        // Runs on both success and failure, so userInfo reflects whatever container is stored, or
        // null if nothing was ever loaded.
        val current = selectionState.value
        setState(viewState.value.copy(userInfo = current?.userInfo))
    }

    private suspend fun loadDeliveredOrderIds(deliveries: List<DeliveryItem>): ByteArray? {
        // Returns null without a network call when the list is empty or when no delivery is
        // Delivering or Shipped. Otherwise it returns the fetched bytes, or null if the fetch
        // fails.
        if (deliveries.isEmpty()) return null
        val deliveringOrDelivered = deliveries.any { it.status in listOf(DeliveryStatus.Delivering, DeliveryStatus.Shipped) }
        if (!deliveringOrDelivered) return null
        return orderRepository.fetchDeliveryBytes().getOrNull()
    }

    private suspend fun resolveHistorySection(hasOrders: Boolean): Pair<SectionOrder, Any?> {
        // Users with no orders get the recently viewed section, and users with orders get the
        // bought-before section.
        return if (!hasOrders) {
            SectionOrder.RecentlySeen to loadLastViewedHistory()
        } else {
            SectionOrder.OrderedBefore to loadBoughtBeforeHistory()
        }
    }

    private suspend fun loadLastViewedHistory(): List<ShortProductModel> {
        // A failed fetch or missing items yields an empty list, and cartUseCase is still called
        // with an empty media list.
        val response = lastViewedSource.fetch().getOrNull()
        val products = response?.items?.map { SectionContent.toShortProductModel(it) }.orEmpty()
        cartUseCase(SectionRequest(data = products.mapNotNull { it.media }, clickAction = ListType.USER_HISTORY, route = "/Search/LastViewed"))
        return products
    }

    private suspend fun loadBoughtBeforeHistory(): List<ShortProductModel> {
        // Requests offset 0 and at most 10 items.
        val response = historyRepository.getBoughtBefore(0, 10).getOrNull()
        val products = response?.items?.map { SectionContent.toShortProductModel(it) }.orEmpty()
        cartUseCase(SectionRequest(data = products.mapNotNull { it.media }, clickAction = ListType.USER_HISTORY, route = "/User/BoughtBefore"))
        return products
    }

    companion object {
        /**
         * Each route matches the one the matching loader sends to cartUseCase. OrderNow has no
         * route, so its product cards are opened with a null route.
         */
        private fun routeFor(section: SectionOrder): String? {
            return when (section) {
                SectionOrder.RecentlySeen -> "/Search/LastViewed"
                SectionOrder.OrderedBefore -> "/User/BoughtBefore"
                SectionOrder.OrderNow -> null
            }
        }
    }

    override fun handleEvent(event: HistoryEvent) {
        when (event) {
            BackClicked -> EventBus.back()
            is OrderClicked -> { val order = event.order; val orderId = order.orderId; EventBus.navigate(DetailOrderInfo(orderId), false) }
            is LinkClicked -> { val link = event.link; viewModelScope.launch { openLink(link) } }
            is DeepLinkClicked -> { val link = event.link; val screen = DeepLinkScreen(link); EventBus.navigate(screen, false) }
            is TrackOrderClicked -> { val order = event.order; val orderId = order.orderId; val number = order.orderNumber; val code = order.trackingCode; EventBus.navigate(OrderTrackingScreen(orderId, number, code), false) }
            LoadNextPage -> viewModelScope.launch { loadNextPage() }
            OrdersArchiveClicked -> EventBus.navigate(RouteOrdersArchive, false)
            BoughtBeforeClicked -> EventBus.navigate(BoughtBefore, false)
            is ProductClicked -> {
                val product = event.product; val section = event.section; val list = selectionState.value?.items ?: emptyList()
                // placeIndex is one-based: a matching product at list position 2 gives 3, and a
                // product not found among the loaded items gives 0.
                val index = list.withIndex().firstOrNull { it.value is ShortProductModel && it.value == product }?.index?.plus(1) ?: 0
                val route = routeFor(section)
                val id = product.id
                val card = ProductCard(productId = id, clickAction = ListType.USER_HISTORY, route = route, placeIndex = index, indexType = product.indexType)
                EventBus.navigate(card, false)
            }
            is ProductDetailsClicked -> {
                val product = event.product; val section = event.section; val list = selectionState.value?.items ?: emptyList()
                val index = list.withIndex().firstOrNull { it.value is ShortProductModel && it.value == product }?.index?.plus(1) ?: 0
                val route = routeFor(section)
                val id = product.id
                val card = ProductCard(productId = id, clickAction = ListType.USER_HISTORY, route = route, placeIndex = index, indexType = product.indexType)
                EventBus.navigate(card, false)
            }
            is AddToCartClicked -> { val product = event.product; val section = event.section; viewModelScope.launch { handleProductAction(product, section, ProductListAction.Add) } }
            is FavoriteClicked -> { val product = event.product; val section = event.section; viewModelScope.launch { handleProductAction(product, section, ProductListAction.Favorite) } }
            is IncrementClicked -> { val product = event.product; val section = event.section; viewModelScope.launch { handleProductAction(product, section, ProductListAction.Incr) } }
            HistoryInfoClicked -> EventBus.navigate(HistoryInfoScreen, false)
            // Pairs with ScreenStopped, which cancels the job that was started under the
            // "user-history" key.
            ScreenStarted -> { cacheStore.launchIfAbsent("user-history", viewModelScope) }
            ScreenStopped -> cacheStore.cancelJob()
            Refresh -> {
                // Resets the list part of the state, keeping the fields flagged in the mask
                setState(OrdersListViewState.copyWithDefaults(viewState.value, 12))
                // Must be cleared before the reload is launched, because updateOrders builds on
                // the stored container.
                selectionState.value = null
                viewModelScope.launch { updateOrders(isRefresh = true) }
            }
            is AdInfoClicked -> { val advInfo = event.advInfo; val id = advInfo.id.orEmpty(); val src = advInfo.source.orEmpty(); EventBus.navigate(LogEvent(id, src, null), false) }
        }
    }
}
