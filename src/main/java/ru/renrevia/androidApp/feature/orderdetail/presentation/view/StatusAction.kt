/*
 * Describes one action for an order status: whether it is enabled, its title, an optional subtitle
 * and a highlight flag.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import ru.renrevia.feature.core.data.model.OrderStatusEnum

data class StatusAction(
    val status: OrderStatusEnum,
    val enabled: Boolean,
    val subtitle: String = "",
    val title: String,
    val highlighted: Boolean = false
)
