/*
 * Compose-stable screen state; defaults give blank texts and a hidden claim button.
 */
package ru.renrevia.domain.core.models.advinfo

import androidx.compose.runtime.Immutable

@Immutable
data class AdvInfoViewState(
    val title: String = "",
    val subTitle: String = "",
    val isShowClaimButton: Boolean = false,
)
