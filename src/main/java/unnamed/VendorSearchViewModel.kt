/*
 * Drives a paged vendor search. A Paginator calls fetchVendorsPage and writes either the page's
 * items or the error into the state. Init copies the filter from the arguments, starts the first
 * load, registers reload and next-page callbacks, and waits for a vendor result. Clicks are sent
 * to analytics with the vendor's position in the current list.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Used both as the request size and as the divisor for the next page key.
 */
private const val PAGE_SIZE = 30

class VendorSearchViewModel(
    initialParams: VendorSearchArgs,
    private val repository: ProgressIndicator,
    private val dataSource: Fetcher,
    private val mapper: RequestHandler,
    private val analytics: ResultFetcher,
    private val eventTracker: Tracker,
    private val resultSink: OrderSyncClient,
    private val vendorResultHandler: ContentSource,
    private val contentLoader: ContentLoader
) : BaseViewModel<SearchState>(SearchState()) {

    /**
     * On success the vendors list is set to page.items; an error leaves the vendors as they are.
     */
    private val pager = Paginator(
        onRequest = { page -> fetchVendorsPage(page) },
        onError = { error -> setState(state.value.copy(error = error)) },
        onSuccess = { page -> setState(state.value.copy(vendors = page.items)) },
        initialKey = 0
    )

    init {
        setState(state.value.copy(filter = initialParams.value))
        loadInitial()
        ActionProductRequester.launch(
            viewModelScope,
            { loadInitial() },
            { pager.loadNextPage() }
        )

        viewModelScope.launch {
            resultSink.awaitVendorResult()
        }
    }

    fun loadInitial() {
        viewModelScope.launch {
            pager.refresh()
        }
    }

    fun logVendorClick(vendor: IconInfo) {
        // The position is looked up in the vendors currently held in state.
        val position = positionOf(state.value.vendors, vendor)
        val searchVendorsEvent = SearchVendorsEvent(
            searchString = vendor.name,
            eventSource = ApiRoute.SEARCH_VENDOR,
            searchVendorsEventData = position,
            vendorId = vendor.id
        )
        AnalyticsTracker.track(searchVendorsEvent, false)
    }

    suspend fun fetchVendorsPage(page: Int): PagingState<Int, IconInfo> {
        val pagedListContainer = repository.getVendors(
            page,
            PAGE_SIZE,
            state.value.query,
            state.value.sortingType.name
        ).getOrNull()
        // A failed request yields null, which gives total 0, key 0 and an empty list rather than
        // an error. For example, a total of 95 gives 95 / 30 = 3.
        val newKey = (pagedListContainer?.total ?: 0) / PAGE_SIZE
        val vendors = pagedListContainer?.items?.map { it.toVendorItem() } ?: emptyList()
        // Takes each vendor's first media item and skips vendors without one, then hands them to
        // contentLoader before returning.
        val vendorMediaItems = vendors.mapNotNull {
            it.mediaItems.firstOrNull()
        }
        contentLoader.handle(
            EventSource(
                productMediaItems = vendorMediaItems,
                screenType = ApiRoute.SEARCH_VENDOR
            )
        )
        return PagingState(pagedListContainer?.total ?: 0, newKey, vendors)
    }
}
