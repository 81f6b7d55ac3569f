/*
 * Drives a brand product screen by turning user intents into navigation events, favorite, cart and
 * sync calls, and filter changes, and by loading brand items page by page. Screen data is kept
 * either as a StateHolder (products, sort, filters, results, loading) or as an ItemListState (item
 * blocks, banner, description), and each reader falls back to a fresh default when the other kind
 * is current. A filter edit goes through filterMapper, then applyFilters publishes the count and
 * items, and reloadResults resets paging and refetches page 0. Page 0 also refreshes the brand
 * filters and results, and every page submits the image ids of its items to cartUseCase.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BrandViewModel(
    private val args: SearchArgs,
    private val repository: SearchService,
    private val searchRepository: SearchRepository,
    private val analytics: AnalyticsTracker,
    private val navigator: Navigator,
    private val uiDispatcher: DialogRouter,
    private val tracker: EventTracker,
    private val resources: OrderSyncClient,
    private val ioHelper: BrandRepository,
    private val storage: LocalStorage,
    private val cartSink: CartSink,
    private val cartUseCase: CartUseCase,
    private val itemMapper: ItemMapper2,
    private val apiMapper: ApiMapper
) : BaseViewModel(MainDispatcher.main) {

    /**
     * Its results are assigned back as filterState on toggle and reset, and toItems supplies the
     * list that applyFilters publishes.
     */
    private val filterMapper = FilterStateMapper()
    /**
     * Reset by every reloadResults call and by the second ListenerHolder callback.
     */
    private val pagingController: CashUpdater
    /**
     * Brand filters from the latest page-0 response. It stays null until one arrives, and APPLY
     * passes them to itemMapper only when they are non-null.
     */
    private var brandItems: List<BrandInfoResponseItem>? = null
    /**
     * Read by every fetchPage request; page 0 replaces its brand filters with the ones from the
     * response.
     */
    private var filterState: FilterState
    private var pendingQuery: String?
    private var listener: BrandListener? = null
    /**
     * Used only by loadBrandItems; fetchPage requests 30 items per page instead.
     */
    private val pageSize: Int = 15

    companion object {
        /**
         * Maps a request to the path sent with submitted content. A category URL loses its query
         * string, so "/c/shoes?x=1" becomes "/c/shoes", and a URL without '?' is returned whole.
         */
        fun pathFor(request: SearchRequestType): String {
            return when (request) {
                is SearchPhrase -> "/Search/ByPhrase"
                is BrandRequestType -> "/Brand/Items"
                is CategoryRequestType -> {
                    request.url.substringBefore('?')
                }
            }
        }
    }

    init {
        pagingController = CashUpdater(
            ActionDispatcher4(this),
            RequestDispatchFunction(this),
            PagingSuccessAdapter(this),
            0
        )

        // filterState and pendingQuery are both assigned before any fetch is launched below,
        // because fetchPage reads both of them.
        filterState = FilterState(
            252 and 0x000000FF,
            args.initialFilters,
            args.initialOptions,
            false
        )

        // Consumed by the first page-0 fetchPage call, then cleared.
        pendingQuery = args.presetFilters

        val initialQuery = args.query
        // A non-blank query loads the first phrase-search page through loadBrandItems, and the
        // returned list is not stored here. Otherwise page 1 is fetched.
        if (!initialQuery.isNullOrBlank()) {
            viewModelScope.launch {
                loadBrandItems(SearchPhrase(initialQuery))
            }
        } else {
            viewModelScope.launch {
                fetchPage(1)
            }
        }

        // The first callback reloads the results from page 0; the second only resets paging and
        // does not refetch.
        ListenerHolder.observe(
            viewModelScope,
            { reloadResults() },
            { pagingController.reset() }
        )

        // This launch sits outside the branch above, so page 2 is requested on every construction.
        viewModelScope.launch {
            fetchPage(2)
        }
    }

    /**
     * Fetches the first pageSize (15) items for a phrase, brand or category request. All optional
     * search flags are off, and brand requests use the "Default" sort. A null from getOrNull or
     * missing items gives an empty list. The non-null image ids are then submitted with the
     * request's path, even when the list is empty.
     */
    suspend fun loadBrandItems(request: SearchRequestType): List<ShortProductModel> {
        val items = when (request) {
            is SearchPhrase -> {
                searchRepository.fetch(
                    query = request.phrase,
                    skip = 0,
                    take = pageSize,
                    sort = null,
                    filter = null,
                    isDiscounted = false,
                    isOnlyDiscounted = false,
                    withTryOn = false,
                    withDelivery = false
                ).getOrNull()?.items?.map { toShortProduct(it) }
            }

            is BrandRequestType -> {
                repository.fetch(
                    brandId = request.brandId,
                    skip = 0,
                    take = pageSize,
                    sort = "Default"
                ).getOrNull()?.items?.map { toShortProduct(it) }
            }

            is CategoryRequestType -> {
                repository.fetchByUrl(request.url).getOrNull()?.map { toShortProduct(it) }
            }
        } ?: emptyList()

        val ids = items.mapNotNull { it.image }
        cartUseCase.submit(
            ContentSource(
                ids,
                ApiRoute.BRAND,
                pathFor(request)
            )
        )

        return items
    }

    /**
     * Returns the screen state only while the current state is a StateHolder. During an
     * ItemListState it returns a new default, so callers see default sort and products.
     */
    fun getState(): BrandScreenState {
        val current = this.state.value
        return if (current is StateHolder) {
            current.screenState
        } else {
            BrandScreenState()
        }
    }

    /**
     * Counterpart of getState for ItemListState: while a StateHolder is current, it yields a new
     * default page state.
     */
    fun getSortState(): BrandPageViewState {
        val current = this.state.value
        return if (current is ItemListState) {
            current.pageState
        } else {
            BrandPageViewState()
        }
    }

    /**
     * Returns the first BrandItem among the page items whose id matches, or null when none
     * matches.
     */
    fun findItem(id: Long): BrandItem? {
        return getSortState().items
            .filterIsInstance<BrandItem>()
            .firstOrNull { it.id == id }
    }

    /**
     * Opens the product screen and does not touch the cart. The item's position in the current
     * product list is passed as the key, together with its id and tag.
     */
    fun addToCart(item: MainProductModel) {
        val key = ProgressIndicator.indexOfProduct(getState().products, item)
        EventBus.navigate(
            ProductScreen(item.id, ApiRoute.BRAND, null, null, key, null, null, item.tag),
            false
        )
    }

    /**
     * Handles one user intent: constant intents are matched by equality against the Intents
     * members, and all others by type. Storage, cart, tracking and sync calls run in
     * viewModelScope coroutines, so handleIntent returns before they finish.
     */
    fun handleIntent(intent: BaseText) {
        when (intent) {
            Intents.CLOSE -> EventBus.back()

            Intents.SORT -> {
                val sortType = getState().sort
                EventBus.navigate(ProductSort(sortType, this.toString()), false)
            }

            // Refetches page 0 directly, without the paging reset and loading flag that
            // reloadResults applies.
            Intents.FILTER -> viewModelScope.launch { fetchPage(0) }

            // If brand filters have arrived, they are mapped and handed to itemMapper before the
            // filter screen opens with this instance as its origin.
            Intents.APPLY -> {
                val items = brandItems
                if (items != null) {
                    itemMapper.setFilters(items.map { ProductCardMapper.map(it) })
                }

                EventBus.navigate(
                    ProductFilters(
                        from = this.toString(),
                        categoryUrl = filterState.isOnlyDiscounted,
                        lowerLimit = filterState.isDiscounted,
                        upperLimit = filterState.withTryOn
                    ),
                    false
                )
            }

            Intents.RESET -> EventBus.navigate(ResetEvent, false)

            is ExpandIntent -> viewModelScope.launch { cartSink.add(intent.product) }

            is ClickIntentA -> addToCart(intent.product)
            is ClickIntentB -> addToCart(intent.product)
            is ClickIntentC -> viewModelScope.launch { tracker.trackClick(intent.product) }
            is ClickIntentD -> {
                // True adds the product to favorites; false removes it.
                val minChange = intent.isSelected
                val product = intent.product
                if (minChange) viewModelScope.launch { storage.addFavorite(product) }
                else viewModelScope.launch { storage.removeFavorite(product) }
            }
            is ClickIntentE -> viewModelScope.launch { resources.sync(intent.product) }

            // The order matters. filterState is reset first, so applyFilters publishes the cleared
            // count and items, and reloadResults then refetches page 0 with the reset selection.
            Intents.BACK -> {
                filterState = filterMapper.reset(filterState)
                applyFilters()
                reloadResults()
            }

            is PromoIntent -> {
                val id = intent.id
                // Returns without navigating when no promo link's slug equals the intent id.
                // Otherwise the path is category/slug, so category "sale" with slug "shoes" gives
                // "sale/shoes".
                val link = getState().promoLinks.firstOrNull { it.slug == id } ?: return
                val path = "${link.category}/${link.slug}"
                EventBus.navigate(
                    PromoScreen(24, null, null, link.title, path, "brand:${args.brandId};"),
                    false
                )
            }

            Intents.SHARE -> EventBus.navigate(ShareScreen(args.share.url), false)

            // Both the navigator callback and the dialog callback reload the results from page 0.
            Intents.NAVIGATOR -> navigator.request { reloadResults() }

            Intents.DIALOG -> uiDispatcher.show { reloadResults() }

            is CategoryIntent -> viewModelScope.launch {
                ioHelper.submitRequest(intent.media)
            }

            is ToggleIntent -> {
                val meta = intent.link
                // A missing url or title is sent as an empty string.
                EventBus.navigate(LogEvent(meta.url ?: "", meta.title ?: "", null), false)
            }

            is FilterIntent -> {
                // Follows the same order as BACK: toggle the filter, publish the filter items,
                // then refetch page 0.
                filterState = filterMapper.toggle(filterState, intent.filter)
                applyFilters()
                reloadResults()
            }

            is QueryIntent -> {
                val route = RouteResolverFunction(intent.query)
                val results = apiMapper.resolve(route)
                // Only the last resolved destination is opened, and an empty result does nothing.
                if (results.isNotEmpty()) {
                    EventBus.navigate(results.last(), false)
                }
            }

            Intents.BANNER -> {
                val banner = getSortState().banner
                if (banner != null) {
                    EventBus.navigate(LogEvent(banner.url, banner.title, banner.source), false)
                }
            }

            is ItemIntentA -> openItem(intent.item, intent.blockId)
            is ItemIntentB -> openItem(intent.item, intent.blockId)
            is ItemIntentC -> viewModelScope.launch { cartSink.add(intent.item) }
            is ItemIntentD -> viewModelScope.launch { storage.addFavorite(intent.item) }
            is ItemIntentE -> viewModelScope.launch { storage.removeFavorite(intent.item) }

            Intents.BRAND_INFO -> EventBus.navigate(
                BrandAboutScreen(args.brandId, getSortState().description),
                false
            )
        }
    }

    /**
     * Returns silently when no BrandItem has the given id. The key is the item's position in that
     * block's products, and the path comes from the block's request through pathFor.
     */
    fun openItem(item: ShortProductModel, id: Long) {
        val found = findItem(id) ?: return
        val key = ProgressIndicator.indexOfShortProduct(found.products, item)
        val path = pathFor(found.request)

        EventBus.navigate(
            ProductScreen(
                item.id,
                ApiRoute.BRAND,
                null,
                path,
                key,
                null,
                null,
                item.tag
            ),
            false
        )
    }

    /**
     * Loads one page with the current sort, flags and filter query and wraps it in a PagingState.
     * Page 0 also refreshes the brand filters, the filter items and the results.
     */
    suspend fun fetchPage(page: Int): PagingState {
        val sortType = getState().sort
        val brandId = args.brandId
        val selected = toFilterQuery(filterState.selectedFilters)
        // Only page 0 consumes pendingQuery. For example, preset "a" with selected "b" sends
        // "a,b", preset "a" alone sends "a", and later calls send only the selected filters.
        val pendingInput = if (page == 0) pendingQuery else null
        // A preset filter from the arguments is applied once, together with the selected filters
        val currentQuery = if (pendingInput != null) {
            pendingQuery = null
            if (selected.isNotEmpty()) "$pendingInput,$selected"
            else pendingInput
        } else selected
        // If the call fails, getOrNull gives null, so the total falls back to 0 and the items to
        // an empty list below.
        val response = repository.fetch(
            brandId,
            page,
            30,
            sortType.name,
            filterState.isDiscounted,
            filterState.isOnlyDiscounted,
            filterState.withTryOn,
            currentQuery
        ).getOrNull()

        if (page == 0) {
            brandItems = response?.brandFilters
            // brandItems is stored before it is mapped into filterState, and applyFilters then
            // publishes the new items. After that, the results replace only the results field of
            // the current screen state.
            filterState = withBrandFilters(filterState, ProductCardMapper.mapAll(brandItems))
            applyFilters()

            val mappedResults = response?.results?.map { MainCardMapper.map(it) } ?: emptyList()
            val currentState = this.state.value as? StateHolder ?: StateHolder(BrandScreenState())
            val uiState = currentState.screenState.copy(
                results = mappedResults
            )
            setState(StateHolder(uiState))
        }

        // Uses integer division by the page size of 30: a total of 95 gives 3, and a total of 29
        // gives 0.
        val nextPageIndex = (response?.total ?: 0) / 30
        val mappedItems = response?.items?.map { toMainProduct(it) } ?: emptyList()

        // Only the first image id of each item is submitted, and no path is sent, unlike in
        // loadBrandItems.
        val priorityIds = mappedItems.mapNotNull { it.images.firstOrNull() }
        cartUseCase.submit(
            ContentSource(
                priorityIds,
                ApiRoute.BRAND
            )
        )

        return PagingState(response?.total ?: 0, nextPageIndex, 8, mappedItems)
    }

    /**
     * Resets paging, marks the screen as loading and refetches page 0. Any ItemListState is
     * replaced by a StateHolder built from defaults.
     */
    fun reloadResults() {
        pagingController.reset()

        val current = this.state.value as? StateHolder ?: StateHolder(BrandScreenState())
        val uiState = current.screenState.copy(
            loading = true,
        )
        setState(StateHolder(uiState))
        viewModelScope.launch {
            fetchPage(0)
        }
    }

    /**
     * Publishes the filter count and items derived from filterState into the StateHolder. Call it
     * after each filterState change so the screen matches the next request.
     */
    fun applyFilters() {
        val filterItems = filterMapper.toItems(filterState)

        val current = this.state.value as? StateHolder ?: StateHolder(BrandScreenState())
        val uiState = current.screenState.copy(
            filterCount = activeFilterCount(filterState),
            filterItems = filterItems,
        )

        setState(StateHolder(uiState))
    }

    /**
     * Replaces the products of every BrandItem with the given id and leaves all other items
     * unchanged. Does nothing unless the current state is an ItemListState.
     */
    fun replaceItemFilters(lastItemId: Long, newFilters: List<ShortProductModel>) {
        val currentState = this.state.value as? ItemListState ?: return
        val appliedFilterMap = currentState.pageState.items.map { item ->
            if (item is BrandItem && item.id == lastItemId) {
                item.copy(products = newFilters)
            } else {
                item
            }
        }

        setState(ItemListState(currentState.pageState.copy(items = appliedFilterMap)))
    }
}
