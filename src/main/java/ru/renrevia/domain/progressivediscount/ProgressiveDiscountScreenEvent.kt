/*
 * Three payload-free screen events: open orders, open auth, or close the dialog.
 */
package ru.renrevia.domain.progressivediscount

sealed class ProgressiveDiscountScreenEvent {
    data object OpenOrders: ProgressiveDiscountScreenEvent()
    data object CloseDialog: ProgressiveDiscountScreenEvent()
    data object OpenAuth: ProgressiveDiscountScreenEvent()
}
