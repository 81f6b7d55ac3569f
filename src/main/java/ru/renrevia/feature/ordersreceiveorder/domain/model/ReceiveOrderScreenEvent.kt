/*
 * User inputs on the receive-order screen: closing it, editing the code (the event carries the new
 * text), submitting, opening the scanner and receiving without a code.
 */
package ru.renrevia.feature.ordersreceiveorder.domain.model

sealed class ReceiveOrderScreenEvent {
    object CloseDialog : ReceiveOrderScreenEvent()
    class ReceiveCodeChanged(val code : String) : ReceiveOrderScreenEvent()
    object ReceiveOrder : ReceiveOrderScreenEvent()
    object OnScannerClick : ReceiveOrderScreenEvent()
    object ReceiveOrderWithoutCode : ReceiveOrderScreenEvent()
}
