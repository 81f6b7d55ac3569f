/*
 * One-off actions the order-created screen emits; only OpenGift carries data, a link string.
 */
package ru.renrevia.domain.cart.ordercreated

sealed class OrderCreatedScreenAction {
    class OpenGift(val link: String) : OrderCreatedScreenAction()
    /**
     * These two are plain classes, not objects, so each instance differs from every other.
     */
    class OpenTelegram: OrderCreatedScreenAction()
    class OpenSettings : OrderCreatedScreenAction()
}
