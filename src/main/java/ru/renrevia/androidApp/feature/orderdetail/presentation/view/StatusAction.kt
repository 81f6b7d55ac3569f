package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import ru.renrevia.feature.core.data.model.OrderStatusEnum

/**
 * Not a data class, so instances compare by identity.
 */
class StatusAction(
    val status: OrderStatusEnum,
    val enabled: Boolean,
    val subtitle: String = "",
    val title: String,
    val highlighted: Boolean = true,
)
