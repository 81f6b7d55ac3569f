/*
 * Lists the gift screen events: dismissing, selecting or refusing the gift, and closing the
 * dialog.
 */
package ru.renrevia.domain.cart.floctory

sealed class FloctoryGiftScreenEvent {
    object OnDismiss : FloctoryGiftScreenEvent()
    data object SelectGift : FloctoryGiftScreenEvent()
    data object RefuseGift : FloctoryGiftScreenEvent()
    data object CloseDialog : FloctoryGiftScreenEvent()
}
