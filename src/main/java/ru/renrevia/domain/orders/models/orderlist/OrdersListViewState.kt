/*
 * Screen state starts out loading with no items, and is not refreshing or paging.
 */
package ru.renrevia.domain.orders.models.orderlist

import androidx.compose.runtime.Stable

@Stable
data class OrdersListViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val moreOrdersLoading: Boolean = false,
    val items: List<OrdersListItem> = emptyList()
)
