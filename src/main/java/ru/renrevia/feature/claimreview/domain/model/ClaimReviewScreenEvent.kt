/*
 * UI events for the claim dialog: editing text, sending the claim and closing.
 */
package ru.renrevia.feature.claimreview.domain.model

sealed class ClaimReviewScreenEvent {
	class OnTextChanged(val text: String) : ClaimReviewScreenEvent()

	object SendClaim : ClaimReviewScreenEvent()

	data object CloseDialog : ClaimReviewScreenEvent() 
}
