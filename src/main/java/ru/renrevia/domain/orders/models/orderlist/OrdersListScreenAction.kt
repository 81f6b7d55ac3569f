/*
 * Sealed root for orders list screen actions; no variants are declared.
 */
package ru.renrevia.domain.orders.models.orderlist

sealed class OrdersListScreenAction {
}
