/*
 * Holds the orders screen's three loading flags and its ordered list of rows.
 */
package ru.renrevia.feature.orders.domain.model

data class OrdersListViewState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val moreOrdersLoading: Boolean,
    val items: List<OrdersListItem>
)
