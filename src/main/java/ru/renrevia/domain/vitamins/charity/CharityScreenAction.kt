/*
 * Commands for the charity screen: close the thank-you sheet or show a thanks dialog.
 */
package ru.renrevia.domain.vitamins.charity

sealed class CharityScreenAction {
    object CloseThankBottomSheet : CharityScreenAction()
    class ShowThankDialog(val vits: Int) : CharityScreenAction()
}
