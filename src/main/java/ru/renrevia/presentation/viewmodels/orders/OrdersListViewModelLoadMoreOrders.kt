package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.update
import ru.renrevia.data.orders.mapper.toOrderModel

/**
 * Загружает следующую страницу заказов
 */
private suspend inline fun OrdersListViewModel.loadMoreOrdersPage() {
    setState(viewState.value.copy(isLoadingMore = true))

    // The skip is how many orders were received so far; without a container, paging starts at zero.
    val currentSkip = containerFlow.value?.currentSkip ?: 0
    val result = orderRepository.getOrderHistory(skip = currentSkip, take = pageSize)

    if (result.isSuccess) {
        val response = result.getOrThrow()
        val currentList = containerFlow.value?.orders ?: emptyList()
        val newOrders = response.orders.orEmpty().mapNotNull { it.toOrderModel() }
        // The skip grows by every received order, e.g. skip 20 with 20 received gives 40.
        val newSkip = currentSkip + response.orders.orEmpty().size

        // A null container stays null, so the fetched page is dropped.
        containerFlow.update {
            it?.copy(
                orders = currentList + newOrders,
                totalCount = response.totalCount,
                isLastPage = response.isLastPage,
                currentSkip = newSkip,
            )
        }
    }

    setState(viewState.value.copy(isLoadingMore = false))
}
