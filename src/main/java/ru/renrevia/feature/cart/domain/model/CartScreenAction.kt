/*
 * One-off commands for the cart screen: share a link, or ask before clearing.
 */
package ru.renrevia.feature.cart.domain.model

internal sealed class CartScreenAction {
    class ShareCartLink(val link: String) : CartScreenAction()
    class ShowClearCartAlert : CartScreenAction()
}
