/*
 * Implements the domain search repository by passing each call, with its arguments unchanged and
 * in the same order, to the injected SearchDataSource and returning its result as is. It keeps no
 * state of its own, so caching, errors and call order all depend on the data source.
 */
package ru.renrevia.data.search.repository

import ru.renrevia.data.search.api.SearchDataSource
import ru.renrevia.data.search.model.CatalogTypeEnum
import ru.renrevia.data.search.model.GoodRatingTypeEnum
import ru.renrevia.domain.search.ISearchRepository

class SearchRepository(private val dataSource: SearchDataSource) : ISearchRepository {

    /**
     * The return type is inferred from the data source call, so changing that signature changes
     * this override too.
     */
    override suspend fun loadMonthlyRating(
        count: Int,
        catalogId: String?,
        catalogType: CatalogTypeEnum?,
        ratingType: GoodRatingTypeEnum?,
        sortByRaw: String?
    ) = dataSource.loadMonthlyRating(
        count,
        catalogId,
        catalogType,
        ratingType,
        sortByRaw
    )

    override suspend fun loadUserRecommendation(count: Int) =
        dataSource.loadUserRecommendation(count)

    override suspend fun getPopularSearch() =
        dataSource.getPopularSearch()

    override suspend fun getHistorySearch() =
        dataSource.getHistorySearch()

    override suspend fun getSearchAutocomplete(query: String?, countResult: Int) =
        dataSource.getSearchAutocomplete(query, countResult)

    /**
     * Null strings, page and limit reach the data source unchecked.
     */
    override suspend fun getSearchByPhrase(
        query: String?,
        page: Int,
        limit: Int,
        sortByRaw: String?,
        criterionValues: String?,
        onlyInStock: Boolean,
        onlyWithDiscount: Boolean,
        onlyWithoutPrescription: Boolean,
        extendedSearch: Boolean
    ) = dataSource.getSearchByPhrase(
        query,
        page,
        limit,
        sortByRaw,
        criterionValues,
        onlyInStock,
        onlyWithDiscount,
        onlyWithoutPrescription,
        extendedSearch
    )
}
