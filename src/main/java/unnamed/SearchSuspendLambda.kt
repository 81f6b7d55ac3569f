/*
 * Runs one of five vendor-search steps against the host view model, chosen by caseIndex. Each step
 * takes a page offset from the current items and the request, then builds a request for a
 * different host service. On a non-failure result it stores the value in lastResult and writes a
 * rebuilt item list to host.resultSink. Case 0 turns a CartResponse into items, cases 1 and 2 mark
 * items selected, and cases 3 and 4 mark items flagged. Every step returns Unit whatever the
 * outcome.
 */
package unnamed

class SearchSuspendLambda(
    private val host: VendorSearchViewModel,
    private val request: MainProductModel,
    private val caseIndex: Int
) {
    /**
     * Holds the offset of the most recent request; each step sets it before its call.
     */
    private var index: Int = 0
    private var lastResult: Any? = null

    /**
     * Any caseIndex outside 0 to 3, negative values included, runs the selection-handler step.
     */
    suspend fun invokeSuspend(): Any? = when (caseIndex) {
        0 -> searchVendorsViaRepository()
        1 -> searchVendorsViaTracker()
        // Case 2 always passes true, so the Boolean from eventTracker reaches markItemsSelected
        // inverted.
        2 -> searchVendorsViaFlag(true)
        3 -> searchVendorsViaRequestHandler()
        else -> searchVendorsViaSelectionHandler()
    }

    private suspend fun searchVendorsViaRepository(): Any? {
        val state = host.state
        index = ProgressIndicator.pageOffset(state.value.items, request)
        val splitKey = KeyFactory.resourceKey(request)
        val params = RequestParams(
            key = splitKey,
            offset = index,
            endpoint = ApiRoute.SEARCH_VENDOR
        )

        val r = host.dataSource.fetch(params)
        val value = r.value
        // On a failure nothing is written and lastResult keeps its earlier value. Any other value
        // is cast to CartResponse, and a value of another type makes the cast throw.
        if (value !is ResultFailure) {
            lastResult = value
            val payload = value as CartResponse
            // The items are read again after fetch has resumed, so the merge uses the list as it
            // stands now, not the one used to compute the offset.
            val updatedList = MiscUtils.toItems(payload, state.value.items)
            host.resultSink.updateItems(updatedList)
        }
        return Unit
    }

    private suspend fun searchVendorsViaTracker(): Any? {
        val state = host.state
        index = ProgressIndicator.pageOffset(state.value.items, request)
        val params = ChannelRequest(
            splitKey = request.splitKey,
            env = request.env,
            endpoint = ApiRoute.SEARCH_VENDOR,
            offset = index,
            extra = null,
            type = 0
        )

        val r = host.tracker.send(params)
        val value = r.value
        if (value !is ResultFailure) {
            lastResult = value
            val success = value as Boolean
            // The items are read after the suspending send, not reused from the offset step, so
            // changes made meanwhile are kept.
            val current = state.value.items
            val updatedList = MiscUtils.markItemsSelected(request.splitKey, current, success)
            host.resultSink.updateItems(updatedList)
        }
        return Unit
    }

    private suspend fun searchVendorsViaFlag(negate: Boolean): Any? {
        val state = host.state
        index = ProgressIndicator.pageOffset(state.value.items, request)
        val params = ChannelRequest(
            splitKey = request.splitKey,
            env = request.env,
            endpoint = ApiRoute.SEARCH_VENDOR,
            offset = index,
            extra = null,
            type = 1
        )

        val r = host.eventTracker.fetch(params)
        val value = r.value
        if (value !is ResultFailure) {
            lastResult = value
            val success = value as Boolean
            val current = state.value.items
            val updatedList = MiscUtils.markItemsSelected(
                request.splitKey,
                current,
                if (negate) !success else success
            )
            host.resultSink.updateItems(updatedList)
        }
        return Unit
    }

    private suspend fun searchVendorsViaRequestHandler(): Any? {
        val state = host.state
        index = ProgressIndicator.pageOffset(state.value.items, request)
        val params = SelectionRequest(
            splitKey = request.splitKey,
            offset = index,
            endpoint = ApiRoute.SEARCH_VENDOR,
            type = 0
        )

        val r = host.repository.submit(params)
        val value = r.value
        if (value !is ResultFailure) {
            lastResult = value
            val success = value as Boolean
            val current = state.value.items
            val updatedList = MiscUtils.markItemsFlagged(request.splitKey, current, success)
            host.resultSink.updateItems(updatedList)
        }
        return Unit
    }

    private suspend fun searchVendorsViaSelectionHandler(): Any? {
        val state = host.state
        index = ProgressIndicator.pageOffset(state.value.items, request)
        val params = SelectionRequest(
            splitKey = request.splitKey,
            offset = index,
            endpoint = ApiRoute.SEARCH_VENDOR,
            type = 1
        )

        val r = host.selectionHandler.handle(params)
        val value = r.value
        if (value !is ResultFailure) {
            lastResult = value
            val success = value as Boolean
            val current = state.value.items
            // The result is inverted, as in case 2. A true result is passed here as false, while
            // the request-handler step passes true unchanged.
            val updatedList = MiscUtils.markItemsFlagged(request.splitKey, current, !success)
            host.resultSink.updateItems(updatedList)
        }
        return Unit
    }
}
