/*
 * Mirrors the product-discount repository for ProductVits: one call hands paging, city, sort and
 * filters to its data source and returns the ResultOf unchanged.
 */
package ru.renrevia.data.discounts.repository

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.discounts.api.productvits.ProductVitsDataSource
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

class ProductVitsRepository(
    private val productVitsDataSource: ProductVitsDataSource
) {
    /**
     * Whatever outcome the data source wraps in the ResultOf reaches the caller without being
     * unwrapped.
     */
    suspend fun getProductVits(
        page: Int?,
        pageSize: Int?,
        cityId: String? = null,
        sort: String?,
        filters: List<FilterType>,
        filter: String? = null
    ): ResultOf<PagedListContainerResponse> {
        return productVitsDataSource.getProductVits(page,pageSize,cityId,sort,filters,filter)
    }
}
