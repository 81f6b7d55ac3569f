/*
 * Declares the contract for fetching one page of discounted products by paging, city, sort, three
 * filter switches and a text filter, returning a wrapped result.
 */
package ru.renrevia.data.discounts.api.productdiscount

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

interface ProductDiscountApi {

    suspend fun getProductWithDiscount(
        page: Int?,
        pageSize: Int?,
        cityId: String? = null,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
        filter: String? = null,
    ): ResultOf<PagedListContainerResponse>

}
