/*
 * Immutable orders-archive screen state; by default it starts loading, with no archived orders and
 * hasMore false.
 */
package ru.renrevia.domain.orders.models.ordersarchive

import androidx.compose.runtime.Stable
import ru.renrevia.domain.orders.OrderModel

@Stable
data class OrdersArchiveViewState(
    val isLoading: Boolean = true,
    val moreOrdersLoading: Boolean = false,
    val hasMore: Boolean = false,
    val archiveOrders: List<OrderModel> = listOf()
)
