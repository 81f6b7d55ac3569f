/*
 * Turns the attributes and switch filters held in an AttrsFiltersInfo into removable chips. Each
 * range attribute gives up to two bound chips, each other attribute one chip per used value, and
 * each switched-on filter except promo one chip. A chip's click builds the attribute or filter as
 * it would be without that chip and hands it to the info's callbacks. getAppliedFiltersVT puts a
 * clear-all chip in front of the result.
 */
package ru.renrevia.domain.core.appliedfilters

import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.utils.managers.resourses.Strings
import ru.renrevia.domain.search.AppliedFiltersVT

class AppliedFiltersCreator {

    fun createAppliedFilters(attrAndFiltersInfo: AttrsFiltersInfo): List<AppliedFilterModel> {
        val listOfFilters = attrAndFiltersInfo.attributes
        val turnedOnFilters = attrAndFiltersInfo.filters

        val createdFiltersFromAttrs = mutableListOf<AppliedFilterModel>()

        listOfFilters.forEach { model ->
            val listOfAppliedFilter = when (model.type) {
                AttributeType.Range -> {
                    // A lower-bound chip appears only when usedMin differs from min; e.g. min 100
                    // and usedMin 500 give a "from 500" chip, while equal values, both null
                    // included, give none.
                    val minPrice = if (model.numValues?.min == model.numValues?.usedMin) null else {
                        if (model.numValues?.min != null || model.numValues?.usedMin != null) {
                            // The label shows usedMin, or 0 when it is null.
                            Pair(
                                model.name,
                                Strings["attribute_price_from_with_ruble_text", model.numValues?.usedMin ?: 0]
                            )
                        } else {
                            null
                        }
                    }
                    // The upper bound follows the same rule, e.g. max 9000 and usedMax 3000 give a
                    // "to 3000" chip.
                    val maxPrice = if (model.numValues?.max == model.numValues?.usedMax) null else {
                        if (model.numValues?.max != null || model.numValues?.usedMax != null) {
                            Pair(
                                model.name,
                                Strings["attribute_price_to_with_ruble_text", model.numValues?.usedMax ?: 0]
                            )
                        } else {
                            null
                        }
                    }

                    // A bound's chip moves that bound back to its limit (Max resets usedMin, Min usedMax).
                    listOfNotNull(
                        minPrice?.let { AppliedFilterModel(it.first, it.second) { clearPriceBoundAttr(model, attrAndFiltersInfo, PriceType.Max) } },
                        maxPrice?.let { AppliedFilterModel(it.first, it.second) { clearPriceBoundAttr(model, attrAndFiltersInfo, PriceType.Min) } }
                    )
                }
                else -> {
                    // Only values flagged used get a chip, each titled with the attribute name; an
                    // attribute with no used value adds nothing.
                    model.multiValues.filter { it.used }.map { value ->
                        AppliedFilterModel(
                            title = model.name,
                            value = value.name,
                            // The attribute with this value unselected.
                            onTagClick = {
                                attrAndFiltersInfo.anDeleteAttrClick(
                                    model.copy(multiValues = model.multiValues.map { if (it == value) it.copy(used = false) else it })
                                )
                            }
                        )
                    }
                }
            }

            // Chips keep the attributes' order, with the lower bound before the upper.
            createdFiltersFromAttrs.addAll(listOfAppliedFilter)
        }

        // With no attribute chip, no switched-on filter and a priceMode of 0, the method returns
        // an empty list early.
        val showAttrsFilters =  turnedOnFilters.any { it.isTurnedOn() } || createdFiltersFromAttrs.isNotEmpty() || attrAndFiltersInfo.priceMode != 0
         if (!showAttrsFilters) return emptyList()

        // Each click reports the same filter type switched off; mapNotNull drops the promo filter.
        val createdFiltersFromFilters = turnedOnFilters.filter { it.isTurnedOn() }.mapNotNull {
            when (it) {
                is FilterType.PriceFilter -> AppliedFilterModel(title = Strings["filter_price_label"],
                    onTagClick = { attrAndFiltersInfo.anDeleteFilterClick(FilterType.PriceFilter(false)) }
                )
                is FilterType.ProfitFilter -> AppliedFilterModel(title = Strings["filter_discount_tag_text"],
                    onTagClick = { attrAndFiltersInfo.anDeleteFilterClick(FilterType.ProfitFilter(false)) }
                )
                is FilterType.CutPriceFilter -> AppliedFilterModel(title =  Strings["filter_discount_only_label"],
                    onTagClick = { attrAndFiltersInfo.anDeleteFilterClick(FilterType.CutPriceFilter(false)) }
                )
                is FilterType.PromoFilter -> null
            }
        }

        // Attribute chips come first, then filter chips in the filters' order.
        return createdFiltersFromAttrs + createdFiltersFromFilters
    }

    /**
     * The applied filters as the list screens' chips: the "clear all" chip first (as the filter
     * rows show it), then one chip per applied filter; empty when nothing is applied.
     */
    fun getAppliedFiltersVT(attrAndFiltersInfo: AttrsFiltersInfo): List<AppliedFiltersVT> {
        val filters = createAppliedFilters(attrAndFiltersInfo)
        if (filters.isEmpty()) return emptyList()
        // clearAllAttributes is passed as it is, so it is null when the primary constructor built
        // the info.
        return listOf(AppliedFiltersVT.ClearFilterTag(attrAndFiltersInfo.clearAllAttributes)) +
            filters.map { AppliedFiltersVT.FilterTag(it.title, it.value, it.onTagClick) }
    }

    companion object {
        // Moves one used bound of the range back to its limit and reports the changed attribute.
        fun clearPriceBoundAttr(model: AttributeModel, info: AttrsFiltersInfo, type: PriceType) {
            // E.g. min 0 and usedMin 500 with Max give usedMin 0 and leave usedMax as it is; a
            // null numValues stays null.
            val newMinMax = when(type) {
                PriceType.Max -> model.numValues?.copy(usedMin = model.numValues.min)
                PriceType.Min -> model.numValues?.copy(usedMax = model.numValues.max)
            }
            val newModel = model.copy(numValues = newMinMax)
            // The passed model is not modified, since copy builds a new one; only the callback
            // applies the change.
            info.anDeleteAttrClick(newModel)
        }
    }
}
