package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class HorizontalGoodsListBuilder : IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override fun matches(data: OrdersListDataContainer): Boolean =
        data.horizontalGoodsList.isNotEmpty()

    override val viewType: Int = 20

    /**
     * horizontalListType is passed on as the item's horizontalListType, separate from this builder's own
     * viewType.
     */
    override fun build(data: OrdersListDataContainer): List<OrdersListItem> = listOf(
        OrdersListItem.HorizontalGoodsList(
            goods = data.horizontalGoodsList,
            horizontalListType = data.horizontalListType
        )
    )
}
