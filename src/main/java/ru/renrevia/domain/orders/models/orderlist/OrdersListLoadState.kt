/*
 * Two load-state values for an orders list: initial loading or reload.
 */
package ru.renrevia.domain.orders.models.orderlist

enum class OrdersListLoadState {
    INITIAL_LOADING,
    RELOAD,
}
