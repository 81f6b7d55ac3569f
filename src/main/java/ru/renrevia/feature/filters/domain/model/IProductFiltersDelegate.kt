package ru.renrevia.feature.filters.domain.model

import ru.renrevia.feature.core.domain.model.AppliedFilterVT

/**
 * Turns a [ProductFilterModel] into the next one as the user works with single filters.
 */
interface IProductFiltersDelegate {
    fun clearAttributes(model: ProductFilterModel): ProductFilterModel

    fun getAppliedFilters(model: ProductFilterModel): List<AppliedFilterVT>

    fun removeAppliedFilter(model: ProductFilterModel, appliedFilterVT: AppliedFilterVT): ProductFilterModel
}
