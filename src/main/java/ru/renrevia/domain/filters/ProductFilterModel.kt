/*
 * Immutable product-list filter state: selection flags for profit, price, promo and cut-price
 * filters, flags that hide three of them, and the applied attribute filters.
 */
package ru.renrevia.domain.filters

import ru.renrevia.domain.core.models.attributes.AttributeModel

data class ProductFilterModel(
    val isProfitFilterSelected: Boolean = false,
    val isPriceFilterSelected: Boolean = false,
    val isPromoFilterSelected: Boolean = false,
    val isCutPriceFilterSelected: Boolean = false,
    // чтобы скрыть фильтры
    val ignoreProfitFilter: Boolean = false,
    val ignorePromoFilter: Boolean = false,
    val ignoreCutFilter: Boolean = false,

    val appliedFilters: List<AttributeModel> = listOf(),
)
