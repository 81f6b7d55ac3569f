/*
 * Implements the domain search repository by forwarding each call, arguments unchanged, to the
 * injected SearchDataSource and returning its Result as is. Nothing is cached, mapped or caught
 * here, so failures and response shapes come straight from the data source.
 */
package ru.renrevia.feature.search.data.repository

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.search.data.datasource.SearchDataSource
import ru.renrevia.feature.search.data.model.CatalogTypeEnum
import ru.renrevia.feature.search.data.model.GoodRatingTypeEnum
import ru.renrevia.feature.search.data.model.KtorAutoCompleteEx
import ru.renrevia.feature.search.data.model.KtorSearchHintListExtended
import ru.renrevia.feature.search.data.model.SearchHistoryResponse
import ru.renrevia.feature.search.domain.repository.ISearchRepository

class SearchRepository(private val searchDataSource: SearchDataSource) :
    ISearchRepository {
    override suspend fun getHistorySearch(): Result<SearchHistoryResponse> =
        searchDataSource.getHistorySearch()

    override suspend fun getPopularSearch(): Result<List<KtorSearchHintListExtended>> =
        searchDataSource.getPopularSearch()

    /**
     * A null phrase is forwarded as null, and count is passed through without any range check.
     */
    override suspend fun getSearchAutocomplete(
        phrase: String?,
        count: Int
    ): Result<KtorAutoCompleteEx> =
        searchDataSource.getSearchAutocomplete(
            phrase,
            count
        )

    /**
     * Arguments are passed by name, so reordering the data source's parameters cannot silently
     * swap the four Boolean filters.
     */
    override suspend fun getSearchByPhrase(
        query: String?,
        page: Int,
        pageSize: Int,
        attributes: String?,
        sortName: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
    ): Result<PagedListContainerResponse> =
        searchDataSource.getSearchByPhrase(
            query = query,
            page = page,
            pageSize = pageSize,
            attributes = attributes,
            sortName = sortName,
            withPrice = withPrice,
            withProfit = withProfit,
            withPromo = withPromo,
            withCutPrice = withCutPrice
        )


    /**
     * All four filter arguments may be null and reach the data source unchanged, and page and
     * pageSize are not validated here.
     */
    override suspend fun loadMonthlyRating(
        page: Int,
        pageSize: Int,
        sort: String?,
        catalogType: CatalogTypeEnum?,
        goodRatingType: GoodRatingTypeEnum?,
        url: String?,
    ): Result<PagedListContainerResponse> {
        return searchDataSource.loadMonthlyRating(page, pageSize, sort, catalogType, goodRatingType, url)
    }

    /**
     * Only paging is forwarded. Unlike the other paged calls, no query or filters are sent.
     */
    override suspend fun loadUserRecommendation(
        page: Int,
        pageSize: Int,
    ): Result<PagedListContainerResponse> = searchDataSource.loadUserRecommendation(page, pageSize)

}
