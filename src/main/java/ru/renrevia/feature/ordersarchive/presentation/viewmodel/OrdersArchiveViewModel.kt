/*
 * Loads archived orders from the order repository one page at a time and shows them as one growing
 * list. Construction starts a reset load, LoadMoreOrders adds the next page, and the other events
 * only navigate. The private offset, together with the moreOrdersLoading and hasMore flags in
 * state, decides whether another request may start and where it begins.
 */
package ru.renrevia.feature.ordersarchive.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.orders.data.mapper.toDomain
import ru.renrevia.feature.orders.domain.repository.IOrderRepository
import ru.renrevia.feature.ordersarchive.domain.model.OrdersArchiveScreenAction
import ru.renrevia.feature.ordersarchive.domain.model.OrdersArchiveScreenEvent
import ru.renrevia.feature.ordersarchive.domain.model.OrdersArchiveViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class OrdersArchiveViewModel(
    private val orderRepository: IOrderRepository
) : BaseSharedViewModel<OrdersArchiveViewState, OrdersArchiveScreenAction, OrdersArchiveScreenEvent>(
    initialState = OrdersArchiveViewState(
        isLoading = true,
        moreOrdersLoading = false,
        hasMore = false,
        archiveOrders = emptyList()

    )
) {

    /**
     * Counts the raw archive items received so far and is sent as the page argument: after a full
     * first page of 25 items, the next request passes 25.
     */
    private var offset = 0
    private val pageSize = 25

    init {
        loadArchiveOrders(reset = true)
    }

    override fun onEvent(event: OrdersArchiveScreenEvent) {
        when (event) {
            OrdersArchiveScreenEvent.LoadMoreOrders -> loadArchiveOrders(reset = false)
            OrdersArchiveScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            // Archived orders are read through their own detail request, keyed by archiveOrderId.
            is OrdersArchiveScreenEvent.OnOrderCardClick ->
                CommonNavigator.navigate(Route.DetailOrderInfo(archiveOrderId = event.orderId))
        }
    }

    private fun loadArchiveOrders(reset: Boolean) {
        // A reset load always runs. A further page is skipped while a load is in flight or after a
        // response with no more items. Because hasMore starts false, paging does nothing before
        // the first successful load.
        if (!reset && (state.value.moreOrdersLoading || !state.value.hasMore)) return
        viewModelScope.launch {
            if (reset) {
                offset = 0
            }
            // This flag is also set for reset loads, so the guard above blocks paging during the
            // initial load.
            state.value = state.value.copy(moreOrdersLoading = true)

            val result = orderRepository.getArchiveOrders(
                page = offset,
                limit = pageSize
            )

            result.onSuccess { response ->
                val newOrders = response.data?.mapNotNull { it.toDomain() }.orEmpty()

                val updatedOrders = if (reset) {
                    newOrders
                } else {
                    state.value.archiveOrders + newOrders
                }

                offset += response.data.orEmpty().size
                state.value = state.value.copy(
                    isLoading = false,
                    moreOrdersLoading = false,
                    hasMore = response.hasMore,
                    archiveOrders = updatedOrders
                )
            }

            result.onFailure {
                // Only the paging flag is cleared, so a failed first load leaves isLoading true
                // and hasMore false.
                state.value = state.value.copy(moreOrdersLoading = false)
            }
        }
    }
}
