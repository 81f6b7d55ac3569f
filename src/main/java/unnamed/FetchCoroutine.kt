/*
 * Runs one of five wait-list actions for a single product as a suspend function, then writes a
 * refreshed item list back through the owner's pager. Every branch first derives a value from the
 * owner's current items and the product with ValueCalculator.calculate. It then builds a request
 * tagged EventSource.WAIT_LIST, calls one of the owner's collaborators and unwraps the result's
 * value. A Failure leaves the pager untouched. Any other response is cast and used to rebuild the
 * items, which are read from owner.state again after the call.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed wherever a coroutine
 * block of that type is expected; the scope argument is not read.
 */
internal class FetchCoroutine(
    private val owner: WaitListViewModel,
    private val request: MainProductModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    // index selects which wait-list action this coroutine runs
    override suspend fun invoke(scope: CoroutineScope) {
        // 0 refreshes cart counts. 1 and 2 send an OrderRequest with subscriptionType 0 and 1. 3
        // sends a ChannelRequest with subscriptionType 0, and any other value, negative ones
        // included, sends a ChannelRequest with subscriptionType 1.
        when (index) {
            0 -> {
                val updatedList = ValueCalculator.calculate(owner.state.value.items, request)
                val requestParams =
                    RequestParams(
                        KeyFactory.makeKey(request),
                        updatedList = updatedList,
                        source = EventSource.WAIT_LIST,
                    )
                // Taking .value yields the raw payload, which is either a Failure or the success
                // value, so it must be checked before any cast.
                val response = owner.analytics.fetch(requestParams).value
                if (response !is Failure) {
                    // The cast to CartResponse is reached only for non-Failure payloads; a payload
                    // of another type would throw ClassCastException.
                    val list = CartUtils.applyCartCounts(
                        apiResponse = response as CartResponse,
                        existingItems = owner.state.value.items,
                    )
                    owner.pager.updateItems(list)
                }
            }

            1 -> {
                val updatedList = ValueCalculator.calculate(owner.state.value.items, request)
                val orderRequest = OrderRequest(
                    productId = request.id,
                    count = request.itemsCount,
                    source = EventSource.WAIT_LIST,
                    incrementStep = updatedList,
                    extras = null,
                    subscriptionType = 0,
                )
                val response = owner.bookingStore.track(orderRequest).value
                if (response !is Failure) {
                    // The Boolean from bookingStore.track is passed through unchanged as
                    // trackingStatus for the items other than the selected product.
                    owner.pager.updateItems(
                        markItemsExceptSelected(
                            productId = request.id,
                            items = owner.state.value.items,
                            trackingStatus = response as Boolean,
                        )
                    )
                }
            }

            2 -> {
                val updatedList = ValueCalculator.calculate(owner.state.value.items, request)
                val orderRequest = OrderRequest(
                    productId = request.id,
                    count = request.itemsCount,
                    source = EventSource.WAIT_LIST,
                    incrementStep = updatedList,
                    extras = null,
                    subscriptionType = 1,
                )
                // profileStore.send's Boolean is inverted before use, so a response of true marks
                // the other items with trackingStatus false.
                val response = owner.profileStore.send(orderRequest).value
                if (response !is Failure) {
                    owner.pager.updateItems(
                        markItemsExceptSelected(
                            productId = request.id,
                            items = owner.state.value.items,
                            trackingStatus = !(response as Boolean),
                        )
                    )
                }
            }

            3 -> {
                val updatedList = ValueCalculator.calculate(owner.state.value.items, request)
                val channelRequest = ChannelRequest(
                    productId = request.id,
                    updatedList = updatedList,
                    source = EventSource.WAIT_LIST,
                    subscriptionType = 0,
                )
                val response = owner.resourceProvider.submitRequest(channelRequest).value
                if (response !is Failure) {
                    // markItemsSelected takes the Boolean from submitRequest as favoriteStatus for
                    // the selected product.
                    owner.pager.updateItems(
                        markItemsSelected(
                            productId = request.id,
                            items = owner.state.value.items,
                            favoriteStatus = response as Boolean,
                        )
                    )
                }
            }

            else -> {
                val updatedList = ValueCalculator.calculate(owner.state.value.items, request)
                val channelRequest = ChannelRequest(
                    productId = request.id,
                    updatedList = updatedList,
                    source = EventSource.WAIT_LIST,
                    subscriptionType = 1,
                )
                // navigator.fetchResult's Boolean is inverted, so true yields favoriteStatus
                // false, mirroring branch 2's inversion of branch 1.
                val response = owner.navigator.fetchResult(channelRequest).value
                if (response !is Failure) {
                    owner.pager.updateItems(
                        markItemsSelected(
                            productId = request.id,
                            items = owner.state.value.items,
                            favoriteStatus = !(response as Boolean),
                        )
                    )
                }
            }
        }
    }
}
