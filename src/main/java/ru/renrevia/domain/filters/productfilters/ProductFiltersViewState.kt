/*
 * Snapshot of product-filters screen state: button enablement and visibility, visibility and
 * selection flags for the profit, price, promo and cut-price filters, and the attribute rows to
 * render.
 */
package ru.renrevia.domain.filters.productfilters

import ru.renrevia.domain.core.models.attributes.AttributeVT

data class ProductFiltersViewState(
    val isConfirmButtonEnabled: Boolean,
    val isResetButtonVisible: Boolean,
    val isProfitFilterVisible: Boolean,
    val isProfitFilterSelected: Boolean,
    val isPriceFilterSelected: Boolean,
    val isPromoFiltersSelected: Boolean,
    val isCutPriceVisible: Boolean,
    val isCutPriceSelected: Boolean,
    val attributes: List<AttributeVT>
)
