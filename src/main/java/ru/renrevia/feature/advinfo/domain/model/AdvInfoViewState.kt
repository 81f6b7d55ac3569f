/*
 * Text shown on the info screen, and whether the claim button appears.
 */
package ru.renrevia.feature.advinfo.domain.model

data class AdvInfoViewState(
    val title: String,
    val subTitle: String,
    val isShowClaimButton: Boolean,
)
