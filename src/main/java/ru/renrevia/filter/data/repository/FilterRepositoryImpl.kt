/*
 * Keeps filter and sort state in memory and reports each change through a PublishSubject that
 * emits only Unit. Observers must read the properties after a signal, and they get only the
 * signals sent after they subscribe. setProductsFilters seeds both the default and the selected
 * lists. saveSelectedFilter and clearProductFilters then change the selected list, and
 * appliedProductsFilters is derived from it on each read.
 */
package ru.renrevia.filter.data.repository

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.filter.domain.SortType
import ru.renrevia.filter.domain.model.FilterModel

/**
 * Contains state of filter parameters.
 */
class FilterRepositoryImpl : FilterRepository {


    /**
     * Both fields get the same list instance. Neither a change signal nor a reset of
     * appliedFilterExist happens here.
     */
    override  fun setProductsFilters(filters: List<FilterModel>) {
        defaultProductFilters = filters
        selectedProductFilters = filters
    }


    private var defaultProductFilters: List<FilterModel> = listOf()
    private var selectedProductFilters: List<FilterModel> = listOf()
    private var appliedFilterExist = false
    private val filtersChangedSubject = PublishSubject.create<Unit>()

    //sort
    private val sortChangeSubject = PublishSubject.create<Unit>()
    /**
     * The sort starts as Popular(true) until setSort replaces it.
     */
    private var sortType: SortType = SortType.Popular(true)

    override fun saveSelectedFilter(filter: FilterModel) {

        // Builds a new list instead of changing entries in place. Entries for other attributes are
        // copied unchanged, and the matching entry takes the interval values or the multi-values
        // of the filter, depending on isUsedIntervalFilters.
        selectedProductFilters = selectedProductFilters.map {
            when {
                it.attributeUrl != filter.attributeUrl -> it.copy()
                filter.isUsedIntervalFilters -> it.copy(numValues = filter.numValues?.copy())
                else -> it.copy(multiValues = filter.multiValues.map { value -> value.copy() })
            }
        }
        // This is set and the signal is sent even when no entry matched attributeUrl.
        appliedFilterExist=true
        filtersChangedSubject.onNext(Unit)
    }


    override fun clearProductFilters(){
        // The selected list becomes empty instead of returning to the defaults, so both selected
        // and applied filters read as empty until setProductsFilters runs again.
        selectedProductFilters=listOf()
        appliedFilterExist=false
        filtersChangedSubject.onNext(Unit)
    }

    override fun isAppliedFilterExist(): Boolean = appliedFilterExist
    override fun observeFiltersChanged(): Observable<Unit> = filtersChangedSubject

    override val defaultProductsFilters: List<FilterModel>
        get() = defaultProductFilters
    override val selectedProductsFilters: List<FilterModel>
        get() = selectedProductFilters
    override val appliedProductsFilters: List<FilterModel>
        get() = selectedProductFilters.filter {
            it.isUsedStaticFilters || it.isUsedIntervalFilters
        }

    /**sort*/
    override fun observeSortChanged(): Observable<Unit> = sortChangeSubject
    override val sort: SortType
        get() = sortType
    override fun setSort(type: SortType){
        sortType=type
        sortChangeSubject.onNext(Unit)
    }
}
