package ru.renrevia.feature.search.domain.repository

import ru.renrevia.feature.search.data.model.CatalogTypeEnum
import ru.renrevia.feature.search.data.model.GoodRatingTypeEnum
import ru.renrevia.feature.search.data.model.GoodsRatingRespItemModel
import ru.renrevia.feature.search.data.model.SearchHintsResultRespModel
import ru.renrevia.feature.search.data.model.SearchResultRespModel
import ru.renrevia.feature.search.data.model.UserRecommendationItemModel

/**
 * Контракт репозитория поиска.
 * Результаты операций возвращаются в обёртке kotlin.Result.
 */
interface ISearchRepository {

    /**
     * Takes both searchPhrase and search as separate strings, and the three boolean filters apply
     * together; pageNumber and pageSize select a single page.
     */
    suspend fun getSearchByPhrase(
        searchPhrase: String,
        pageNumber: Int,
        pageSize: Int,
        searchResultType: String,
        search: String,
        isInStock: Boolean,
        isWithRecipe: Boolean,
        canBuy: Boolean,
        isSearchByCategory: Boolean,
    ): Result<SearchResultRespModel>

    suspend fun getSearchAutocomplete(
        searchPhrase: String,
        searchCount: Int,
    ): Result<SearchHintsResultRespModel>

    suspend fun getHistorySearch(): Result<List<String>>

    suspend fun getPopularSearch(): Result<List<String>>

    /**
     * dateMonth is passed as a String while dateYear is an Int, and sortTypeString may be null.
     */
    suspend fun loadMonthlyRating(
        cityCode: Int,
        dateYear: Int,
        dateMonth: String,
        catalogType: CatalogTypeEnum,
        ratingTypeEnum: GoodRatingTypeEnum,
        sortTypeString: String?,
    ): Result<List<GoodsRatingRespItemModel>>

    suspend fun loadUserRecommendation(
        cityCode: Int,
        countGoods: Int,
    ): Result<List<UserRecommendationItemModel>>
}
