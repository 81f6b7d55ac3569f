package ru.renrevia.feature.productfilters.presentation.viewmodel

/**
 * Toggle values of the filter screen, internal to the module.
 */
internal data class TogglesState(
    val isProfitFilterSelected: Boolean,
    val isPriceFilterSelected: Boolean,
    val isPromoFiltersSelected: Boolean,
    val isCutPriceSelected: Boolean
)
