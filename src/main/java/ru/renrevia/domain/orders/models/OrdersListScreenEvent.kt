/*
 * Defines the closed set of events an orders list screen can send. Because the class is sealed, a
 * `when` over it can cover every case without an else branch. Most events are data objects, so
 * each is a single shared instance; the rest carry an order id, a code, a bonus amount or a scroll
 * value.
 */
package ru.renrevia.domain.orders.models

sealed class OrdersListScreenEvent {
    data object OpenReceiveOrderAgain : OrdersListScreenEvent()
    data object ReceiveOrderWithoutCode : OrdersListScreenEvent()
    data object ReceiveOrder : OrdersListScreenEvent()
    data object OnNextPageHistoryOrders : OrdersListScreenEvent()
    data object CloseErrorDialog : OrdersListScreenEvent()
    data class ReceiveCodeChanged(val code: String) : OrdersListScreenEvent()
    data class OnOrderCardClick(val id: String) : OrdersListScreenEvent()
    data object LoadPage : OrdersListScreenEvent()
    data object CloseReceiveOrderBottomSheet : OrdersListScreenEvent()
    /**
     * Pairs the order id with an Int bonus amount in one event.
     */
    data class ReceiveOrderClick(val id: String, val bonusVits: Int) : OrdersListScreenEvent()
    data object CloseOrderReceivedBottomSheet : OrdersListScreenEvent()
    data class RepeatOrder(val id: String) : OrdersListScreenEvent()
    data object OpenAllOrderedBefore : OrdersListScreenEvent()
    data object GoToMyVits : OrdersListScreenEvent()
    data object OnBackClick : OrdersListScreenEvent()
    data object OnScannerClick : OrdersListScreenEvent()
    /**
     * A plain class, not a data class, so two instances compare by identity even when their
     * scrollValue matches.
     */
    class SendScrollScreenAnalytics(val scrollValue: Double) : OrdersListScreenEvent()
    data object SendStartScreenAnalytics : OrdersListScreenEvent()
    data object SendStopScreenAnalytics : OrdersListScreenEvent()
}
