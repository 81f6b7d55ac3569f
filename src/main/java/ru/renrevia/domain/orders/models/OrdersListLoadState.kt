/*
 * Two load kinds for the orders list: initial loading and reload.
 */
package ru.renrevia.domain.orders.models

enum class OrdersListLoadState{
    INITIAL_LOADING,
    RELOAD
}
