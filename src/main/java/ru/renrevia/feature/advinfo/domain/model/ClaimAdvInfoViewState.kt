/*
 * Claim dialog state: the typed text, and whether a send is in progress.
 */
package ru.renrevia.feature.advinfo.domain.model

data class ClaimAdvInfoViewState(
    val isSendBtnLoading: Boolean,
    val claimText: String
)
