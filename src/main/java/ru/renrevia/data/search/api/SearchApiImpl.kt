/*
 * Each method wraps one MainHttpClient.request GET in execute for a ResultOf, with query values as
 * name-value pairs. Lists of optional parameters are built with listOfNotNull and spread into the
 * call.
 */
package ru.renrevia.data.search.api

import io.ktor.http.HttpMethod
import ru.renrevia.data.search.model.CatalogTypeEnum
import ru.renrevia.data.search.model.GoodRatingTypeEnum
import ru.renrevia.data.search.model.SearchHistoryResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * Search over MainHttpClient: popular requests and completions, recommendations and the monthly
 * rating, goods by id, the search by phrase and the user's search history.
 */
class SearchApiImpl : SearchApi {
    override suspend fun getPopularSearchRequest(): ResultOf<List<String>> = execute {
        MainHttpClient.request("/SearchHints", HttpMethod.Get)
    }

    override suspend fun getSearchAutocomplete(phrase: String, count: Int): ResultOf<List<String>> = execute {
        MainHttpClient.request("/Search/AutoComplete", HttpMethod.Get, "phrase" to phrase, "count" to count)
    }

    override suspend fun loadUserRecommendation(page: Int, pageSize: Int): ResultOf<PagedListContainerResponse> = execute {
        MainHttpClient.request("/UserRecommendation/ByUser", HttpMethod.Get, "page" to page, "pageSize" to pageSize)
    }

    override suspend fun loadMonthlyRating(
        page: Int,
        pageSize: Int,
        sort: String,
        catalogType: CatalogTypeEnum,
        goodRatingType: GoodRatingTypeEnum,
    ): ResultOf<PagedListContainerResponse> = execute {
        // Both enums are sent by constant name; this path starts with "/api", unlike the others
        // here.
        MainHttpClient.request(
            "/api/MonthlyRating/MonthlyGoods",
            HttpMethod.Get,
            "page" to page,
            "pageSize" to pageSize,
            "sort" to sort,
            "catalogType" to catalogType.name,
            "goodRatingType" to goodRatingType.name,
        )
    }

    override suspend fun loadGoodsById(ids: List<String>, sort: String, filter: String): ResultOf<PagedListContainerResponse> = execute {
        // Each id becomes its own "ids" pair ahead of sort and filter, so ids ["a", "b"] give
        // ids=a, ids=b, sort, filter. An empty list sends only sort and filter.
        MainHttpClient.request(
            "/Search/GoodsById",
            HttpMethod.Get,
            *(ids.map { "ids" to it } + listOf("sort" to sort, "filter" to filter)).toTypedArray(),
        )
    }

    override suspend fun getSearchByPhrase(
        phrase: String?,
        tags: String?,
        page: Int?,
        pageSize: Int?,
        attributes: String?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
        continuousSearch: Boolean?,
    ): ResultOf<PagedListContainerResponse> = execute {
        // Null arguments are left out; attributes travel under the name "filter", and each filter
        // type goes as its isTurnedOn() boolean.
        MainHttpClient.request(
            "/Search/ByPhrase",
            HttpMethod.Get,
            *listOfNotNull(
                phrase?.let { "phrase" to it },
                tags?.let { "tags" to it },
                page?.let { "page" to it },
                pageSize?.let { "pageSize" to it },
                attributes?.let { "filter" to it },
                sort?.let { "sort" to it },
                withPrice?.let { "withPrice" to it.isTurnedOn() },
                withProfit?.let { "withProfit" to it.isTurnedOn() },
                withPromoVits?.let { "withPromoVits" to it.isTurnedOn() },
                continuousSearch?.let { "continuousSearch" to it },
            ).toTypedArray(),
        )
    }

    override suspend fun getHistory(): ResultOf<SearchHistoryResponse> = execute {
        // Always asks for page 0 with ten entries, since the method takes no paging arguments.
        MainHttpClient.request("/Search/History", HttpMethod.Get, "page" to 0, "pageSize" to 10)
    }
}
