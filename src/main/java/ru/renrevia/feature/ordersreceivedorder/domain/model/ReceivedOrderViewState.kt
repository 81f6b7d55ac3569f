/*
 * Holds the received order's id, its vits amount and the code-entered flag.
 */
package ru.renrevia.feature.ordersreceivedorder.domain.model

data class ReceivedOrderViewState(
    val orderId: String,
    val vitsAmount: Int,
    val isCodeEntered: Boolean
)
