/*
 * The user events that FloctoryGiftViewModelKmm.obtainEvent maps to view actions.
 */
package ru.renrevia.presentation.viewmodels.cart

sealed class FlocktoryEvent {
    object OpenLink : FlocktoryEvent()
    object DismissDialog : FlocktoryEvent()
}
