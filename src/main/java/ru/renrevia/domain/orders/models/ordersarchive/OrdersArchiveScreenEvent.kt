/*
 * Orders-archive screen events: a card click carrying the order id, back, and load more.
 */
package ru.renrevia.domain.orders.models.ordersarchive

sealed class OrdersArchiveScreenEvent {
    class OnOrderCardClick(val id: String) : OrdersArchiveScreenEvent()
    object OnBackClick : OrdersArchiveScreenEvent()
    object LoadMoreOrders : OrdersArchiveScreenEvent()
}
