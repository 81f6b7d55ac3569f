/*
 * Declares the data-side contract behind SearchInteractorImpl: remote history and phrase search as
 * Singles, local query history, sort and filter storage, and a change stream.
 */
package ru.renrevia.screen.search.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.search.domain.model.SearchByPhraseResponse

interface SearchRepository {
    /**
     * Both paging arguments are nullable. SearchInteractorImpl passes page 0 and size 5.
     */
    fun getSearchHistory(page: Int?, pageSize: Int?): Single<List<String>>
    fun searchByPhrase(query: String, page: Int = 0, tags: String? = null): Single<SearchByPhraseResponse>
    fun saveToQueryHistory(query: String)
    fun getLocalQueryHistory(): ArrayList<String>
    fun observeSearchParamsChanged(): Observable<Unit>
    fun setSort(type: SortType)
    fun getSort(): SortType

    fun getAppliedFilter(): Map<String, Boolean>
    fun saveSelectedFilter(values: Map<String, Boolean>)
}
