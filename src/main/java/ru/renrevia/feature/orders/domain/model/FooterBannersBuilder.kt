/*
 * Matches when footerBanners has any entry; build packs the full list into a single FooterBanners
 * item, so an empty list adds nothing.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

/**
 * Builder for footer banners
 */
class FooterBannersBuilder : IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override fun matches(data: OrdersListDataContainer): Boolean =
        data.footerBanners.isNotEmpty()

    override val viewType: Int = 80

    override fun build(data: OrdersListDataContainer): List<OrdersListItem> =
        listOf(OrdersListItem.FooterBanners(data.footerBanners))
}
