/*
 * Sealed set of one-off commands: open a Telegram bot by group name, open settings, or open a gift
 * link.
 */
package ru.renrevia.domain.cart.models.order

sealed class CreatedOrderInfoAction {
    class OpenTelegramBot(val groupName: String) : CreatedOrderInfoAction()
    object OpenSettings : CreatedOrderInfoAction()

    class OpenGift(val link: String) : CreatedOrderInfoAction()
}
