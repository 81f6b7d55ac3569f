/*
 * Adds a single show-more button row to the orders list.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ShowMoreButtonBuilder :
    IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {

    /**
     * An empty orders list suppresses the button even when hasMore is true.
     */
    override fun matches(data: OrdersListDataContainer) = data.orders.isNotEmpty() && data.hasMore

    override val viewType = 60

    override fun build(data: OrdersListDataContainer) = listOf(OrdersListItem.ShowMoreButton)
}
