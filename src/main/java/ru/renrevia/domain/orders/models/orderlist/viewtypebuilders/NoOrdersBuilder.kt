/*
 * Emits a single no-orders placeholder item exactly when the container holds no orders.
 */
package ru.renrevia.domain.orders.models.orderlist.viewtypebuilders

import ru.renrevia.domain.orders.models.orderlist.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class NoOrdersBuilder :
    IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override val priority: Int = 10

    override fun buildViewType(model: OrdersListDataContainer): List<OrdersListItem> {
        return listOf(OrdersListItem.NoOrders)
    }

    override fun shouldRender(model: OrdersListDataContainer): Boolean {
        // This is the exact inverse of OrdersBuilder's check, so one of the two always renders for
        // a given container.
        return model.orders.isEmpty()
    }
}
