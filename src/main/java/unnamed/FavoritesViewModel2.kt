/*
 * Drives a paged favorites screen. A Paginator fetches pages through fetchFavoritesPage and writes
 * its loading flag and items back into the view state. onAction turns each action into a launched
 * manager call, an EventBus post, or a paginator reset and reload. Every state change copies
 * viewState.value before calling updateState, so other fields are kept. Loading starts from init
 * through refreshFavorites.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FavoritesViewModel2(
    private val repository: FavoritesRepository,
    private val analyticsRegistry: EventLogger,
    private val analyticsManager: Fetcher,
    private val externalNavigator: OrderSyncClient,
    private val floatingPanelManager: Navigator,
    private val hintManager: DialogRouter,
    private val seasonalClosuresManager: BrandRepository,
    private val brandAnalyticsRegistry: ResultFetcher,
    private val userFavoriteAnalyticsManager: CartSink,
    private val listCreationManager: CartUseCase,
    private val syncListAnalyticsRegistry: AnalyticsRouter,
) : BaseViewModel<MainFavoritesViewState>(
    initialState = MainFavoritesViewState()
) {

    /**
     * Starts at key 0. Each callback copies the current state and changes one field, so loading
     * and item updates never overwrite each other.
     */
    private val listingPaginator = Paginator(
        onLoadingChanged = { loading ->
            updateState(
                viewState.value.copy(
                    moreProductLoading = loading
                )
            )
        },
        loadPage = { fetchFavoritesPage(it) },
        onStateChanged = { items ->
            updateState(
                viewState.value.copy(
                    productPairs = items
                )
            )
        },
        initialKey = 0,
    )

    init {
        // refreshFavorites is not suspending, so this coroutine only launches another one and
        // ends.
        viewModelScope.launch {
            refreshFavorites()
        }
    }

    fun refreshFavorites() {
        viewModelScope.launch {
            listingPaginator.loadPage()
        }
    }

    /**
     * Goes through loadNextPage, which sets isScrollToTop, resets the paginator and refreshes.
     */
    fun reloadFavorites() {
        viewModelScope.launch {
            loadNextPage()
        }
    }

    /**
     * Branches for Back, ProductTap, Message, Sort, ListLink, Share and Search post to EventBus
     * right away with false as the second argument. Most other branches launch their suspend call
     * in viewModelScope and return at once.
     */
    fun onAction(action: FavoritesAction) {
        when (action){
            is FavoritesAction.Banner -> {
                viewModelScope.launch {
                    seasonalClosuresManager.open(action.banner)
                }
            }
            FavoritesAction.Back -> {
                EventBus.post(BackEvent, false)
            }

            is FavoritesAction.OpenList -> {
                viewModelScope.launch {
                    listCreationManager.sort(action.list)
                }
            }

            is FavoritesAction.ProductRemove -> {
                viewModelScope.launch {
                    brandAnalyticsRegistry.remove(action.product)
                }
            }

            is FavoritesAction.ProductUpdate -> {
                viewModelScope.launch {
                    brandAnalyticsRegistry.update(action.product)
                }
            }

            is FavoritesAction.ProductTap -> {
                // Looks up the tapped product's position in the current productPairs and passes it
                // on as adapterPosition.
                val index = action.product.let { productItem ->
                    CollectionUtils.indexOf(
                        viewState.value.productPairs,
                        productItem
                    )
                }
                EventBus.post(
                    ProductCard(
                        productId = action.product.id,
                        listType = ListType.FAVORITES_LIST,
                        scrollX = null,
                        scrollY = null,
                        adapterPosition = index,
                        analytics = null,
                        navigationSource = null,
                        iconInfoType = action.product.indexType
                    ),
                    false
                )
            }

            FavoritesAction.Refresh -> {
                reloadFavorites()
            }

            is FavoritesAction.ProductAdd -> {
                viewModelScope.launch {
                    brandAnalyticsRegistry.add(action.product)
                }
            }

            is FavoritesAction.Message -> {
                EventBus.post(
                    LogEvent(
                        action.message.text.orEmpty(),
                        action.message.title.orEmpty(),
                        null,
                    ),
                    false
                )
            }

            FavoritesAction.Sort -> {
                EventBus.post(
                    CreateNewListEvent(
                        isEmptyList = viewState.value.productPairs.isEmpty()
                    ),
                    false
                )
            }

            FavoritesAction.CancelSync -> {
                syncListAnalyticsRegistry.cancelJob()
            }


            is FavoritesAction.ListLink -> {
                // The third argument is fixed at 1; only the id and name reach the posted event.
                val listRef = FavoritesListRef(action.link.id, action.link.name, 1)
                EventBus.post(FavoritesList(
                    favoritesListName = listRef.name,
                    favoritesList = listRef.id,
                    isFromSubpage = false
                ), false)
            }

            FavoritesAction.OpenSearch -> {
                // The navigation lambda is handed to the panel manager rather than run here.
                // OpenSharing passes the same search history route through hintManager.
                floatingPanelManager.open {
                    externalNavigator.navigateTo(
                        route = SearchHistoryRoute,
                    )
                }
            }

            FavoritesAction.OpenSharing -> {
                hintManager.open {
                    externalNavigator.navigateTo(
                        route = SearchHistoryRoute,
                    )
                }
            }

            FavoritesAction.Clear -> {
                // The flags are set before the reset so the screen shows refreshing at once. They
                // are cleared only after loadPage returns, inside the same coroutine.
                updateState(
                    viewState.value.copy(
                        isLoading = true,
                        isRefreshing = true,
                    )
                )
                listingPaginator.reset()
                viewModelScope.launch {
                    listingPaginator.loadPage()
                    updateState(
                        viewState.value.copy(
                            isLoading = false,
                            isRefreshing = false,
                        )
                    )
                }
            }

            // Logging and fetching run in separate coroutines, while loadNextPage runs directly
            // between the two launches. The order in which the calls finish is therefore not
            // fixed.
            FavoritesAction.Dismiss -> {
                viewModelScope.launch {
                    analyticsRegistry.log()
                }
                loadNextPage()
                viewModelScope.launch {
                    analyticsManager.fetch()
                }
            }

            FavoritesAction.Retry -> {
                refreshFavorites()
            }

            FavoritesAction.Share -> {
                EventBus.post(SearchHistory(
                    initialQuery = ShareDestination.route.path,
                ), false)
            }

            FavoritesAction.Sync -> {
                // Runs under the fixed key "user-favorite" in viewModelScope. CancelSync calls
                // cancelJob on the same registry.
                syncListAnalyticsRegistry.launchIfAbsent(
                    key = "user-favorite",
                    scope = viewModelScope,
                )
            }

            FavoritesAction.Search -> {
                // previousSearchId is this view model's default toString, meaning its class name
                // and hash.
                EventBus.post(SearchEvent(
                    sortMode = viewState.value.currentSort,
                    previousSearchId = toString()

                ), false)
            }
        }
    }

    /**
     * Fetches one page using the current sort's name. A failed result gives a null response, so it
     * becomes an empty page with total 0 instead of throwing.
     */
    suspend fun fetchFavoritesPage(page: Int): PagingState<IconInfo> {
        val responseResult = repository.fetch(page, viewState.value.currentSort.name, null)

        val response = responseResult.getOrNull()
        // 30 items per page
        val pageCount = (response?.total ?: 0) / 30
        val productsData = response?.items?.map {
            it.toIconInfo()
        }.orEmpty()

        // Keeps only each product's first media entry. Products without media drop out of the sort
        // sent to listCreationManager but stay in the returned page.
        val itemDetails = productsData.mapNotNull {
            it.media.firstOrNull()
        }

        val productSort = ProductSort(
            items = itemDetails,
            listType = ListType.FAVORITES
        )

        // Runs for every page, including the empty one produced by a failed fetch.
        listCreationManager.sync(productSort)

        // Arguments are the total, the page count, a fixed 8 and the mapped products.
        return PagingState(
            response?.total ?: 0,
            pageCount,
            8,
            productsData,
        )
    }

    /**
     * Sets isScrollToTop before the reset so the list is asked to jump up when reloaded items
     * arrive. Nothing here clears the flag again.
     */
    fun loadNextPage() {
        updateState(
            viewState.value.copy(
                isScrollToTop = true
            )
        )
        listingPaginator.reset()
        refreshFavorites()
    }
}
