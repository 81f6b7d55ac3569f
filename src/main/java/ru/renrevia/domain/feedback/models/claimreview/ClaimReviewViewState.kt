/*
 * Immutable claim review UI state: the send button's loading flag and the entered text.
 */
package ru.renrevia.domain.feedback.models.claimreview

import androidx.compose.runtime.Immutable

@Immutable
data class ClaimReviewViewState(
    val isSendBtnLoading: Boolean = false,
    val claimText: String = ""
)
