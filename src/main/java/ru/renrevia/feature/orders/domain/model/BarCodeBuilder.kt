/*
 * Shows a barcode only alongside orders: matches needs a non-empty orders list and a non-null,
 * non-empty barcode.
 */
package ru.renrevia.feature.orders.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class BarCodeBuilder : IViewTypeBuilder<OrdersListDataContainer, OrdersListItem> {
    override fun matches(data: OrdersListDataContainer): Boolean =
        data.orders.isNotEmpty() && data.barcode != null && data.barcode.isNotEmpty()

    override val viewType: Int = 40

    /**
     * If called without a barcode, build returns an empty list instead of throwing.
     */
    override fun build(data: OrdersListDataContainer): List<OrdersListItem> =
        data.barcode?.let { listOf(OrdersListItem.BarCode(it)) } ?: emptyList()
}
