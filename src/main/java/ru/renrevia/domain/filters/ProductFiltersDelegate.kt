/*
 * Pure transformations of ProductFilterModel: resetting every filter, expanding the model into a
 * flat list of applied-filter view items, and removing one such item. Each operation builds its
 * result with copy rather than changing the model passed in. The items produced by
 * getAppliedFiltersVT are what removeFilter takes back: their parent attribute is matched by
 * attributeUrl, and multi-values are matched by url.
 */
package ru.renrevia.domain.filters

import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.domain.core.appliedfilters.PriceType
import ru.renrevia.domain.core.models.attributes.AttributeModel
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.domain.core.models.attributes.isMaxUsed
import ru.renrevia.domain.core.models.attributes.isMinUsed
import ru.renrevia.domain.core.models.attributes.isUsedIntervalFilters
import ru.renrevia.domain.core.models.attributes.isUsedStaticFilters

class ProductFiltersDelegate : IProductFiltersDelegate {

    /**
     * Price and attribute filters are cleared. Ignored filters end up marked as selected, but both
     * countSelectedFilters and getAppliedFiltersVT skip selected-and-ignored flags, so a reset
     * model counts 0.
     */
    fun reset(model: ProductFilterModel): ProductFilterModel {
        // выбор фильтров прибыли, акций и уценки принимает значения их флагов игнорирования
        return model.copy(
            isProfitFilterSelected = model.ignoreProfitFilter,
            isPriceFilterSelected = false,
            isPromoFilterSelected = model.ignorePromoFilter,
            isCutPriceFilterSelected = model.ignoreCutFilter,
            appliedFilters = listOf(),
        )
    }

    /**
     * Items come in a fixed order: price, then profit, then cut price, then the items of each
     * applied attribute in list order.
     */
    fun getAppliedFiltersVT(model: ProductFilterModel): List<AppliedFilterVT> {

        val filters = buildList<AppliedFilterVT> {

            if (model.isPriceFilterSelected) add(AppliedFilterVT.PriceFilter)

            if (model.isProfitFilterSelected && !model.ignoreProfitFilter)
                add(AppliedFilterVT.ProfitFilter)

            if (model.isCutPriceFilterSelected && !model.ignoreCutFilter)
                add(AppliedFilterVT.CutPriceFilter)

            model.appliedFilters.forEach { attr ->
                when (attr.type) {
                    // A range attribute yields up to two items, one per used bound. numValues is
                    // dereferenced with !! only after isMinUsed or isMaxUsed has returned true for
                    // it.
                    AttributeType.Range -> {
                        val rangeAttributes = buildList<AppliedFilterVT> {
                            if (attr.numValues.isMinUsed()) add(
                                AppliedFilterVT.RangeFilter(
                                    attr,
                                    attr.numValues!!.usedMin,
                                    PriceType.Min
                                )
                            )
                            if (attr.numValues.isMaxUsed()) add(
                                AppliedFilterVT.RangeFilter(
                                    attr,
                                    attr.numValues!!.usedMax,
                                    PriceType.Max
                                )
                            )
                        }
                        addAll(rangeAttributes)
                    }
                    else -> {
                        // Every non-range attribute type contributes one MultiValueFilter per used
                        // value. The item carries its parent attribute so that removeFilter can
                        // find it again.
                        val multiValueAttributes: List<AppliedFilterVT> =
                            buildList<AppliedFilterVT> {
                                attr.multiValues.forEach {
                                    if (it.used) {
                                        add(AppliedFilterVT.MultiValueFilter(it, attr))
                                    }
                                }
                            }
                        addAll(multiValueAttributes)
                    }
                }
            }
        }

        return filters
    }

    /**
     * Price, profit and cut-price items only clear their own flag. Range and multi-value items are
     * traced back to their attribute through the parent's attributeUrl.
     */
    fun removeFilter(model: ProductFilterModel, filter: AppliedFilterVT): ProductFilterModel {
        return when (filter) {
            AppliedFilterVT.PriceFilter -> model.copy(isPriceFilterSelected = false)
            AppliedFilterVT.ProfitFilter -> model.copy(isProfitFilterSelected = false)
            AppliedFilterVT.CutPriceFilter -> model.copy(isCutPriceFilterSelected = false)

            is AppliedFilterVT.RangeFilter -> {
                // The removed bound is reset to the attribute's full-range limit. Afterwards,
                // every attribute, not only the changed one, is kept only if isUsedIntervalFilters
                // or isUsedStaticFilters still reports it as used. Example: usedMin 100 in a
                // 0..500 range becomes 0, and the attribute is dropped if neither check then
                // holds.
                val newAppliedFilters = buildList<AttributeModel> {
                    model.appliedFilters.forEach { currentAttr ->
                        val isSameAttr = currentAttr.attributeUrl == filter.parentAttribute.attributeUrl
                        val newAttr = if (isSameAttr) {
                            val newNumValues = when (filter.priceType) {
                                // If numValues is null, ?. yields null and the attribute keeps
                                // null numValues, so the !! inside is never reached.
                                PriceType.Min -> currentAttr.numValues?.copy(
                                    usedMin = currentAttr.numValues!!.min
                                )
                                PriceType.Max -> currentAttr.numValues?.copy(
                                    usedMax = currentAttr.numValues!!.max
                                )
                            }
                            currentAttr.copy(numValues = newNumValues)
                        } else currentAttr

                        if (
                            newAttr.isUsedIntervalFilters()
                            || newAttr.isUsedStaticFilters()
                        ) {
                            add(newAttr)
                        }
                    }
                }
                model.copy(appliedFilters = newAppliedFilters)
            }

            is AppliedFilterVT.MultiValueFilter -> {
                // Attributes stay in the list even after their last used value is cleared. Only
                // the value whose url matches the item gets used = false.
                val newAppliedFilters = model.appliedFilters.map { currentAttr ->
                    val isSameAttr = currentAttr.attributeUrl == filter.parentAttribute.attributeUrl
                    if (isSameAttr) {
                        currentAttr.copy(
                            multiValues = currentAttr.multiValues.map {
                                if (it.url == filter.multiValue.url)
                                    it.copy(used = false) else it
                            }
                        )
                    } else currentAttr
                }

                model.copy(appliedFilters = newAppliedFilters)
            }
        }
    }
}
