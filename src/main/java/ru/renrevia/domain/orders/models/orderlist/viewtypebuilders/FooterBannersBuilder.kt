/*
 * Puts all footer banners into one footer item, and does so only when the container's footer
 * banner list is not empty.
 */
package ru.renrevia.domain.orders.models.orderlist.viewtypebuilders

import ru.renrevia.domain.orders.models.orderlist.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class FooterBannersBuilder :
    IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    /**
     * Priority 80 is the highest value among these order-list builders.
     */
    override val priority: Int = 80

    override fun buildViewType(model: OrdersListDataContainer): List<OrdersListItem> {
        return listOf(OrdersListItem.FooterBanners(banners = model.footerBanners))
    }

    override fun shouldRender(model: OrdersListDataContainer): Boolean {
        return model.footerBanners.isNotEmpty()
    }
}
