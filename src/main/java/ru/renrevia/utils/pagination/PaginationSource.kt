package ru.renrevia.utils.pagination

class PaginationSource<Item : Any>(
    private val onLoadingChanged: (Boolean) -> Unit,
    private val loadPage: suspend (page: Int) -> PagingResult<Item>,
    private val onResultChanged: suspend (PagingResult<Item>) -> Unit
) : PaginatorCompose<Int, Item> {

    private var page: Int = 0

    private var loading = false
    private var endReached = false

    private var state: PagingResult<Item> = PagingResult()

    override suspend fun onItemsLoaded(items: List<Item>) {
        val newState = state.copy(
            items = items
        )
        state = newState
        onResultChanged(newState)
    }

    /**
     * Replaces the collected items with an updated copy (cart, favourite or subscription marks)
     * and sends the result on; the page and the end flag stay as they are.
     */
    suspend fun updateCash(productList: List<Item>) = onItemsLoaded(productList)

    suspend fun loadNextPage() = loadNextItems()

    suspend fun loadNextItems() {
        // Calls made while a load is running or after the end is reached do nothing.
        if (loading || endReached) {
            return
        }
        loading = true
        onLoadingChanged(true)
        try {
            val result = loadPage(page)
            // New page items go after the existing ones. For example, [a,b] plus a page [c] gives
            // [a,b,c].
            val items = state.items + result.items
            // The end is reached once the collected count equals totalCount or a page comes back
            // empty. With totalCount 30, collecting 20 items continues loading.
            endReached = if (items.size != result.totalCount && result.items.isNotEmpty()) {
                false
            } else true
            state = result.copy(
                items = items,
                endReached = endReached
            )
            page++
            onResultChanged(state)
        } finally {
            // Also cleared when the load throws or is cancelled, so later calls can load again.
            onLoadingChanged(false)
            loading = false
        }
    }

    /**
     * Sends no callback. The next load starts again from page 0.
     */
    fun reset() {
        state = PagingResult()
        page = 0
        endReached = false
    }
}
