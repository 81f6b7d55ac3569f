package ru.renrevia.feature.orders.domain.model

/**
 * An order's status as the server names it (OrderStatusEnum); a name the app does not know is
 * Unknown.
 */
enum class OrderStatus {
    Created, CallMaded, OnDepot, AsmListReady, Delivering, Shipped, Deleted, Received, HasReturn, Unknown
}
