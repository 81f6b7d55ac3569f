/*
 * Plain holder for one order status step, where dateText defaults to empty and isFinal to true.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail

import ru.renrevia.data.core.model.order.OrderStatusEnum

class StatusAction(
    val status: OrderStatusEnum,
    val isCurrent: Boolean,
    val dateText: String = "",
    val textStatus: String,
    val isFinal: Boolean = true
)
