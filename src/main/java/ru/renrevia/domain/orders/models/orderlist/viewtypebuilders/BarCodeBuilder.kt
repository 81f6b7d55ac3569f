/*
 * Turns the container's optional barcode into one barcode item, shown only when orders exist and
 * the barcode is present and not empty.
 */
package ru.renrevia.domain.orders.models.orderlist.viewtypebuilders

import ru.renrevia.domain.orders.models.orderlist.OrdersListDataContainer
import ru.renrevia.domain.orders.models.orderlist.OrdersListItem
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class BarCodeBuilder :
    IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override val priority: Int = 40

    override fun buildViewType(model: OrdersListDataContainer): List<OrdersListItem> {
        // A null barcode yields an empty list, so a call made without passing shouldRender first
        // adds no item.
        return model.barcode?.let {
            listOf(OrdersListItem.BarCode(barCode = it))
        } ?: listOf()
    }

    override fun shouldRender(model: OrdersListDataContainer): Boolean {
        return model.orders.isNotEmpty() && model.barcode?.isNotEmpty() == true
    }
}
