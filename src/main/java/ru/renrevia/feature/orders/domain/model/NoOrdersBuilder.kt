/*
 * Matches only when orders is empty, the exact opposite of OrdersBuilder's check; build returns
 * the single NoOrders item, which carries no data.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

/**
 * Builder for placeholder when orders list is empty
 */
class NoOrdersBuilder : IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override fun matches(data: OrdersListDataContainer): Boolean =
        data.orders.isEmpty()

    override val viewType: Int = 10

    override fun build(data: OrdersListDataContainer): List<OrdersListItem> =
        listOf(OrdersListItem.NoOrders)
}
