/*
 * Runs a search screen that pages results, keeps filter selections and turns user actions into
 * navigation, repository calls or reloads. Loading flows from refresh to paginator.loadNext, which
 * calls loadPage; loadPage queries searchApi, writes facets, promo, categories, recommendations
 * and the alternative-product block into state, and returns a PageResult whose cards the paginator
 * stores. Filter changes pass through filterReducer, then updateFilterSummary, then
 * refreshResults, which resets the paginator and loads again. pendingQuery and goods are state
 * shared between loadPage and onAction: the first is spent by the first request, the second is
 * filled from page-0 facets and read when filters open.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Holds SearchViewState in the base class; every update copies state.value and passes the copy to
 * setState.
 */
class SearchViewModel2(val navArgs: SearchRoute,
                       val searchApi: SearchRepository,
                       val navigator: EventLogger,
                       val fetcher: Fetcher,
                       val pollOwner: PollOwner,
                       val requestHandler: RequestHandler,
                       val resultFetcher: ResultFetcher,
                       val tracker: Tracker,
                       val orderSyncClient: OrderSyncClient,
                       val favorites: SelectionHolder,
                       val contentSource: ContentSource,
                       val analyticsTracker: ContentLoader,
                       val authService: AuthService) : BaseViewModel<SearchViewState>(SearchViewState()) {

    val filterReducer = FilterStateMapper()
    /**
     * loadPage is the page loader, and the two lambdas write the loading flag and the card list
     * into state, so loadPage only returns cards and does not set them itself.
     */
    val paginator = Paginator(
        ::loadPage,
        { loading -> setState(state.value.copy(isLoading = loading)) },
        { cards -> setState(state.value.copy(cards = cards)) },
        0
    )
    val cache = HashMap<String, Any>()
    val debounceMs = 200L
    var hasMore = false
    /**
     * Facets from the latest page-0 response; null before any response or when the response has
     * none, in which case OpenFilters leaves favorites untouched.
     */
    var goods: List<Facet>? = null
    /**
     * Fixed purchase type whose path serves both the Search mode path and the monthly-ratings
     * request.
     */
    val sortOrder = PurchaseType.Buy
    /**
     * Starts from the route's purchase mode and icons; the reducer and withGroups return new
     * states that replace this value.
     */
    var filterState = FilterState(purchaseMode = navArgs.purchaseMode, visibleSearchIcons = navArgs.visibleSearchIcons)
    /**
     * Holds the route's query until loadPage spends it on the first request.
     */
    var pendingQuery: String? = navArgs.query


    init {
        viewModelScope.launch { fetcher.prefetch() }
        // The sort from the route is set before refresh, so the first request reads it from state.
        setState(state.value.copy(sort = navArgs.sort))
        refresh()

        // Passes refresh and paginator.reset as the two callbacks for the update subscription.
        subscribeToUpdates(viewModelScope, { refresh() }, { paginator.reset() })
    }

    override fun onCleared() {
        pollOwner.release()
    }

    /**
     * Path attached to product-click events; in Search mode it is sortOrder.path rather than a
     * fixed string.
     */
    fun getSearchPath(): String {
        return when (state.value.type) {
            SearchMode.Search -> sortOrder.path
            SearchMode.ByUser -> "/UserRecommendation/ByUser"
            SearchMode.Analog -> "/Search/GetAnalogsForGood"
            SearchMode.Empty -> ""
        }
    }

    /**
     * Called only when a search returned exactly one hit; null analogs give an empty list, which
     * is still submitted and shown with the Analog list type.
     */
    suspend fun fetchAnalogs(result: SearchResponse) {
        val list = result.analogs?.map { it.toShortProduct() } ?: emptyList()
        val sources = list.mapNotNull { it.ad }
        val request = ApiRoute(sources, ContentType.SEARCH, "/Search/GetAnalogsForGood")

        analyticsTracker.submit(request)
        setState(state.value.copy(alternativeProducts = list, listType = ListType.Analog))
    }

    suspend fun fetchMonthlyRatings() {
        // Asks for 10 items in descending order; on failure getOrNull yields null, so the block
        // becomes an empty MonthlyRating list.
        val remoteState = searchApi.fetch(10, "Desc", Filter.Category, sortOrder, null)
        val result = remoteState.getOrNull()
        val list = result?.products?.map { it.toShortProduct() } ?: emptyList()
        val sources = list.mapNotNull { it.ad }
        val request = ApiRoute(sources, ContentType.SEARCH, sortOrder.path)

        analyticsTracker.submit(request)
        setState(state.value.copy(alternativeProducts = list, listType = ListType.MonthlyRating))
    }

    companion object {
        /**
         * Uses no instance state, so card and product clicks share it; cards pass a null path.
         */
        fun openSearchResult(productId: String, title: String, path: String?, position: Int) {
            Navigator.navigate(
                SearchedAppsFlyerEvent(productId, ContentType.SEARCH, null, path, position, null, null, title),
                false
            )
        }
    }

    fun onAction(action: ActionType) {
        when (action) {
            ActionType.Clear -> Navigator.back()
            ActionType.Share -> Navigator.navigate(TrackEvent(state.value.sort, toString()), false)
            ActionType.Refresh -> refresh()
            ActionType.OpenFilters -> {
                goods?.let { facets -> favorites.setItems(facets.map { it.toFilterItem() }) }
                Navigator.navigate(
                    FiltersRoute(
                        resultKey = toString(),
                        onlyOriginal = filterState.onlyOriginal,
                        onlyDiscounted = filterState.onlyDiscounted,
                        onlyAvailable = filterState.onlyAvailable
                    ),
                    false
                )
            }
            ActionType.Close -> Navigator.navigate(ActionFlag, false)
            is ActionSelect -> {
                val card = action.card
                viewModelScope.launch { resultFetcher.select(card) }
            }
            is CardClick -> {
                val card = action.card
                // Card clicks take their position from the card list, while product clicks below
                // compute it from the items list.
                val position = state.value.cards.positionOf(card)
                openSearchResult(card.id, card.title, null, position)
            }
            is CardImageClick -> {
                val card = action.card
                val position = state.value.cards.positionOf(card)
                openSearchResult(card.id, card.title, null, position)
            }
            is CardCompare -> {
                val card = action.card
                viewModelScope.launch { contentSource.addToCompare(card) }
            }
            is CardFavorite -> {
                val shouldAdd = action.shouldAdd
                val card = action.card
                if (shouldAdd) {
                    viewModelScope.launch { contentSource.addFavorite(card) }
                } else {
                    viewModelScope.launch { contentSource.removeFavorite(card) }
                }
            }
            is CardNotify -> {
                val card = action.card
                viewModelScope.launch { requestHandler.subscribe(card) }
            }
            ActionType.OpenPoll -> pollOwner.open()
            ActionType.OpenPollFromSearch -> pollOwner.openWith(PollSource.Search)
            ActionType.OpenCategory -> {
                val categoryId = navArgs.category.id
                Navigator.navigate(CategoryRoute(state.value.query, false, categoryId), false)
            }
            // Order matters: clear the selection, refresh the chips and count, then reload results
            // with the cleared filters.
            ActionType.ResetFilters -> {
                filterState = filterReducer.clear(filterState)
                updateFilterSummary()
                refreshResults()
            }
            is ProductClick -> {
                val item = action.item
                // Only ShortProductModel entries equal to the item match.
                val match = state.value.items.withIndex().firstOrNull { it.value is ShortProductModel && it.value == item }
                // Position is 1-based, so an item at index 2 gives 3; an item not found gives 0.
                val position = if (match != null) match.index + 1 else 0
                val path = getSearchPath()
                openSearchResult(item.id, item.title, path, position)
            }
            is ProductImageClick -> {
                val item = action.item
                val match = state.value.items.withIndex().firstOrNull { it.value is ShortProductModel && it.value == item }
                val position = if (match != null) match.index + 1 else 0
                val path = getSearchPath()
                openSearchResult(item.id, item.title, path, position)
            }
            is ProductAddToCart -> {
                val item = action.item
                viewModelScope.launch { orderSyncClient.addToCart(item) }
            }
            is ProductFavoriteAdd -> {
                val item = action.item
                viewModelScope.launch { contentSource.addFavorite(item) }
            }
            is ProductFavoriteRemove -> {
                val item = action.item
                viewModelScope.launch { contentSource.removeFavorite(item) }
            }
            ActionType.GoHome -> Navigator.navigate(ActionFlag, false)
            ActionType.StartListening -> authService.start("search", viewModelScope)
            ActionType.StopListening -> authService.stop()
            is AdClick -> {
                val ad = action.ad
                viewModelScope.launch { tracker.trackClick(ad) }
            }
            is BannerClick -> {
                val banner = action.banner
                // Missing title or link are replaced with empty strings before navigating.
                Navigator.navigate(WebRoute(banner.title ?: "", banner.link ?: "", null), false)
            }
            is FilterSelect -> {
                val option = action.option
                // Toggling builds a new filter state; chips and results are then rebuilt as in
                // ResetFilters.
                filterState = filterReducer.toggle(filterState, option)
                updateFilterSummary()
                refreshResults()
            }
            is CategoryClick -> {
                val category = action.category
                Navigator.navigate(CatalogRoute(category.id, category.name), false)
            }
        }
    }

    /**
     * Requests 30 results per page with the state's query and sort plus the filterState flags,
     * updates side blocks of state, and returns the total, a page count and the mapped cards.
     */
    suspend fun loadPage(page: Int): PageResult {
        val query = state.value.query
        var filters = filterState.selected.toFilterQuery()
        val pending = pendingQuery
        if (pending != null) {
            // The query passed with the route is sent only with the first request
            pendingQuery = null
            // The route query goes first: pending "a" with filters "b" becomes "a,b"; with no
            // filters it is sent alone.
            filters = if (filters.isEmpty()) pending else "$pending,$filters"
        }
        val result = searchApi.search(
            query, page, 30, filters, state.value.sort.name,
            filterState.onlyDiscounted, filterState.onlyOriginal, filterState.onlyFavorites, filterState.onlyAvailable
        )
        // A failure is logged with null ids, and the rest of the method goes on with a null
        // response.
        if (result.isFailure) {
            logEvent(SearchResultsEvent(state.value.query, null))
        }
        val response = result.getOrNull()
        // Only the first page refreshes facets, filter groups, chip summary, promo and categories;
        // later pages keep them.
        if (page == 0) {
            val facets = response?.facets
            goods = facets
            filterState = filterState.withGroups(facets.toFilterGroups())
            updateFilterSummary()
            val categories = response?.toCategories() ?: emptyList()
            setState(state.value.copy(promo = response?.promo, categories = categories))
        }
        // Status 0 and nonzero responses go to different logger calls, each launched without
        // waiting.
        if (response != null && response.status == 0) {
            viewModelScope.launch { navigator.logEmptyResult(response) }
        }
        if (response != null && response.status != 0) {
            viewModelScope.launch { navigator.logResult(response) }
        }
        if (response != null && response.status == 0) {
            // An empty status-0 result clears recommendations at once; otherwise they are fetched
            // in a separate coroutine and set when ready.
            if (response.products.isEmpty()) {
                setState(state.value.copy(recommendations = emptyList()))
            } else {
                viewModelScope.launch {
                    val recommendations = resultFetcher.fetchRecommendations()
                    setState(state.value.copy(recommendations = recommendations))
                }
            }
        }
        // The block below the results depends on the number of hits
        when {
            // One hit loads analogs inline before returning; zero hits launch the monthly ratings;
            // any other total, or no response, clears the block.
            response != null && response.total == 1 -> fetchAnalogs(response)
            response != null && response.total == 0 -> viewModelScope.launch { fetchMonthlyRatings() }
            else -> setState(state.value.copy(alternativeProducts = emptyList(), listType = ListType.Unknown))
        }
        // Runs for totals of 0 and 1, alongside the analog or ratings block chosen above.
        if (response != null && response.total <= 1) {
            viewModelScope.launch { requestHandler.requestSimilar(response) }
        }
        if (page == 0) {
            val products = response?.products ?: emptyList()
            val currentQuery = state.value.query
            logEvent(SearchResultsEvent(currentQuery, products.map { it.id }))
        }
        // Integer division, so a total of 65 gives 2 and a total of 29 gives 0.
        val pageCount = (response?.total ?: 0) / 30
        val cards = response?.products?.map { it.toProductCard() } ?: emptyList()
        // Only the first ad of each card is submitted; cards without ads are skipped.
        val ads = cards.mapNotNull { it.ads.firstOrNull() }
        analyticsTracker.submit(ApiRoute(ads, ContentType.SEARCH))
        return PageResult(response?.total ?: 0, pageCount, cards)
    }

    fun refresh() {
        // The load runs in a launched coroutine, so callers return before results arrive.
        viewModelScope.launch { paginator.loadNext() }
    }

    fun updateFilterSummary() {
        val icons = filterReducer.toChips(filterState)
        // Chips come from the reducer and the count from filterState, so both reflect the same
        // filter state.
        setState(state.value.copy(filterCount = filterState.activeFilterCount(), filterSummary = icons))
    }

    fun refreshResults() {
        // The paginator is reset before the new load, and isLoading is set at once so the view
        // shows loading before the launched load begins.
        paginator.reset()
        setState(state.value.copy(isLoading = true))
        refresh()
    }
}
