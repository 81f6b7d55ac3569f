/*
 * Screen commands: show a thank-you for an amount, or close its bottom sheet.
 */
package ru.renrevia.feature.charity.domain.model

sealed class CharityScreenAction {
    data class ShowThankDialog(val amount: Int) : CharityScreenAction()
    data object CloseThankBottomSheet : CharityScreenAction()
}
