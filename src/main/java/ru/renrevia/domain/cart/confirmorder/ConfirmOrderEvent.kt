/*
 * Lists four data-free confirm-order events, each a singleton object compared by identity.
 */
package ru.renrevia.domain.cart.confirmorder

sealed class ConfirmOrderEvent {
    object LoadInfo : ConfirmOrderEvent()
    object OnBackClick : ConfirmOrderEvent()
    object OnPause : ConfirmOrderEvent()
    object SendShowScreenAnalytics : ConfirmOrderEvent()
}
