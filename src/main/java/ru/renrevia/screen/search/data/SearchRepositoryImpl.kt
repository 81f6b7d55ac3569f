/*
 * Runs phrase search and fetches search history through the remote API, and reads and writes local
 * query history through the preference manager. The current sort and filters are kept in memory.
 * searchByPhrase reads them at call time, so a change affects only later calls.
 * observeSearchParamsChanged merges the sort and filter subjects so that callers can re-run the
 * search after either changes.
 */
package ru.renrevia.screen.search.data

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.filter.domain.SortType
import ru.renrevia.products.data.newapi.converter.toDomain
import ru.renrevia.screen.categorylist.data.conveter.toSearchDomain
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.screen.search.domain.model.SearchByPhraseResponse
import java.util.ArrayList

class SearchRepositoryImpl(
    private val manager: ISharedPreferenceManager,
    private val api: RenreviaRuApiClient
) : SearchRepository {

    private val sortChangeSubject = PublishSubject.create<Unit>()
    private val filtersChangeSubject = PublishSubject.create<Unit>()

    private var appliedSearchFilters: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * This sort is used until setSort is called.
     */
    private var sortType: SortType = SortType.Popular(true)

    override fun getSearchHistory(page: Int?, pageSize: Int?): Single<List<String>> =
        api.searchClient.getSearchHistory(page, pageSize).map { it.data }

    /**
     * A filter key that is absent gives null for its with-argument. Keys other than the three
     * constants may be stored, but they are never sent.
     */
    override fun searchByPhrase(
        query: String,
        page: Int,
        tags: String?,
    ): Single<SearchByPhraseResponse> = api.productClient
        .searchByPhrase(
            phrase = query,
            tags = tags,
            page = page,
            sort = sortType.typeName,
            withPrice = appliedSearchFilters[WITH_PRICE],
            withProfit = appliedSearchFilters[WITH_PROFIT],
            withPromoVits = appliedSearchFilters[WITH_PROMO_VITS]
        )
        .map { response ->
            SearchByPhraseResponse(
                categories = response.categories?.map { it.toSearchDomain() },
                products = response.result.map { it.toDomain() },
                orderId = response.orderId,
                orderNum = response.orderNum,
                tags = response.searchTags
            )
        }

    override fun saveToQueryHistory(query: String) {
        manager.saveLocalQueryHistory(query)
    }

    override fun getLocalQueryHistory(): ArrayList<String> {
        return manager.getLocalQueryHistory()
    }

    override fun observeSearchParamsChanged(): Observable<Unit> {
        // Emits on every setSort call, even for the same type, but on filter saves only when the
        // kept set changes.
        return Observable.merge(sortChangeSubject, filtersChangeSubject)
    }

    override fun setSort(type: SortType) {
        sortType = type
        sortChangeSubject.onNext(Unit)
    }

    override fun getSort(): SortType {
        return sortType
    }

    override fun getAppliedFilter(): Map<String, Boolean> {
        // Returns the same mutable map the repository keeps, so later saveSelectedFilter calls are
        // visible through a reference obtained earlier.
        return appliedSearchFilters
    }

    /**
     * Only entries whose value is true are kept, and an empty map clears every filter. A change is emitted
     * only when the kept set differs from before. For example, old {with_price=true} and new
     * {with_price=true, with_profit=false} keep the same set, so nothing is emitted.
     */
    override fun saveSelectedFilter(values: Map<String, Boolean>) {
        // The copy is taken before clearing. Comparing against appliedSearchFilters itself would
        // always find the two equal.
        val oldFilters = mutableMapOf<String, Boolean>().also {
            it.putAll(appliedSearchFilters)
        }

        appliedSearchFilters.clear()
        values
            ?.filter { entry -> entry.value }
            ?.let { appliedSearchFilters.putAll(it) }

        if (appliedSearchFilters != oldFilters) {
            filtersChangeSubject.onNext(Unit)
        }
    }

    companion object {
        /**
         * These keys must match the ones callers pass to saveSelectedFilter for the filter to
         * reach the request.
         */
        const val WITH_PRICE = "with_price"
        const val WITH_PROFIT = "with_profit"
        const val WITH_PROMO_VITS = "with_promo_vits"
    }


}
