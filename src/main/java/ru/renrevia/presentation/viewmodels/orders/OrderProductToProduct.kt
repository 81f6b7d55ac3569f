/*
 * Stateless singleton mapping an order-product view item to the ProductOrder it holds, usable
 * wherever a function of that type is expected.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.orders.ProductOrder
import ru.renrevia.domain.orders.viewtypes.OrderDetailViewType

internal object OrderProductToProduct : (OrderDetailViewType.OrderProduct) -> ProductOrder {
    override fun invoke(orderProduct: OrderDetailViewType.OrderProduct): ProductOrder {
        return orderProduct.product
    }
}
