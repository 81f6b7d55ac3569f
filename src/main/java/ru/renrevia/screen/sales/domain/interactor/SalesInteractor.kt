/*
 * Gives the sales screen its actions page by page, along with access to sort and filter state held
 * in a SearchRepository. Actions pass straight through from ActionRepository. The sort and filter
 * members read and write the SearchRepository set by the secondary constructor. Built with the
 * primary constructor, that field stays unset, and touching those members throws
 * UninitializedPropertyAccessException.
 */
package ru.renrevia.screen.sales.domain.interactor

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.action.domain.model.Action
import ru.renrevia.screen.action.domain.repository.ActionRepository
import ru.renrevia.screen.search.domain.SearchRepository

class SalesInteractor(
    private val actionListRepository: ActionRepository
) {

    fun loadActions(pageIndex: Int): Single<List<Action>> {
        return actionListRepository.getActionList(pageIndex)
    }

    /** Sort and filter state of the all-products list; kept in the SearchRepository, as the mini-shop keeps it. */
    private lateinit var searchRepository: SearchRepository

    constructor(actionListRepository: ActionRepository, searchRepository: SearchRepository) : this(actionListRepository) {
        this.searchRepository = searchRepository
    }

    var sortType: SortType
        get() = searchRepository.getSort()
        set(value) = searchRepository.setSort(value)

    val filters: Map<String, Boolean>
        get() = searchRepository.getAppliedFilter()

    /**
     * Saving an empty map clears every selected filter.
     */
    fun resetFilters() = searchRepository.saveSelectedFilter(emptyMap())

    fun observeSortAndFilter(): Observable<Unit> = searchRepository.observeSearchParamsChanged()
}
