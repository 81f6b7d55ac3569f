/*
 * Dialog state: the chosen percent, the percents offered, and whether the apply button shows
 * loading.
 */
package ru.renrevia.feature.selectvitamins.domain.model

internal data class SelectVitaminsViewState(
    val selectedVitaminPercent: Int,
    val vitaminsPercentsList: List<Int>,
    val isButtonLoading: Boolean
)
