/*
 * Builds one horizontal goods item that carries both the goods list and its list type from the
 * container, rendered only when the goods list is not empty.
 */
package ru.renrevia.domain.orders.models.orderlist.viewtypebuilders

import ru.renrevia.domain.orders.models.orderlist.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class HorizontalGoodsListBuilder :
    IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override val priority: Int = 20

    override fun buildViewType(model: OrdersListDataContainer): List<OrdersListItem> {
        return listOf(
            OrdersListItem.HorizontalGoodsList(
                goods = model.horizontalGoodsList,
                horizontalListType = model.horizontalListType
            )
        )
    }

    /**
     * Only the goods list is checked; the list type is passed along whatever its value.
     */
    override fun shouldRender(model: OrdersListDataContainer): Boolean {
        return model.horizontalGoodsList.isNotEmpty()
    }
}
