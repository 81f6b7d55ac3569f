/*
 * Converts each order into one list item, choosing the active or history variant from the order's
 * status, and renders only when there are orders.
 */
package ru.renrevia.domain.orders.models.orderlist.viewtypebuilders

import ru.renrevia.domain.orders.models.orderlist.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.orders.models.orderlist.isActive
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class OrdersBuilder : IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override val priority: Int = 50

    override fun buildViewType(model: OrdersListDataContainer): List<OrdersListItem> {
        // Order and count are kept: orders [active, inactive, active] give [ActiveOrder,
        // HistoryOrder, ActiveOrder].
        return model.orders.map { order ->
            if (order.status.isActive) OrdersListItem.ActiveOrder(order = order)
            else OrdersListItem.HistoryOrder(order = order)
        }
    }

    override fun shouldRender(model: OrdersListDataContainer): Boolean {
        return model.orders.isNotEmpty()
    }
}
