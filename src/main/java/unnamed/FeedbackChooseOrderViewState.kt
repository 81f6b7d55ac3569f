/*
 * Screen state holding the orders list and a selection pairing an Int with an optional order.
 */
package unnamed

data class FeedbackChooseOrderViewState(
    val ordersList: List<OrdersModel>,
    val selected: Pair<Int, OrdersModel?>
)
