/*
 * Matches only when hasMore is false and hasArchive is true; build then returns the single
 * ArchiveButton item, which carries no data from the container.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ArchiveButtonBuilder : IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override fun matches(data: OrdersListDataContainer): Boolean =
        !data.hasMore && data.hasArchive

    override val viewType: Int = 70

    override fun build(data: OrdersListDataContainer): List<OrdersListItem> =
        listOf(OrdersListItem.ArchiveButton)
}
