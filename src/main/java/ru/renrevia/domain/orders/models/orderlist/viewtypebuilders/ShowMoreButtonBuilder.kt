/*
 * Emits one show-more button item when the container has orders and its hasMore flag is set.
 */
package ru.renrevia.domain.orders.models.orderlist.viewtypebuilders

import ru.renrevia.domain.orders.models.orderlist.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ShowMoreButtonBuilder :
    IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override val priority: Int = 60

    override fun buildViewType(model: OrdersListDataContainer): List<OrdersListItem> {
        return listOf(OrdersListItem.ShowMoreButton)
    }

    override fun shouldRender(model: OrdersListDataContainer): Boolean {
        // Without orders no button appears, even if hasMore is true.
        return model.orders.isNotEmpty() && model.hasMore
    }
}
