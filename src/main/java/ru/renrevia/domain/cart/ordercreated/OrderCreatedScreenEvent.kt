/*
 * Events the order-created screen sends in: closing or dismissing the dialog, checking
 * notification status, setting up email, choosing or refusing a gift, and tapping the Telegram
 * link or notification button.
 */
package ru.renrevia.domain.cart.ordercreated

sealed class OrderCreatedScreenEvent {
    data object CloseDialog : OrderCreatedScreenEvent()
    /**
     * Unlike its siblings, this is a plain object, so its toString is not generated from the name.
     */
    object OnDismiss : OrderCreatedScreenEvent()
    data object CheckIsNotificationsEnabled : OrderCreatedScreenEvent()
    data object SetupEmailClick : OrderCreatedScreenEvent()
    data object SelectGift : OrderCreatedScreenEvent()
    data object RefuseGift : OrderCreatedScreenEvent()
    data object TelegramLinkClick : OrderCreatedScreenEvent()
    data object EnableNotificationClick : OrderCreatedScreenEvent()
}
