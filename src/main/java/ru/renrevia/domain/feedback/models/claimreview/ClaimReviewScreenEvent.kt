/*
 * Events sent from the claim review screen: send, close the dialog, or edit text.
 */
package ru.renrevia.domain.feedback.models.claimreview

sealed class ClaimReviewScreenEvent {
    object SendClaim : ClaimReviewScreenEvent()
    data object CloseDialog : ClaimReviewScreenEvent()
    class OnTextChanged(val text: String) : ClaimReviewScreenEvent()
}
