/*
 * Filter selection state: four toggles, three ignore flags that keep their toggles out of
 * countAppliedFilters, and the applied attribute filters.
 */
package ru.renrevia.feature.filters.domain.model

import ru.renrevia.feature.core.domain.model.AttributeModel

data class ProductFilterModel(
  val isProfitFilterSelected: Boolean = false,
  val isPriceFilterSelected: Boolean = false,
  val isPromoFilterSelected: Boolean = false,
  val isCutPriceFilterSelected: Boolean = false,
  val ignoreProfitFilter: Boolean = false,
  val ignorePromoFilter: Boolean = false,
  val ignoreCutFilter: Boolean = false,
  val appliedFilters: List<AttributeModel> = emptyList()
)
