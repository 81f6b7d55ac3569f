/*
 * Holds the selected state of four filter toggles.
 */
package ru.renrevia.presentation.viewmodels.filters

data class TogglesState(
    val isProfitFilterSelected: Boolean,
    val isPriceFilterSelected: Boolean,
    val isPromoFiltersSelected: Boolean,
    val isCutPriceSelected: Boolean,
)
