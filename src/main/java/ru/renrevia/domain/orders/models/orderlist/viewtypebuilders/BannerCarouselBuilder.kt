/*
 * Wraps the container's whole banner list into one carousel item, rendered only when that list has
 * at least one banner.
 */
package ru.renrevia.domain.orders.models.orderlist.viewtypebuilders

import ru.renrevia.domain.orders.models.orderlist.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class BannerCarouselBuilder :
    IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override val priority: Int = 30

    override fun buildViewType(model: OrdersListDataContainer): List<OrdersListItem> {
        // All banners go into a single item, and the list is passed as is.
        return listOf(OrdersListItem.BannerCarousel(banners = model.banners))
    }

    override fun shouldRender(model: OrdersListDataContainer): Boolean {
        return model.banners.isNotEmpty()
    }
}
