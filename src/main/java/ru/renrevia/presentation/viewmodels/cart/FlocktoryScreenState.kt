/*
 * Holds the gift dialog's timer text, which is empty until the view model sets it.
 */
package ru.renrevia.presentation.viewmodels.cart

data class FlocktoryScreenState(
    val timerText: String = ""
)
