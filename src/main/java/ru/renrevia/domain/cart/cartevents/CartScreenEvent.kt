/*
 * One-off screen actions: share a cart link or show authorization.
 */
package ru.renrevia.domain.cart.cartevents

sealed class CartScreenEvent {
    class ShareCartLink(val link: String): CartScreenEvent()
    class ShowAuthDialog: CartScreenEvent()
}
