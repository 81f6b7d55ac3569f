/*
 * Shows a paged wait list of products, where a Paginator requests 30 items per page through
 * fetchPage starting at key 0. The first offer of each item on a page is handed to
 * userRepository.load. At start the view model copies the observed profile into state and loads
 * the first page. Each subscribe, unsubscribe or Reload action launches a coroutine that calls the
 * repository, then resets the pager and loads again from the first page. Other actions navigate
 * through EventBus or call share and dismiss on scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WaitListViewModel(
    private val waitListRepository: WaitListRepository,
    private val cacheStore: EventLogger,
    private val analytics: Fetcher,
    private val resourceProvider: RequestHandler,
    private val navigator: ResultFetcher,
    private val bookingStore: Tracker,
    private val profileStore: ConfigProvider,
    private val sessionStore: ContentSource,
    private val userRepository: ContentLoader,
    private val scope: AnalyticsRouter
) : BaseViewModel<WaitListViewState>(WaitListViewState()) {

    private val pager: Paginator<Int, ProductResponse> = Paginator(
        onRequest = { key -> fetchPage(key) },
        getNextKey = { state -> state.nextKey },
        onError = { },
        initialKey = 0
    )

    init {
        viewModelScope.launch {
            // Each profile value received replaces profile in the state.
            profileStore.observe { data ->
                updateState(state.value.copy(profile = data))
            }
        }

        viewModelScope.launch {
            pager.reset()
            pager.loadNextItems()
        }

        // launchObserver receives a callback that dispatches Reload, plus a reference to the
        // pager's reset.
        launchObserver(viewModelScope, { onAction(WaitListAction.Reload) }, pager::reset)
    }

    fun onAction(action: WaitListAction) {
        when (action) {
            is WaitListAction.AddToCartAction -> {
                val item = action.item
                val position = listPosition(state.value.items, item)
                EventBus.navigate(
                    ProductScreen(
                        gneId = item.id,
                        listType = ListType.WAIT_LIST,
                        positionInListing = position,
                        gtp = item.vendor,
                    ),
                    false
                )
            }
            is WaitListAction.CancelItemAction -> {
                val item = action.item
                viewModelScope.launch {
                    // The pager is reset only after the unsubscribe call returns, so the reloaded
                    // page reflects the change and starts from the first key.
                    waitListRepository.unsubscribe(sku = item.id)
                    pager.reset()
                    pager.loadNextItems()
                }
            }
            is WaitListAction.ToggleItemAction -> {
                val item = action.item
                val value = action.enabled
                // When enabled is true the item is subscribed for notification; when false it is
                // unsubscribed, and both paths reload from the first page.
                if (value) {
                    viewModelScope.launch {
                        waitListRepository.notify(sku = item.id)
                        pager.reset()
                        pager.loadNextItems()
                    }
                } else {
                    viewModelScope.launch {
                        waitListRepository.unsubscribe(sku = item.id)
                        pager.reset()
                        pager.loadNextItems()
                    }
                }
            }
            is WaitListAction.NotifyItemAction -> {
                val item = action.item
                viewModelScope.launch {
                    waitListRepository.notify(sku = item.id)
                    pager.reset()
                    pager.loadNextItems()
                }
            }
            is WaitListAction.RemoveItemAction -> {
                val item = action.item
                viewModelScope.launch {
                    waitListRepository.unsubscribe(sku = item.id)
                    pager.reset()
                    pager.loadNextItems()
                }
            }
            is WaitListAction.OpenProductAction -> {
                val offer = action.offer
                viewModelScope.launch {
                    // The offer is cached before navigation, so it is already set when the details
                    // screen is requested.
                    cacheStore.cachedModel = offer
                    EventBus.navigate(ProductDetailsScreen, false)
                }
            }
            is WaitListAction.LinkAction -> {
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
            WaitListAction.Help -> EventBus.navigate(ExitScreen, false)
            WaitListAction.Close -> EventBus.back()
            WaitListAction.Reload -> {
                viewModelScope.launch {
                    // Reset comes before load so loading starts again from the initial key 0
                    // rather than from the next page.
                    pager.reset()
                    pager.loadNextItems()
                }
            }
            WaitListAction.Dismiss -> scope.dismiss()
            WaitListAction.Share -> {
                scope.share(
                    publicCode = "user-waiting-list",
                    coroutineScope = viewModelScope
                )
            }
        }
    }

    suspend fun fetchPage(page: Int): PagingState<Int, ProductResponse> {
        val response = waitListRepository.getWaitList(
            page = page,
            limit = 30
        ).getOrNull()
        // Integer division drops a partial page: 65 items give 65 / 30 = 2, and a failed request
        // gives no items and a total of 0.
        val totalPages = (response?.totalCount ?: 0) / 30
        val items = response?.items?.map { it.toWaitListProduct() } ?: emptyList()
        // Takes the first offer of each item; an item with no offers adds nothing.
        val offers = items.mapNotNull { it.offers.firstOrNull() }

        val data = InternalEventEntity(
            offers = offers,
            listType = ListType.WAIT_LIST,
        )
        // Runs for every fetched page before it is returned, even when the page is empty.
        userRepository.load(data)
        return PagingState(response?.totalCount ?: 0, totalPages, 8, items)
    }
}
