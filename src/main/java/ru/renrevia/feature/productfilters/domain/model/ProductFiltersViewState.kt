package ru.renrevia.feature.productfilters.domain.model

import ru.renrevia.feature.core.domain.model.AttributeVT

/**
 * The initial state shows no toggles selected and no attributes until the view model builds them.
 */
data class ProductFiltersViewState (
    val isConfirmButtonEnabled: Boolean = false,
    val isResetButtonVisible: Boolean = false,
    val isProfitFilterVisible: Boolean = false,
    val isProfitFilterSelected: Boolean = false,
    val isPriceFilterSelected: Boolean = false,
    val isPromoFiltersSelected: Boolean = false,
    val isCutPriceVisible: Boolean = false,
    val isCutPriceSelected: Boolean = false,
    val attributes: List<AttributeVT> = emptyList()
)
