/*
 * Drives a paged product list for an actions screen. A Paginator fetches pages through fetchPrices
 * and writes their items into ActionsViewState. The pager is reset on refresh, on each promotion
 * emission and through the scope callbacks. onAction maps UI events to EventBus posts or to store
 * calls launched in the view model's scope.
 */
package unnamed

import kotlinx.coroutines.launch

class FlexSetInfoViewModel(
    val sessionRepository: ActionDetail,
    val priceService: PriceService,
    val productLoader: ProfileSource,
    val analyticsTracker: Fetcher,
    val eventBus: Tracker,
    val configProvider: ConfigProvider,
    val promotionStore: RequestHandler,
    val cartStore: ResultFetcher,
    val routingStore: ContentSource,
    val productStore: ContentLoader,
    val analyticsObserver: AnalyticsRouter
) : BaseViewModel<ActionsViewState>(ActionsViewState()) {
    /**
     * The list-taking lambda copies its argument into state.products, page numbers are routed to
     * fetchPrices, and 0 is passed as the starting key.
     */
    val pagingState = Paginator<Int, IconInfo>(
        { refresh() },
        { items: List<IconInfo> -> update(state.value.copy(products = items)) },
        { page: Int -> fetchPrices(page) },
        0
    )

    init {
        scope.launch {
            pagingState.loadNextItems()
        }
        // The first lambda clears isLoading and the second resets the pager; ScopeCallbacks
        // decides when each one runs.
        ScopeCallbacks.attach(
            scope,
            { update(state.value.copy(isLoading = false)) },
            { pagingState.reset() }
        )
        scope.launch {
            // Every emission of promoState resets the pager, whatever value is emitted.
            promotionStore.promoState.collect { pagingState.reset() }
        }
    }

    fun refresh() {
        scope.launch {
            // Both steps run in order in one coroutine, so the pager is reset only after the price
            // sets have been refreshed.
            sessionRepository.refreshPriceSets()
            pagingState.reset()
        }
    }

    fun postEvent(info: IconInfo) {
        EventBus.post(
            ProductCard(
                info.getId(),
                ListType.ACTIONS,
                count = CartUtils.getCount(state.value.products, info),
                productType = info.getIndexType()
            ),
            false
        )
    }

    override fun onAction(action: AbstractEvent) {
        when (action) {
            EventTypes.BACK -> EventBus.finish()
            EventTypes.SHARE -> {
                val shareLink = state.value.shareLink ?: return
                EventBus.post(LogEvent(shareLink.name, shareLink.value, null), false)
            }
            EventTypes.OPEN -> EventBus.post(ProductSort(state.value.category, toString()), false)
            is EventRemove -> postEvent(action.get())
            EventTypes.CLOSE -> refresh()
            is EventToggle -> {
                val item = action.get()
                scope.launch { promotionStore.replaceSet(item) }
            }
            EventTypes.ADD -> {
                EventBus.post(ScreenAction, false)
            }
            is EventSelect -> postEvent(action.get())
            is EventAdd -> {
                val item = action.get()
                // isInCart sets the direction: an item already in the cart is removed, otherwise
                // it is added.
                if (action.isInCart) {
                    scope.launch { cartStore.remove(item) }
                } else {
                    scope.launch { cartStore.add(item) }
                }
            }
            is EventDetails -> {
                val item = action.get()
                scope.launch { routingStore.openDetails(item) }
            }
            is EventFavorite -> {
                val item = action.get()
                scope.launch { productStore.toggleFavorite(item) }
            }
            EventTypes.PROMO -> {
                (analyticsObserver as DefaultAnalyticsRouter).startTracking("promotions-item", scope)
            }
            EventTypes.PROMO_HIDDEN -> (analyticsObserver as DefaultAnalyticsRouter).stopTracking()
            is EventOpen -> {
                val offer = action.get()
                scope.launch { productLoader.displayAlertsDialog(offer) }
            }
            is EventProgress -> {
                val link = action.get()
                // A missing link name or value is sent as an empty string rather than null.
                EventBus.post(
                    LogEvent(
                        link.name ?: "",
                        link.value ?: "",
                        null
                    ),
                    false
                )
            }
            EventTypes.RESET -> {
                // Both flags are raised before the pager is reset and the first load relaunched,
                // so state marks loading while the new request runs.
                update(state.value.copy(isLoading = true, isRefreshing = true))

                pagingState.reset()
                scope.launch {
                    pagingState.loadNextItems()
                }
            }
        }
    }

    suspend fun fetchPrices(nextPage: Int): FlexSetInfoViewModelResult {
        // pages hold 30 items each
        val foxMeta = (priceService as DefaultPriceService).fetch(
            nextPage,
            30,
            state.value.id,
            state.value.category.name
        ).getOrNull()

        // Integer division drops a partial page: a total of 65 gives 2 pages while groceryCount
        // stays 65. A failed fetch, where getOrNull yields null, gives 0 pages and an empty list.
        val totalPages = (foxMeta?.total ?: 0) / 30
        val productList = foxMeta?.items?.map { it.toIconInfo() } ?: emptyList()

        // Only the first price of each item is loaded; items with no prices are skipped by
        // mapNotNull.
        productStore.load(
            ContentRequest(productList.mapNotNull { it.getPrices().firstOrNull() }, ListType.ACTIONS)
        )

        return FlexSetInfoViewModelResult(
            groceryCount = foxMeta?.total ?: 0,
            totalPages = totalPages,
            limit = 8,
            productList = productList
        )
    }
}
