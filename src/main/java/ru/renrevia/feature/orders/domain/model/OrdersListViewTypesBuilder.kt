/*
 * Lists the builders that each turn an OrdersListDataContainer into OrdersListItem rows for the
 * orders list.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypesBuilder

class OrdersListViewTypesBuilder :
    IViewTypesBuilder<OrdersListDataContainer, OrdersListItem> {

    /**
     * Each builder is created once, when this property is initialised for an instance.
     */
    override val viewTypeBuilders =
        listOf(
            NoOrdersBuilder(),
            HorizontalGoodsListBuilder(),
            BannerCarouselBuilder(),
            BarCodeBuilder(),
            OrdersBuilder(),
            ShowMoreButtonBuilder(),
            ArchiveButtonBuilder(),
            FooterBannersBuilder()
        )
}
