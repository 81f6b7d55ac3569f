/*
 * Forwards page, size, city, sort and filter arguments to the product-discount data source in the
 * same order and returns its ResultOf with the paged container as is.
 */
package ru.renrevia.data.discounts.repository

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.discounts.api.productdiscount.ProductDiscountDataSource
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

class ProductDiscountRepository(
    private val productDiscountDataSource: ProductDiscountDataSource
) {
    /**
     * cityId and filter are optional, but sort has no default and must be passed, even as null.
     */
    suspend fun getProductWithDiscount(
        page: Int?,
        pageSize: Int?,
        cityId: String? = null,
        sort: String?,
        filters: List<FilterType>,
        filter: String? = null
    ): ResultOf<PagedListContainerResponse> {
        return productDiscountDataSource.getProductWithDiscount(page,pageSize,cityId,sort,filters,filter)
    }
}
