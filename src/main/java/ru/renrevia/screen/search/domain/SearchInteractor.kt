/*
 * Defines the search domain contract: merged query history, paged phrase search, sort and filter
 * state, and a result-sort choice that can be read as a property or followed as a stream.
 */
package ru.renrevia.screen.search.domain

import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.search.domain.model.SearchByPhraseResponse
import ru.renrevia.screen.search.domain.model.SearchResultSortType

interface SearchInteractor {
    fun getSearchHistory(): Single<List<String>>
    /**
     * Calls made through this interface get page 0 and null tags unless the caller sets them.
     */
    fun searchByPhrase(query: String, page: Int = 0, tags: String? = null): Single<SearchByPhraseResponse>
    fun observeSearchParamsChanged(): Observable<Unit>
    fun setSort(sortType: SortType)
    fun getSort(): SortType
    fun saveQueryToLocalHistory(query: String)
    fun getLocalQueryHistory(): ArrayList<String>
    fun getAppliedFilter(): Map<String, Boolean>
    fun saveSelectedFilter(values: Map<String, Boolean>)
    /**
     * The sort chosen in the search results' sort dialog, shared by every search screen.
     */
    var chosenSortingSearchResult: SearchResultSortType
    val chosenSortingSearchResultObservable: Observable<SearchResultSortType>
}
