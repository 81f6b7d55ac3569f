/*
 * A closed set of applied filter kinds: three fixed singletons, plus range and multi-value
 * variants that each keep their parent attribute.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.domain.core.appliedfilters.PriceType

sealed class AppliedFilterVT {
    object PriceFilter : AppliedFilterVT()
    object CutPriceFilter : AppliedFilterVT()
    object ProfitFilter : AppliedFilterVT()
    /**
     * Carries one numeric value together with its price type.
     */
    data class RangeFilter(
        val parentAttribute: AttributeModel,
        val value: Int,
        val priceType: PriceType
    ) :
        AppliedFilterVT()

    data class MultiValueFilter(
        val multiValue: MultiValuesModel,
        val parentAttribute: AttributeModel
    ) :
        AppliedFilterVT()
}
