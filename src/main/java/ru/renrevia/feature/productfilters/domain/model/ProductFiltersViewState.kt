package ru.renrevia.feature.productfilters.domain.model

/**
 * attributes is List<Any>, so consumers must check each element's type before using it.
 */
data class ProductFiltersViewState (
    val isConfirmButtonEnabled: Boolean,
    val isResetButtonVisible: Boolean,
    val isProfitFilterVisible: Boolean,
    val isProfitFilterSelected: Boolean,
    val isPriceFilterSelected: Boolean,
    val isPromoFiltersSelected: Boolean,
    val isCutPriceVisible: Boolean,
    val isCutPriceSelected: Boolean,
    val attributes: List<Any>
)
