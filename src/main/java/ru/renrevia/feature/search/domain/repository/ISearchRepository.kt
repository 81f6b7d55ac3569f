package ru.renrevia.feature.search.domain.repository

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.search.data.model.CatalogTypeEnum
import ru.renrevia.feature.search.data.model.GoodRatingTypeEnum
import ru.renrevia.feature.search.data.model.KtorAutoCompleteEx
import ru.renrevia.feature.search.data.model.KtorSearchHintListExtended
import ru.renrevia.feature.search.data.model.SearchHistoryResponse

/**
 * Контракт репозитория поиска.
 * Результаты операций возвращаются в обёртке kotlin.Result.
 */
interface ISearchRepository {

    /**
     * Takes the query and the attribute filter as separate strings, and the four boolean filters
     * apply together; page and pageSize select a single page.
     */
    suspend fun getSearchByPhrase(
        query: String?,
        page: Int,
        pageSize: Int,
        attributes: String?,
        sortName: String?,
        withPrice: Boolean,
        withProfit: Boolean,
        withPromo: Boolean,
        withCutPrice: Boolean,
    ): Result<PagedListContainerResponse>

    suspend fun getSearchAutocomplete(
        phrase: String?,
        count: Int,
    ): Result<KtorAutoCompleteEx>

    suspend fun getHistorySearch(): Result<SearchHistoryResponse>

    suspend fun getPopularSearch(): Result<List<KtorSearchHintListExtended>>

    /**
     * sort and url may be null.
     */
    suspend fun loadMonthlyRating(
        page: Int,
        pageSize: Int,
        sort: String?,
        catalogType: CatalogTypeEnum?,
        goodRatingType: GoodRatingTypeEnum?,
        url: String?,
    ): Result<PagedListContainerResponse>

    suspend fun loadUserRecommendation(
        page: Int,
        pageSize: Int,
    ): Result<PagedListContainerResponse>
}
