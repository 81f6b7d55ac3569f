/*
 * Loads pages one at a time through loadPage and appends each page's items to the held state. It
 * reports loading and state changes through the callbacks, and reset starts again from page zero.
 */
package unnamed

class Paginator(
    private val onLoadingChanged: (Boolean) -> Unit,
    private val loadPage: suspend (Int) -> PagingState,
    private val onStateChanged: suspend (PagingState) -> Unit,
) {
    private var loading = false
    private var finished = false
    private var page = 0

    var state = PagingState()

    suspend fun loadNextPage() {
        // Skips while a load runs or after the last page, so overlapping calls send no second
        // request.
        if (loading || finished) return

        loading = true
        onLoadingChanged(true)
        try {
            val nextPage = loadPage(page)
            val items = state.items + nextPage.items

            // With a total of 30, 20 items held and 10 new, the list reaches 30 and loading stops;
            // an empty page also stops it.
            finished = items.size == nextPage.total || nextPage.items.isEmpty()
            state = PagingState(nextPage.total, items, nextPage.page, finished)
            page++

            onStateChanged(state)
        } finally {
            // Runs even when loadPage throws, so a failed page can be loaded again with page not
            // advanced.
            onLoadingChanged(false)
            loading = false
        }
    }

    fun reset() {
        state = PagingState()
        page = 0
        finished = false
    }

    suspend fun updateItems(items: List<Any>) {
        state = state.copy(items = items)
        onStateChanged(state)
    }
}
