/*
 * Groups OrderStatus values: isActive is the isDelivering set plus Shipped, and trackingStep
 * places a status at position 1 to 5.
 */
package ru.renrevia.domain.orders.models.orderlist

import ru.renrevia.feature.orders.domain.model.OrderStatus

val OrderStatus.isDelivering
    get() = listOf(
        OrderStatus.Created,
        OrderStatus.CallMaded,
        OrderStatus.OnDepot,
        OrderStatus.AsmListReady,
        OrderStatus.Delivering,
    ).contains(this)

val OrderStatus.isActive
    get() = listOf(
        OrderStatus.Created,
        OrderStatus.CallMaded,
        OrderStatus.OnDepot,
        OrderStatus.AsmListReady,
        OrderStatus.Delivering,
        OrderStatus.Shipped
    ).contains(this)

val OrderStatus.trackingStep: Int
    get() = when(this) {
        OrderStatus.Created -> 1
        OrderStatus.CallMaded -> 2
        OrderStatus.OnDepot -> 3
        OrderStatus.AsmListReady -> 4
        // Delivering and Shipped share the last step, 5; any status not listed falls back to step
        // 1, the same as Created.
        OrderStatus.Delivering,
        OrderStatus.Shipped -> 5
        else -> 1
    }
