/*
 * Defines the gift screen actions; OpenGift carries the link to open.
 */
package ru.renrevia.domain.cart.floctory

sealed class FloctoryGiftScreenAction {
    class OpenGift(val link: String) : FloctoryGiftScreenAction()
}
