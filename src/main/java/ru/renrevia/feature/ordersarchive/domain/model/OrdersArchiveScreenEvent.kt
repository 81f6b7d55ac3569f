/*
 * User inputs on the orders archive screen: asking for the next page, going back, and opening one
 * order's card by id.
 */
package ru.renrevia.feature.ordersarchive.domain.model

sealed class OrdersArchiveScreenEvent {
    object LoadMoreOrders : OrdersArchiveScreenEvent()

    object OnBackClick : OrdersArchiveScreenEvent()

    class OnOrderCardClick(val orderId: String) : OrdersArchiveScreenEvent()
}
