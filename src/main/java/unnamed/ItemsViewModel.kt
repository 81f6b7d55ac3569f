/*
 * Feeds a list screen from two paginators, one of items and one of pending cart entries. Each is
 * collected into the same pages and itemCount fields, so the state shows whichever flow emitted
 * most recently. itemCount is the repository page size times the number of loaded pages when page
 * data exists, else the list length. loadPendingItems instead fills the state from a single
 * request, and fetchItems asks the item paginator to advance.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class ItemsViewModel(
    private val repository: ItemRepository,
) : BaseViewModel<ItemsViewState, ItemsUiState>(ItemsViewState()) {

    /**
     * Built from an unsorted fetch, the isStale check and loadItems as the per-page loader.
     */
    private val itemsFlow: Paginator<Int, Item> =
        Paginator(
            { repository.fetchItems(sorted = false) },
            ::isStale,
            { page -> loadItems(page) },
        )

    /**
     * Same shape as itemsFlow, but over a sorted pending search with loadSearchItems per page.
     */
    private val pendingFlow: Paginator<Int, CartItem> =
        Paginator(
            { repository.searchPending(sorted = true) },
            ::isStale,
            { page -> loadSearchItems(page) },
        )

    init {
        viewModelScope.launch {
            // Each emission is destructured into pages and items; its middle component is not
            // used.
            itemsFlow.flow
                .map { (pages, _, items) ->
                    items.map(ComposeSections::toItem) to pages?.data?.size
                }
                .collectLatest { (items, size) ->
                    setState(
                        state.value.copy(
                            pages = items,
                            itemCount = if (size != null) {
                                // If getPageSize returns 25 and pages.data holds 3 entries,
                                // itemCount is 75 even when the last page is short.
                                repository.getPageSize() * size
                            } else {
                                items.size
                            }
                        )
                    )
                }
        }
        // Runs alongside the first collector and writes the same fields, so neither flow owns the
        // displayed list.
        viewModelScope.launch {
            pendingFlow.flow
                .map { (pages, _, items) ->
                    items.map(CartComposables::toCartItem) to pages?.data?.size
                }
                .collectLatest { (items, size) ->
                    setState(
                        state.value.copy(
                            pages = items,
                            itemCount = if (size != null) {
                                repository.getPageSize() * size
                            } else {
                                items.size
                            }
                        )
                    )
                }
        }
    }

    suspend fun loadPendingItems() {
        // A failed request gives null, which falls back to an empty list and an itemCount of 0.
        val response = repository.getItems(false).getOrNull()
        val items = response?.data?.map(ComposeSections::toItem) ?: emptyList()
        val value = state.value
        setState(value.copy(pages = items, itemCount = response?.totalCount?.toInt() ?: items.size))
    }

    fun fetchItems() {
        viewModelScope.launch {
            // Launched in viewModelScope, so the advance is cancelled if the view model is
            // cleared.
            itemsFlow.advance()
        }
    }

    suspend fun loadItems(page: Int): PagingState<Item> {
        // Pages are requested 25 at a time, independently of the getPageSize value used for
        // itemCount.
        val result = repository.getPage(page, 25)
        result.mapInfo()
        val response = result.getOrNull()
        val items = response?.data?.map(ItemMapper::toItem) ?: emptyList()
        // A failed or empty response becomes a PagingState of zeros with no items rather than an
        // error.
        val totalCount = response?.totalCount?.toInt() ?: 0
        val pageCount = response?.pageCount ?: 0
        return PagingState(totalCount, pageCount, items)
    }

    suspend fun loadSearchItems(page: Int): PagingState<CartItem> {
        // Mirrors loadItems, but for search results mapped to cart items.
        val result = repository.getSearchPage(page, 25)
        result.mapInfo()
        val response = result.getOrNull()
        val pagedItems = response?.data?.map(CartComposables::toCartItem) ?: emptyList()
        val totalCount = response?.totalCount?.toInt() ?: 0
        val pageCount = response?.pageCount ?: 0
        return PagingState(totalCount, pageCount, pagedItems)
    }
}
