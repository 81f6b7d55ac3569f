/*
 * Fetches one page of goods for a category. Paging, sort and filter arguments go straight to the
 * data source, and its ResultOf comes back unchanged.
 */
package ru.renrevia.data.category.repository

import ru.renrevia.data.category.api.CategoryGoodsDataSource
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

class CategoryGoodsRepository(private val dataSource: CategoryGoodsDataSource) {

    suspend fun getCategoryGoods(
        categoryUrl: String?,
        page: Int?,
        pageSize: Int?,
        filter: String? = null,
        sort : String?,
        filters: List<FilterType>?
    ): ResultOf<PagedListContainerResponse> {
        // A null filters list becomes an empty list here, so the data source never gets null
        // filters.
        return dataSource.getCategoryGoods(categoryUrl,page,pageSize,filter,sort,filters.orEmpty())
    }
}
