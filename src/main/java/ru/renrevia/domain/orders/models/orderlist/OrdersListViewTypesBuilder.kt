/*
 * Turns one data container into the ordered rows of the orders list. Each builder decides whether
 * it applies to the model and what rows it emits. The builders run in priority order, and their
 * outputs are joined into a single flat list.
 */
package ru.renrevia.domain.orders.models.orderlist

import ru.renrevia.domain.orders.models.orderlist.viewtypebuilders.ArchiveButtonBuilder
import ru.renrevia.domain.orders.models.orderlist.viewtypebuilders.BannerCarouselBuilder
import ru.renrevia.domain.orders.models.orderlist.viewtypebuilders.BarCodeBuilder
import ru.renrevia.domain.orders.models.orderlist.viewtypebuilders.FooterBannersBuilder
import ru.renrevia.domain.orders.models.orderlist.viewtypebuilders.HorizontalGoodsListBuilder
import ru.renrevia.domain.orders.models.orderlist.viewtypebuilders.NoOrdersBuilder
import ru.renrevia.domain.orders.models.orderlist.viewtypebuilders.OrdersBuilder
import ru.renrevia.domain.orders.models.orderlist.viewtypebuilders.ShowMoreButtonBuilder
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.domain.viewtypebuilder.IViewTypesBuilder

class OrdersListViewTypesBuilder :
    IViewTypesBuilder<OrdersListDataContainer, OrdersListItem> {

    /**
     * Order here only matters when priorities tie, because sortedBy is stable.
     */
    private val builders: List<IViewTypeBuilder<OrdersListDataContainer, OrdersListItem>> = listOf(
        NoOrdersBuilder(),
        HorizontalGoodsListBuilder(),
        BannerCarouselBuilder(),
        BarCodeBuilder(),
        OrdersBuilder(),
        ShowMoreButtonBuilder(),
        ArchiveButtonBuilder(),
        FooterBannersBuilder()
    )

    fun buildViewTypes(model: OrdersListDataContainer): List<OrdersListItem> {
        val sortedBuilders = builders.sortedBy { it.priority }
        // Skipped builders add nothing, so a row type disappears entirely when its builder
        // declines.
        val filtered = sortedBuilders.filter { it.shouldRender(model) }

        return filtered
            .flatMap { it.buildViewType(model) }
    }

}
