/*
 * One-shot commands for the screen: share a link, or show the clear-cart alert.
 */
package ru.renrevia.domain.cart.cart

sealed class CartScreenAction {
    class ShareCartLink(val link: String):CartScreenAction()
    class ShowClearCartAlert:CartScreenAction()
}
