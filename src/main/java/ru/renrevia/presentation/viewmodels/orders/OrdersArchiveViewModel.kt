/*
 * Loads archived orders page by page into the shared view state, starting with the first page when
 * the view model is created. Each loadArchiveOrders call launches a coroutine that flags loading,
 * fetches pageSize orders at offset, then replaces or appends the list. offset is the only paging
 * state.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.orders.IOrderRepository
import ru.renrevia.domain.orders.models.ordersarchive.OrdersArchiveScreenAction
import ru.renrevia.domain.orders.models.ordersarchive.OrdersArchiveScreenEvent
import ru.renrevia.domain.orders.models.ordersarchive.OrdersArchiveViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class OrdersArchiveViewModel :
    BaseSharedViewModel<OrdersArchiveViewState, OrdersArchiveScreenAction, OrdersArchiveScreenEvent>(
        OrdersArchiveViewState(),
    ) {

    private val repository: IOrderRepository = Inject.di.instance()

    private val pageSize = 25
    /**
     * Counts orders received so far, not pages; pages of 25 and then 10 leave it at 35.
     */
    private var offset = 0

    init {
        loadArchiveOrders(true)
    }

    fun loadArchiveOrders(firstLoad: Boolean) {
        viewModelScope.launch {
            // Reset before fetching so a reload requests the first records again.
            if (firstLoad) offset = 0

            updateState(
                state.value.copy(
                    isLoading = true,
                ),
            )

            val result = repository.getOrders(offset, pageSize)

            result.onSuccess { ordersSetResponse ->
                val newOrders = ordersSetResponse
                // A first load replaces the whole list, so no earlier pages are kept.
                val updatedOrders = if (firstLoad) newOrders else state.value.archiveOrders + newOrders
                offset += newOrders.size

                // The list carries no hasMore flag: a full page means more may follow.
                updateState(
                    state.value.copy(
                        moreOrdersLoading = false,
                        isLoading = false,
                        archiveOrders = updatedOrders,
                        hasMore = newOrders.size == pageSize,
                    ),
                )
            }

            // offset is not advanced here, so a retry with firstLoad false asks for the same page.
            result.onFailure {
                updateState(
                    state.value.copy(
                        isLoading = false,
                    ),
                )
            }
        }
    }
}
