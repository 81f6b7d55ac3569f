/*
 * Emits one archive-button list item, gated on the data container's order, paging and archive
 * flags.
 */
package ru.renrevia.domain.orders.models.orderlist.viewtypebuilders

import ru.renrevia.domain.orders.models.orderlist.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ArchiveButtonBuilder :
    IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override val priority: Int = 70

    override fun buildViewType(model: OrdersListDataContainer): List<OrdersListItem> {
        return listOf(OrdersListItem.ArchiveButton)
    }

    override fun shouldRender(model: OrdersListDataContainer): Boolean {
        // Requires !hasMore, so it never shows together with the show-more button, which requires
        // hasMore.
        return model.orders.isNotEmpty() && !model.hasMore && model.hasArchive
    }
}
