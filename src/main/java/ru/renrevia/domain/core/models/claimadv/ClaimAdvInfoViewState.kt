/*
 * Claim screen state that starts empty, with the send button not loading.
 */
package ru.renrevia.domain.core.models.claimadv

import androidx.compose.runtime.Immutable

/**
 * Compose treats this as stable, so updates must replace the instance, typically via copy.
 */
@Immutable
data class ClaimAdvInfoViewState(
    val isSendBtnLoading: Boolean = false,
    val claimText: String = "",
)
