/*
 * Drives a paged product list, where a Paginator calls fetchPage with an integer page key starting
 * at 0. The list is reset and reloaded whenever balanceValue in the state changes, and also on
 * refresh. onAction maps each ViewAction to navigation through EventBus, to repository calls
 * launched in viewModelScope, or to share and dismiss calls on scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ListViewModel(
    private val repository: Repository2,
    private val cacheStore: EventLogger,
    private val settings: SettingsGate,
    private val analytics: Fetcher,
    requestHandler: RequestHandler,
    private val navigator: ResultFetcher,
    private val resourceProvider: ContentLoader,
    private val scope: AnalyticsRouter
) : BaseViewModel<MyVitaminsViewState>(MyVitaminsViewState()) {

    /**
     * Errors from page requests are ignored here, and the next key is read from the returned
     * PagingState.
     */
    private val pager: Paginator<Int, ShortProductModel> = Paginator(
        onRequest = { key -> fetchPage(key) },
        getNextKey = { state -> state.nextKey },
        onError = { },
        initialKey = 0
    )

    init {
        // distinctUntilChanged lets the first balance value through and then only changes, so each
        // new balance restarts paging from the initial key instead of appending to the old list.
        viewModelScope.launch {
            state.map { it.balanceValue }.distinctUntilChanged().collect {
                pager.reset()
                pager.loadNextItems()
            }
        }
    }

    fun refresh(isAuthorized: Boolean) {
        // isLoading is set synchronously, before the coroutine starts, so it is already true when
        // refresh returns.
        updateState(state.value.copy(isLoading = true))
        pager.reset()
        viewModelScope.launch {
            // An unauthorized user gets a reset pager with no page loaded, yet both flags are
            // still cleared below.
            if (isAuthorized) {
                pager.loadNextItems()
            }
            // Runs only after loadNextItems has returned, so isReloading set by Reload stays true
            // for the whole load.
            updateState(state.value.copy(isLoading = false, isReloading = false))
        }
    }

    fun onAction(action: ViewAction) {
        when (action) {
            ViewAction.Refresh -> EventBus.back()
            ViewAction.Back -> EventBus.navigate(HomeScreen, false)
            ViewAction.Login -> EventBus.navigate(LoginScreen, false)
            ViewAction.Catalog -> EventBus.navigate(CatalogScreen, false)
            ViewAction.Loyalty -> EventBus.navigate(InfoScreen(InfoPage.LOYALTY_PROGRAM), false)
            is ViewAction.SearchAction -> {
                val query = action.query
                // An empty query is dropped without navigating.
                if (query.isNotEmpty()) {
                    EventBus.navigate(SearchScreen(query), false)
                }
            }

            ViewAction.Help -> {
                viewModelScope.launch {
                    repository.getTestSendError()
                }
            }

            ViewAction.Referral -> {
                val posterRequestEvent = PosterRequestEvent(
                    null,
                    ListType.USER_VITS_ROOT,
                    null,
                    "ReferralBanner"
                )
                trackEvent(posterRequestEvent)
                EventBus.navigate(ReferralScreen, false)
            }
            ViewAction.Promo -> EventBus.navigate(PromoScreen, false)
            ViewAction.Routes -> EventBus.navigate(RoutesScreen, false)
            is ViewAction.ItemAction -> {
                val item = action.product
                val allItems = state.value.goodsWithDopVits
                // Searches the combined list, which may hold other element types; only a
                // ShortProductModel equal to the tapped item matches.
                val indexedItem = allItems.withIndex().firstOrNull {
                    val value = it.value
                    value is ShortProductModel && value == item
                }
                // Position is 1-based: a match at index 2 gives 3, and an item that is not found
                // gives 0.
                val positionInListing = indexedItem?.let { it.index + 1 } ?: 0

                EventBus.navigate(
                    ProductScreen(
                        gneId = item.id,
                        listType = ListType.USER_VITS_ROOT,
                        listingSource = "/Search/AllItems",
                        positionInListing = positionInListing,
                        gtp = item.vendor,
                    ),
                    false
                )
            }
            is ViewAction.OpenItemAction -> {
                val product = action.product
                viewModelScope.launch {
                    // If the full product data cannot be fetched, the coroutine ends silently,
                    // with nothing cached and no navigation.
                    val data = repository.getProductFullDataById(product.id).getOrNull() ?: return@launch
                    // Stored before navigate, so the model is already in place when the details
                    // screen is requested.
                    cacheStore.cachedModel = data
                    EventBus.navigate(ProductDetailsScreen, false)
                }
            }
            is ViewAction.AddItemAction -> {
                val product = action.product
                viewModelScope.launch {
                    // A failed fetch skips adding to the basket without any feedback.
                    val data = repository.getProductFullDataById(product.id).getOrNull() ?: return@launch
                    repository.addToBasket(data)
                }
            }
            ViewAction.Close -> EventBus.navigate(ExitScreen, false)
            is ViewAction.LinkAction -> {
                val link = action.link
                EventBus.navigate(
                    WebScreen(
                        link.url.orEmpty(),
                        link.title.orEmpty(),
                        null,
                    ),
                    false
                )
            }
            ViewAction.Share -> {
                scope.share(
                    publicCode = "vitamins",
                    coroutineScope = viewModelScope
                )
            }
            ViewAction.Reload -> {
                // isReloading is cleared by refresh once its load completes.
                updateState(state.value.copy(isReloading = true))
                refresh(isUserAuthorized())
            }
            ViewAction.Dismiss -> {
                scope.dismiss()
                updateState(state.value.copy(showShareSheet = false))
            }
        }
    }

    /**
     * Called by the pager with the page key; it requests 15 items per page and maps each one to
     * ShortProductModel.
     */
    suspend fun fetchPage(page: Int): PagingState<Int, ShortProductModel> {
        // A failed request yields no items and a total of 0. Integer division drops a partial
        // page: a totalCount of 95 gives 95 / 15 = 6.
        val response = repository.fetchRange(page, 15).getOrNull()
        val totalPages = (response?.totalCount ?: 0) / 15
        val items = response?.items?.map { it.toShortProductModel() } ?: emptyList()
        return PagingState(response?.totalCount ?: 0, totalPages, 8, items)
    }
}
