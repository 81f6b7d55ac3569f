/*
 * Carries the orders returned by the "order/findSimilar" subrequest.
 */
package ru.renrevia.screen.cart.data.model.response

import ru.renrevia.screen.orderlist.domain.model.OrderInList

data class FindSimilarOrderResponse(
    val orders: List<OrderInList>
)
