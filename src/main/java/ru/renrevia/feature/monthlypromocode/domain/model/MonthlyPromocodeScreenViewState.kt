/*
 * Loading flag and optional alert text; the defaults show no loading and no error.
 */
package ru.renrevia.feature.monthlypromocode.domain.model

data class MonthlyPromocodeScreenViewState (
    val isLoading: Boolean = false,
    val alertError: String? = null,
)
