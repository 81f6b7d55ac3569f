/*
 * Carries a created order's number, date text, email and notification and Telegram flags.
 */
package ru.renrevia.domain.cart.models

data class CreatedOrderInfoModel(
    val orderNum: String,
    val dateText: String,
    val isNotificationEnabled: Boolean,
    val email: String,
    val isTelegramChat: Boolean,
)
