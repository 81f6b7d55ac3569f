package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.flow.update
import ru.renrevia.feature.orders.data.mapper.toDomain

internal class LoadMoreOrdersAction(
    private val viewModel: OrdersListViewModel
) {

    /**
     * Clears the loading flag directly when the request fails; on success it clears it only
     * through a later container emission, because each new view state is built with
     * moreOrdersLoading false.
     */
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(moreOrdersLoading = true)

        var currentSkip = viewModel.dataContainerState.value?.currentSkip ?: 0

        val response = viewModel.orderRepository.getOrderHistory(currentSkip, viewModel.pageSize)

        response.onSuccess { response ->
            val currentOrders = viewModel.dataContainerState.value?.orders ?: emptyList()
            val newOrders = response.data?.mapNotNull { it.toDomain() }.orEmpty()
            currentSkip += response.data.orEmpty().size

            viewModel.dataContainerState.update {
                // With no container yet, the value stays null and this page is discarded.
                it?.copy(
                    orders = currentOrders + newOrders,
                    hasMore = response.hasMore,
                    hasArchive = response.hasArchive,
                    currentSkip = currentSkip
                )
            }
        }

        response.onFailure {
            viewModel.state.value = viewModel.state.value.copy(moreOrdersLoading = false)
        }
    }
}

internal suspend fun OrdersListViewModel.loadMoreOrders() = LoadMoreOrdersAction(this)()
