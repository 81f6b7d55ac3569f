/*
 * Claim dialog state, holding the entered text and the send button loading flag.
 */
package ru.renrevia.feature.claimreview.domain.model

data class ClaimReviewViewState(
	val isSendBtnLoading: Boolean,
	val claimText: String,
)
