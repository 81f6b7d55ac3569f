/*
 * Contract for fetching one page of goods in a category, with the same filter flags as the catalog
 * item calls.
 */
package ru.renrevia.data.category.api

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

interface CategoryGoodsApi {
    /**
     * Only pageSize, filter and cityId have defaults, so callers that skip them send 15, null and
     * null.
     */
    suspend fun getCategoryGoods(
        categoryUrl: String?,
        page: Int?,
        pageSize: Int? = 15,
        filter: String? = null,
        cityId: String? = null,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?
    ): ResultOf<PagedListContainerResponse>
}
