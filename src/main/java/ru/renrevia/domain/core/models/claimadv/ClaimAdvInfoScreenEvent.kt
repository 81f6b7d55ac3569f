/*
 * Claim screen events from the user: text edits, sending the claim, and closing the dialog.
 */
package ru.renrevia.domain.core.models.claimadv

sealed class ClaimAdvInfoScreenEvent {
    /**
     * A plain class rather than a data class, so two instances never compare equal by text.
     */
    class OnTextChanged(val text: String) : ClaimAdvInfoScreenEvent()
    object SendClaim : ClaimAdvInfoScreenEvent()
    data object CloseDialog : ClaimAdvInfoScreenEvent()
}
