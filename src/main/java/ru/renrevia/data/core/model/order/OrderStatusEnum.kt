/*
 * Lists nine order statuses; ordinal and compareTo follow the order they are declared in.
 */
package ru.renrevia.data.core.model.order

enum class OrderStatusEnum {
    Created, CallMaded, OnDepot, AsmListReady, Delivering, Shipped, Deleted, Received, HasReturn
}
