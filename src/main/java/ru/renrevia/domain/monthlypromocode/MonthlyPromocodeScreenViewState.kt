/*
 * Promocode screen state; it defaults to not loading, and a null alertError means no alert.
 */
package ru.renrevia.domain.monthlypromocode

data class MonthlyPromocodeScreenViewState(val isLoading: Boolean = false, val alertError: String? = null)
