/*
 * Holds the selected, default and applied product filters and the sort. Changes to filters and to
 * sort are signalled on separate Unit streams.
 */
package ru.renrevia.filter.domain

import io.reactivex.Observable
import ru.renrevia.filter.domain.model.FilterModel

interface FilterRepository {
    fun clearProductFilters()
    fun setProductsFilters(filters: List<FilterModel>)

    val appliedProductsFilters: List<FilterModel>
    fun setSort(type: SortType)
    fun saveSelectedFilter(filter: FilterModel)
    fun observeFiltersChanged(): Observable<Unit>
    fun isAppliedFilterExist(): Boolean
    val defaultProductsFilters: List<FilterModel>
    val selectedProductsFilters: List<FilterModel>
    val sort: SortType
    fun observeSortChanged(): Observable<Unit>
}
