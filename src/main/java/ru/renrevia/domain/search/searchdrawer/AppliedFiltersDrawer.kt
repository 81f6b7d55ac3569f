/*
 * Builds the applied-filters row for the search screen. Each updateData packs the model's
 * attributes, filters, filter count and three reset/delete callbacks into AttrsFiltersInfo, then
 * asks AppliedFiltersCreator for view types. It caches either one AppliedFilters entry or null,
 * and getData returns that cached value until the next update.
 */
package ru.renrevia.domain.search.searchdrawer

import ru.renrevia.domain.core.appliedfilters.AppliedFiltersCreator
import ru.renrevia.domain.core.appliedfilters.AttrsFiltersInfo
import ru.renrevia.domain.search.SearchScreenVT

class AppliedFiltersDrawer : ISearchDrawer<SearchScreenVT?> {
    private var viewType: SearchScreenVT? = null
    private val appliedFiltersCreator = AppliedFiltersCreator()

    override fun updateData(model: SearchExecuteModel) {
        val info = AttrsFiltersInfo(
            model.attributes,
            model.filters,
            model.filterCount,
            model.callBackContainer.resetFilters,
            model.callBackContainer.anDeleteFilterClick,
            model.callBackContainer.anDeleteAttrClick
        )

        val appliedFiltersVT = appliedFiltersCreator.getAppliedFiltersVT(info)

        // An empty result becomes null, so SearchDrawerInteractor filters the row out instead of
        // showing an empty container.
        if (appliedFiltersVT.isEmpty()) {
            this.viewType = null
        } else {
            this.viewType = SearchScreenVT.AppliedFilters(appliedFiltersVT)
        }
    }

    override fun getData(): SearchScreenVT? {
        return viewType
    }
}
