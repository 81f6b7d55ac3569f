/*
 * Turns every order into one list item in the incoming order and splits them by status: six
 * statuses count as active, and everything else, including Unknown, counts as history.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class OrdersBuilder : IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override fun matches(data: OrdersListDataContainer): Boolean =
        data.orders.isNotEmpty()

    override val viewType: Int = 50

    override fun build(data: OrdersListDataContainer): List<OrdersListItem> = data.orders.map { order ->
        // Statuses of orders that are still active
        val activeStatuses = listOf(
            OrderStatus.Created,
            OrderStatus.CallMaded,
            OrderStatus.OnDepot,
            OrderStatus.AsmListReady,
            OrderStatus.Delivering,
            OrderStatus.Shipped
        )

        // The test is membership only, so Shipped yields ActiveOrder, while Unknown or any other
        // unlisted status yields HistoryOrder.
        if (order.status in activeStatuses) {
            OrdersListItem.ActiveOrder(order)
        } else {
            OrdersListItem.HistoryOrder(order)
        }
    }
}
