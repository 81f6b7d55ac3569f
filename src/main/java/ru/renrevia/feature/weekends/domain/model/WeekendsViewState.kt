/*
 * Holds the weekends screen's loading flag and its list of weekends.
 */
package ru.renrevia.feature.weekends.domain.model

import ru.renrevia.feature.core.domain.model.WeekendModel

data class WeekendsViewState(
    val isLoading: Boolean,
    val weekends: List<WeekendModel>,
)
