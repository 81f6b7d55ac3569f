/*
 * Closed set of orders-list screen actions. Each is a singleton data object with no arguments, so
 * a `when` over them can be exhaustive and equality needs no fields.
 */
package ru.renrevia.domain.orders.models

sealed class OrdersListScreenAction{
    data object OpenOrderDetailScreen : OrdersListScreenAction()

    data object ShowReceiveDialog : OrdersListScreenAction()
    data object CloseReceiveOrderBottomSheet : OrdersListScreenAction()
    data object ShowOrderReceivedBottomSheet : OrdersListScreenAction()
    data object CloseOrderReceivedBottomSheet : OrdersListScreenAction()
    data object OnBackClick : OrdersListScreenAction()
    data object OpenUserBoughtBeforeScreen : OrdersListScreenAction()
}
