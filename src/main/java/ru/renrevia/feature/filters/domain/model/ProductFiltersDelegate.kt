/*
 * Turns a ProductFilterModel into the list of applied-filter items and back, so that all filters
 * can be cleared or one can be undone. getAppliedFilters reads three boolean flags and the
 * appliedFilters attributes, and emits one AppliedFilterVT per active filter. removeAppliedFilter
 * takes one of those items and returns a copy of the model with that filter undone. It matches
 * attributes by attributeUrl and values by url. The class keeps no state of its own: each call
 * works only on the model passed in and returns its changes through copy.
 */
package ru.renrevia.feature.filters.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.feature.core.domain.model.hasUsedMultiValue
import ru.renrevia.feature.core.domain.model.isNumRangeNarrowed
import ru.renrevia.domain.core.appliedfilters.PriceType

/*
Класс [ProductFiltersDelegate] предоставляет функции для трансформации [ProductFilterModel]
на основании взаимодействия с конкретными фильтрами
 */
class ProductFiltersDelegate : IProductFiltersDelegate {

    /**
     * Restores each flag to its screen default rather than to false: a flag the screen ignores
     * (sets itself) keeps its value, price goes false and every attribute is dropped.
     */
    override fun clearAttributes(model: ProductFilterModel): ProductFilterModel =
        model.copy(
            isProfitFilterSelected = model.isProfitFilterSelected && model.ignoreProfitFilter,
            isPriceFilterSelected = false,
            isPromoFilterSelected = model.isPromoFilterSelected && model.ignorePromoFilter,
            isCutPriceFilterSelected = model.isCutPriceFilterSelected && model.ignoreCutFilter,
            appliedFilters = listOf()
        )

    /**
     * Items come out in a fixed order: price, then profit, then cut price, then attribute items in
     * the order of appliedFilters. Profit and cut price are listed only when the screen does not
     * ignore them; price has no ignore flag to check.
     */
    override fun getAppliedFilters(model: ProductFilterModel): List<AppliedFilterVT> =
        buildList {
            if (model.isPriceFilterSelected) {
                add(AppliedFilterVT.PriceFilter)
            }
            if (model.isProfitFilterSelected && !model.ignoreProfitFilter) {
                add(AppliedFilterVT.ProfitFilter)
            }
            if (model.isCutPriceFilterSelected && !model.ignoreCutFilter) {
                add(AppliedFilterVT.CutPriceFilter)
            }
            model.appliedFilters.forEach { attribute ->
                addAll(
                    when (attribute.type) {
                        // A range attribute gives up to two items, one for each bound moved away
                        // from its limit, and none when numValues is null. Example: min 0, max
                        // 100, usedMin 20 and usedMax 100 give one Min item with value 20.
                        AttributeType.Range -> {
                            attribute.numValues?.let { numValuesModel ->
                                buildList {
                                    if (numValuesModel.min != numValuesModel.usedMin)
                                        add(
                                            AppliedFilterVT.RangeFilter(
                                                parentAttribute = attribute,
                                                value = numValuesModel.usedMin,
                                                priceType = PriceType.Min
                                            )
                                        )
                                    if (numValuesModel.max != numValuesModel.usedMax)
                                        add(
                                            AppliedFilterVT.RangeFilter(
                                                parentAttribute = attribute,
                                                value = numValuesModel.usedMax,
                                                priceType = PriceType.Max
                                            )
                                        )
                                }
                            } ?: listOf()
                        }
                        else -> {
                            // Every other type is read from multiValues only: each value with used
                            // set gives one item, in list order.
                            buildList {
                                attribute.multiValues.forEach { multiValuesModel ->
                                    if (multiValuesModel.used)
                                        add(
                                            AppliedFilterVT.MultiValueFilter(
                                                multiValue = multiValuesModel,
                                                parentAttribute = attribute
                                            )
                                        )
                                }
                            }
                        }
                    }
                )
            }
        }

    /*
    Функция принимает на вход посредством аргументов [model]
    (собственно текущий стейт) и [appliedFilterVT] (конкретный примененный фильтр),
    который нужно удалить. На выходе отдаёт нам обновлённый [ProductFilterModel]
     */
    override fun removeAppliedFilter(
        model: ProductFilterModel,
        appliedFilterVT: AppliedFilterVT
    ): ProductFilterModel =
        when {
            // Flag filters are matched by equality and just clear their flag; their ignore flags
            // are not checked here. Any item type not handled below throws
            // NoWhenBranchMatchedException.
            appliedFilterVT == AppliedFilterVT.PriceFilter -> {
                model.copy(isPriceFilterSelected = false)
            }
            appliedFilterVT == AppliedFilterVT.ProfitFilter -> {
                model.copy(isProfitFilterSelected = false)
            }
            appliedFilterVT == AppliedFilterVT.CutPriceFilter -> {
                model.copy(isCutPriceFilterSelected = false)
            }
            // Moves the chosen bound back to its limit on the attribute with the same
            // attributeUrl. It then rebuilds the list and keeps an attribute only if
            // isNumRangeNarrowed or hasUsedMultiValue holds for it. Example: min 0, max 100,
            // usedMin 20; removing the Min item sets usedMin back to 0 before the check runs. The
            // same check also drops any other attribute for which neither test holds.
            appliedFilterVT is AppliedFilterVT.RangeFilter -> {
                model.copy(
                    appliedFilters = buildList {
                        model.appliedFilters.forEach { attributeModel ->
                            (if (attributeModel.attributeUrl ==
                                appliedFilterVT.parentAttribute.attributeUrl
                            ) {
                                attributeModel.copy(
                                    numValues = attributeModel.numValues?.let { numValuesModel ->
                                        when (appliedFilterVT.priceType) {
                                            // Only the Min and Max bounds can be reset; any other
                                            // priceType throws.
                                            PriceType.Min -> numValuesModel.copy(usedMin = numValuesModel.min)
                                            PriceType.Max -> numValuesModel.copy(usedMax = numValuesModel.max)
                                            else -> throw NoWhenBranchMatchedException()
                                        }
                                    }
                                )
                            } else {
                                attributeModel
                            })
                                // атрибуты без активных значений в список не попадают
                                .takeIf { attribute ->
                                    attribute.isNumRangeNarrowed() ||
                                            attribute.hasUsedMultiValue()
                                }
                                ?.let { add(it) }
                        }
                    }
                )
            }
            // Clears used on the value whose url matches, inside the attribute with the matching
            // attributeUrl. Unlike the range branch, the attribute stays in the list even when no
            // used value remains.
            appliedFilterVT is AppliedFilterVT.MultiValueFilter -> {
                model.copy(
                    appliedFilters = model.appliedFilters.map { attributeModel ->
                        if (attributeModel.attributeUrl ==
                            appliedFilterVT.parentAttribute.attributeUrl
                        ) {
                            attributeModel.copy(
                                multiValues = attributeModel.multiValues.map { multiValuesModel ->
                                    if (multiValuesModel.url == appliedFilterVT.multiValue.url)
                                        multiValuesModel.copy(used = false)
                                    else multiValuesModel
                                }
                            )
                        } else {
                            attributeModel
                        }
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
}
