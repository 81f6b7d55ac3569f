/*
 * Sealed states of the order-receive screen, each carrying the optional code being confirmed;
 * Error also carries a message.
 */
package ru.renrevia.screen.orderreceive.presentation.viewmodel

sealed class OrderReceiveState {
    abstract val code: String?

    class Loading(override val code: String? = null) : OrderReceiveState()
    class Idle(override val code: String? = null) : OrderReceiveState()
    class Error(override val code: String? = null, val errorMessage: String) : OrderReceiveState()
}
