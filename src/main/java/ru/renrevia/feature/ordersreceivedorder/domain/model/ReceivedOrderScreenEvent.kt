/*
 * Three user inputs from the received-order dialog, each answered by a navigation call.
 */
package ru.renrevia.feature.ordersreceivedorder.domain.model

sealed class ReceivedOrderScreenEvent {
    object CloseDialog : ReceivedOrderScreenEvent()

    object GoToMyVits : ReceivedOrderScreenEvent()

    object OpenReceiveOrderAgain : ReceivedOrderScreenEvent()
}
