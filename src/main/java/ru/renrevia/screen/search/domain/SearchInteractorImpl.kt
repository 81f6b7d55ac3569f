/*
 * Implements the search interactor mostly by delegating to SearchRepository, with two pieces of
 * logic of its own. getSearchHistory zips the first server page of five with local history and
 * appends local entries not already on the server list. It then keeps the first five, so server
 * [a,b,c] with local [c,d,e,f] gives [a,b,c,d,e]. Local history is read when getSearchHistory is
 * called, not on subscription. A failed server call fails the whole Single. The result sort lives
 * in a process-wide BehaviorSubject, so a value set through one instance is read and observed
 * through all others.
 */
package ru.renrevia.screen.search.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.subjects.BehaviorSubject
import ru.renrevia.filter.domain.SortType
import ru.renrevia.screen.search.domain.model.SearchByPhraseResponse
import ru.renrevia.screen.search.domain.model.SearchResultSortType

class SearchInteractorImpl(
    private val repository: SearchRepository
) : SearchInteractor {

    // Server history first, then local entries not already on the server, at most 5 items
    override fun getSearchHistory(): Single<List<String>> =
        Singles.zip(
            repository.getSearchHistory(0, 5),
            Single.just(repository.getLocalQueryHistory())
        ) { serverHistory, localHistory ->
            serverHistory.plus(localHistory.minus(serverHistory))
                .let { it.subList(0, if (it.size < 5) it.size else 5) }
        }

    override fun searchByPhrase(query: String, page: Int, tags: String?): Single<SearchByPhraseResponse> {
        return repository.searchByPhrase(query, page, tags)
    }

    override fun observeSearchParamsChanged(): Observable<Unit> = repository.observeSearchParamsChanged()

    override fun setSort(sortType: SortType) {
        repository.setSort(sortType)
    }

    override fun getSort(): SortType = repository.getSort()

    override fun saveQueryToLocalHistory(query: String) {
        repository.saveToQueryHistory(query)
    }

    override fun getLocalQueryHistory(): ArrayList<String> = repository.getLocalQueryHistory()

    override fun getAppliedFilter(): Map<String, Boolean> = repository.getAppliedFilter()

    override fun saveSelectedFilter(values: Map<String, Boolean>) {
        repository.saveSelectedFilter(values)
    }

    /**
     * Setting emits to every current subscriber. Reading falls back to DEFAULT only when the
     * subject holds no value.
     */
    override var chosenSortingSearchResult: SearchResultSortType
        get() = chosenSortingSearchResultSubject.value ?: SearchResultSortType.DEFAULT
        set(value) = chosenSortingSearchResultSubject.onNext(value)

    /**
     * Because this is a BehaviorSubject, each new subscriber receives the latest sort at once.
     */
    override val chosenSortingSearchResultObservable: Observable<SearchResultSortType>
        get() = chosenSortingSearchResultSubject

    companion object {
        // The dialog and the results screen get interactors of their own components.
        private val chosenSortingSearchResultSubject =
            BehaviorSubject.createDefault(SearchResultSortType.DEFAULT)
    }
}
