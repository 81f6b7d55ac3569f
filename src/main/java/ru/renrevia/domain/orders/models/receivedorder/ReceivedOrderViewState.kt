package ru.renrevia.domain.orders.models.receivedorder

/**
 * Defaults describe an empty state: no order, no vits, code not entered.
 */
data class ReceivedOrderViewState(
    val orderId: String = "",   //Number of received order
    val vitsAmount: Int = 0,    // number of vits to be added to account
    val isCodeEntered: Boolean = false, // Код получения введён
)
