/*
 * Contract for search. Local query history can be listed, cleared, trimmed by id and appended to.
 * Two goods searches return SearchPack pages: one filters by catalog type, rating and sort key,
 * and the other by price bounds passed as strings and by boolean filters.
 */
package ru.renrevia.domain.search

import ru.renrevia.data.search.model.CatalogTypeEnum
import ru.renrevia.data.search.model.GoodRatingTypeEnum

interface ISearchRepository {
    suspend fun getHistory(): Result<List<SearchHistoryLocalItem>>
    suspend fun clearHistory(): Result<Unit>
    suspend fun deleteHistoryItem(id: Int): Result<Unit>
    suspend fun saveQuery(query: String, type: Int): Result<Unit>
    suspend fun searchGoods(
        page: Int,
        query: String,
        catalogType: CatalogTypeEnum,
        goodRating: GoodRatingTypeEnum,
        sortBy: String
    ): SearchPack<List<GoodVendorSearch>>

    suspend fun searchWithFilters(
        query: String,
        page: Int,
        pageSize: Int,
        minPrice: String,
        maxPrice: String,
        inStockOnly: Boolean,
        withImageOnly: Boolean,
        hasPromotionOnly: Boolean,
        prescriptionOnly: Boolean
    ): SearchPack<List<GoodVendorSearch>>



}
