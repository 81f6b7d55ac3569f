/*
 * Inputs of the claim dialog: edited text, closing the dialog, and submitting the claim.
 */
package ru.renrevia.feature.advinfo.domain.model

sealed class ClaimAdvInfoScreenEvent {
    data class OnTextChanged(val text:String): ClaimAdvInfoScreenEvent()
    data object CloseDialog: ClaimAdvInfoScreenEvent()
    data object SendClaim: ClaimAdvInfoScreenEvent()
}
