/*
 * Matches when banners is non-empty; build wraps the whole list in one BannerCarousel item rather
 * than one item per banner.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

/**
 * Builder for banner carousel
 */
class BannerCarouselBuilder : IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override fun matches(data: OrdersListDataContainer): Boolean =
        data.banners.isNotEmpty()

    override val viewType: Int = 30

    override fun build(data: OrdersListDataContainer): List<OrdersListItem> =
        listOf(OrdersListItem.BannerCarousel(data.banners))
}
