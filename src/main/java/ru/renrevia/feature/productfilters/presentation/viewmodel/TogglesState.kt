package ru.renrevia.feature.productfilters.presentation.viewmodel

/**
 * Private to this file, so only this file can create it.
 */
private data class TogglesState(
    val isProfitFilterSelected: Boolean,
    val isPriceFilterSelected: Boolean,
    val isPromoFiltersSelected: Boolean,
    val isCutPriceSelected: Boolean
)
