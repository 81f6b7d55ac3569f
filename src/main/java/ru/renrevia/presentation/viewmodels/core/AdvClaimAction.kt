/*
 * One-shot effect that ClaimAdvViewModelKmm emits through viewAction, carrying the text to
 * display.
 */
package ru.renrevia.presentation.viewmodels.core

sealed class AdvClaimAction {
    class OpenSuccessView(val text: String) : AdvClaimAction()
}
