/*
 * State of the order-created screen; most fields are nullable, while the last two flags always
 * hold a value.
 */
package ru.renrevia.domain.cart.ordercreated

import androidx.compose.runtime.Immutable

/**
 * Marks the class stable for Compose, so recomposition can be skipped when an equal state arrives.
 */
@Immutable
data class OrderCreatedViewState(
    val isLoading: Boolean,

    val orderNum: String?,
    val timerSeconds: Int?,
    val deliveredDate: String?,
    val isNotificationEnabled: Boolean?,
    val userEmail: String?,
    val isTelegramBotSigned: Boolean,
    val isFloctoryExist: Boolean
)
