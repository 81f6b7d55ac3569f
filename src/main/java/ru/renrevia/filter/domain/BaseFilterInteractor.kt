/*
 * Generic contract for a filter interactor over a value type T: the sort and filter streams emit
 * the current sort paired with the applied filter wrapped in FilterCanDoIt.
 */
package ru.renrevia.filter.domain

import io.reactivex.Observable

interface BaseFilterInteractor<T> {

    fun saveSelectedFilter(values: T)
    fun observeSearchParamsChanged(): Observable<Unit>
    fun observeChangedProductsFilters(): Observable<Pair<SortType, FilterCanDoIt<T>>>
    fun observeChangedProductsSort(): Observable<Pair<SortType, FilterCanDoIt<T>>>
    fun getAppliedFilter(): FilterCanDoIt<T>
    fun setSort(sortType: SortType)
    fun getSort(): SortType

}
