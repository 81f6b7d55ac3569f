/*
 * Contract for search data: popular queries, autocomplete, history, user recommendations, monthly
 * ratings, goods by ids and phrase search. Each call returns a ResultOf. Every paged query shares
 * PagedListContainerResponse as its payload, so callers can handle their pages the same way.
 */
package ru.renrevia.data.search.api

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.search.model.CatalogTypeEnum
import ru.renrevia.data.search.model.GoodRatingTypeEnum
import ru.renrevia.data.search.model.SearchHistoryResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

interface SearchApi {

    suspend fun getPopularSearchRequest(): ResultOf<List<String>>
    /**
     * When callers leave out count, it defaults to 5.
     */
    suspend fun getSearchAutocomplete(phrase: String, count: Int = 5): ResultOf<List<String>>

    suspend fun loadUserRecommendation(
        page: Int,
        pageSize: Int
    ): ResultOf<PagedListContainerResponse>

    /**
     * sort is a free-form string here, while the catalog and rating kinds are limited to enum
     * values.
     */
    suspend fun loadMonthlyRating(
        page: Int,
        pageSize: Int,
        sort: String,
        catalogType: CatalogTypeEnum,
        goodRatingType: GoodRatingTypeEnum
    ): ResultOf<PagedListContainerResponse>

    suspend fun loadGoodsById(
        ids: List<String>,
        sort: String,
        filter: String
    ): ResultOf<PagedListContainerResponse>


    /**
     * Every parameter is optional. pageSize defaults to 15 and sort to "Default". phrase, tags,
     * page, attributes, the three FilterType arguments and continuousSearch stay null unless
     * given.
     */
    suspend fun getSearchByPhrase(
        phrase: String? = null,
        tags: String? = null,
        page: Int? = null,
        pageSize: Int? = 15, //размер страниц
        attributes: String? = null,
        sort: String? = "Default", //Сортировка
        withPrice: FilterType? = null,
        withProfit: FilterType? = null,
        withPromoVits: FilterType? = null,
        continuousSearch: Boolean? = null
    ): ResultOf<PagedListContainerResponse>

    suspend fun getHistory(): ResultOf<SearchHistoryResponse>

}
