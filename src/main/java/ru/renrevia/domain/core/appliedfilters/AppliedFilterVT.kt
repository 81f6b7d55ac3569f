/*
 * Models one applied filter: a chosen value of a multi-value attribute, an integer value for an
 * attribute together with its price type, or one of three data-less flags.
 */
package ru.renrevia.domain.core.appliedfilters

import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.domain.core.models.attributes.MultiValuesModel

sealed class AppliedFilterVT {
    data class MultiValueFilter(
        val multiValue: MultiValuesModel,
        val parentAttribute: AttributeModel
    ) : AppliedFilterVT()
    data class RangeFilter(
        val parentAttribute: AttributeModel,
        val value: Int,
        val priceType: PriceType
    ) : AppliedFilterVT()

    object CutPriceFilter : AppliedFilterVT()
    object ProfitFilter : AppliedFilterVT()
    object PriceFilter : AppliedFilterVT()
}
