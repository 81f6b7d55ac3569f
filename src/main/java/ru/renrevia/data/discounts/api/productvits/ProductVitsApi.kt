/*
 * Declares the contract for fetching one page of product vits as a PagedListContainerResponse
 * wrapped in ResultOf; ProductVitsDataSource depends only on this interface.
 */
package ru.renrevia.data.discounts.api.productvits

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

interface ProductVitsApi {

    /**
     * Only cityId and filter default to null, so every other argument must be passed explicitly,
     * even when it is null.
     */
    suspend fun getProductVits(
        page: Int?,
        pageSize: Int?,
        cityId: String? = null,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
        filter: String? = null
    ): ResultOf<PagedListContainerResponse>

}
