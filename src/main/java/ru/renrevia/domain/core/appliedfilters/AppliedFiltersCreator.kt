package ru.renrevia.domain.core.appliedfilters

import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.utils.managers.resourses.Strings
import unnamed.FilterClick
import unnamed.MultiValueClick
import unnamed.PriceBoundClick

class AppliedFiltersCreator {

    /**
     * Builds one chip per used attribute value or moved range bound, then one per turned-on
     * filter; returns empty when nothing is applied.
     */
    fun createAppliedFilters(attrAndFiltersInfo: AttrsFiltersInfo): List<AppliedFilterModel> {
        val listOfFilters = attrAndFiltersInfo.attributes
        val turnedOnFilters = attrAndFiltersInfo.filters

        val createdFiltersFromAttrs = mutableListOf<AppliedFilterModel>()

        listOfFilters.forEach { model ->
            val listOfAppliedFilter = when (model.type) {
                AttributeType.Range -> {
                    // A bound gets a chip only when its used value differs from the limit, and two
                    // nulls count as equal. Example: min 100 and usedMin 250 give a "from 250"
                    // chip, while a null usedMin shows 0.
                    val minPrice = if (model.numValues?.min == model.numValues?.usedMin) null else {
                        if (model.numValues?.min != null || model.numValues?.usedMin != null) {
                            Pair(
                                model.name,
                                Strings.attribute_price_from_with_ruble_text(model.numValues?.usedMin ?: 0)
                            )
                        } else {
                            null
                        }
                    }
                    // Same rule for the upper bound, compared against max.
                    val maxPrice = if (model.numValues?.max == model.numValues?.usedMax) null else {
                        if (model.numValues?.max != null || model.numValues?.usedMax != null) {
                            Pair(
                                model.name,
                                Strings.attribute_price_to_with_ruble_text(model.numValues?.usedMax ?: 0)
                            )
                        } else {
                            null
                        }
                    }

                    listOfNotNull(
                        minPrice?.let { AppliedFilterModel(it.first, it.second, PriceBoundClick(this, model, attrAndFiltersInfo, 0)) },
                        maxPrice?.let { AppliedFilterModel(it.first, it.second, PriceBoundClick(this, model, attrAndFiltersInfo, 1)) }
                    )
                }
                else -> {
                    model.multiValues.filter { it.used }.map {
                        AppliedFilterModel(
                            title = model.name,
                            value = it.name,
                            onTagClick = MultiValueClick(this, it, model, attrAndFiltersInfo)
                        )
                    }
                }
            }

            createdFiltersFromAttrs.addAll(listOfAppliedFilter)
        }

        // The list is kept if any filter is turned on, any attribute chip exists, or priceMode is
        // non-zero; otherwise nothing is shown.
        val showAttrsFilters =  turnedOnFilters.any { it.isTurnedOn() } || createdFiltersFromAttrs.isNotEmpty() || attrAndFiltersInfo.priceMode != 0
         if (!showAttrsFilters) return emptyList()

        // PromoFilter yields no chip, yet it still counts as turned on in the check above.
        val createdFiltersFromFilters = turnedOnFilters.filter { it.isTurnedOn() }.mapNotNull {
            when (it) {
                is FilterType.PriceFilter -> AppliedFilterModel(title = Strings.filter_price_label(),
                    onTagClick = FilterClick(this, attrAndFiltersInfo, 0)
                )
                is FilterType.ProfitFilter -> AppliedFilterModel(title = Strings.filter_discount_tag_text(),
                    onTagClick = FilterClick(this, attrAndFiltersInfo, 1)
                )
                is FilterType.CutPriceFilter -> AppliedFilterModel(title =  Strings.filter_discount_only_label(),
                    onTagClick = FilterClick(this, attrAndFiltersInfo, 2)
                )
                is FilterType.PromoFilter -> null
            }
        }

        // Attribute chips come before filter chips.
        val res = createdFiltersFromAttrs + createdFiltersFromFilters
        return res
    }

    companion object {
        // Moves one used bound of the range back to its limit and reports the changed attribute.
        fun clearPriceBoundAttr(model: AttributeModel, info: AttrsFiltersInfo, type: PriceType) {
            // A null numValues stays null and is reported as is.
            val newMinMax = when(type) {
                PriceType.Max -> model.numValues?.copy(usedMin = model.numValues.min)
                PriceType.Min -> model.numValues?.copy(usedMax = model.numValues.max)
            }
            val newModel = model.copy(numValues = newMinMax)
            // The callback gets a new copy, and the passed model is left unchanged.
            info.anDeleteAttrClick(newModel)
        }
    }
}
