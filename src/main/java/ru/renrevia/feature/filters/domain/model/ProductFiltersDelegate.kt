package ru.renrevia.feature.filters.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.AttributeType
import ru.renrevia.feature.core.domain.model.PriceType
import ru.renrevia.feature.core.domain.model.hasUsedMultiValue
import ru.renrevia.feature.core.domain.model.isNumRangeNarrowed

/*
Класс [ProductFiltersDelegate] предоставляет функции для трансформации [ProductFilterModel]
на основании взаимодействия с конкретными фильтрами
 */
class ProductFiltersDelegate : IProductFiltersDelegate {

    /**
     * Restores each flag to its screen default rather than to false: profit to isInPromotion,
     * minIsUsed to minIsUsedByDefault, isPharmacyCard to isPharmacyCardByDefault. maxIsUsed always
     * goes false and every attribute is dropped.
     */
    override fun clearAttributes(model: ProductFilterModel): ProductFilterModel =
        model.copy(
            profit = model.isInPromotion,
            minIsUsed = model.minIsUsedByDefault,
            maxIsUsed = false,
            isPharmacyCard = model.isPharmacyCardByDefault,
            attributes = listOf()
        )

    override fun getAppliedFilters(model: ProductFilterModel): List<AppliedFilterVT> =
        buildList {
            // The price chip depends only on minIsUsed; maxIsUsed never adds a chip here.
            if (model.minIsUsed) {
                add(AppliedFilterVT.PriceFilter)
            }
            // A flag that only matches its screen default produces no chip, so profit on a
            // promotion screen is not listed.
            if (model.profit && !model.isInPromotion) {
                add(AppliedFilterVT.ProfitFilter)
            }
            if (model.isPharmacyCard && !model.isPharmacyCardByDefault) {
                add(AppliedFilterVT.CutPriceFilter)
            }
            model.attributes.forEach { attribute ->
                addAll(
                    when (attribute.type) {
                        // A range gives up to two chips, one for each bound that differs from its
                        // limit. Example: min 0, max 1000, usedMin 0, usedMax 500 gives one Max
                        // chip with 500. Without numValues it gives none.
                        AttributeType.NumRange -> {
                            attribute.numValues?.let { numValuesModel ->
                                buildList {
                                    if (numValuesModel.min != numValuesModel.usedMin)
                                        add(
                                            AppliedFilterVT.RangeFilter(
                                                parentAttribute = attribute,
                                                priceVT = numValuesModel.usedMin,
                                                priceType = PriceType.Min
                                            )
                                        )
                                    if (numValuesModel.max != numValuesModel.usedMax)
                                        add(
                                            AppliedFilterVT.RangeFilter(
                                                parentAttribute = attribute,
                                                priceVT = numValuesModel.usedMax,
                                                priceType = PriceType.Max
                                            )
                                        )
                                }
                            } ?: listOf()
                        }
                        else -> {
                            // One chip per used value, in list order; unused values are skipped.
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
            // Removing a chip sets its flag to false, not to the default that clearAttributes
            // restores.
            appliedFilterVT == AppliedFilterVT.PriceFilter -> {
                model.copy(minIsUsed = false)
            }
            appliedFilterVT == AppliedFilterVT.ProfitFilter -> {
                model.copy(profit = false)
            }
            appliedFilterVT == AppliedFilterVT.CutPriceFilter -> {
                model.copy(isPharmacyCard = false)
            }
            // Resets only the removed bound to its limit, on the attribute whose attributeUrl
            // matches. The filter below runs over every attribute, not just the matched one.
            appliedFilterVT is AppliedFilterVT.RangeFilter -> {
                model.copy(
                    attributes = buildList {
                        model.attributes.forEach { attributeModel ->
                            (if (attributeModel.attributeUrl ==
                                appliedFilterVT.parentAttribute.attributeUrl
                            ) {
                                attributeModel.copy(
                                    numValues = attributeModel.numValues?.let { numValuesModel ->
                                        when (appliedFilterVT.priceType) {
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
            // Only the value with the matching url is set unused. The attribute stays in the list
            // even with no used values left, unlike the range branch.
            appliedFilterVT is AppliedFilterVT.MultiValueFilter -> {
                model.copy(
                    attributes = model.attributes.map { attributeModel ->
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
