/*
 * Implements the discount product contract by sending one GET request to the all-items search
 * path, with every argument as a query parameter. The request runs inside execute, which yields
 * the ResultOf.
 */
package ru.renrevia.data.discounts.api.productdiscount

import io.ktor.http.HttpMethod
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class ProductDiscountApiKmm : ProductDiscountApi {
    override suspend fun getProductWithDiscount(
        page: Int?,
        pageSize: Int?,
        cityId: String?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
        filter: String?,
    ): ResultOf<PagedListContainerResponse> {

        // Query values are sent as strings; absent values become "null"
        return execute {
            // Each filter is sent only as the text of its isTurnedOn() result. When a filter is
            // null, the safe call skips isTurnedOn, so that parameter is sent as "null" too.
            MainHttpClient.request<PagedListContainerResponse>(
                "/Search/AllItems",
                HttpMethod.Get,
                "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "cityId" to cityId.toString(),
                "sort" to sort.toString(),
                "withPrice" to withPrice?.isTurnedOn().toString(),
                "withProfit" to withProfit?.isTurnedOn().toString(),
                "withPromoVits" to withPromoVits?.isTurnedOn().toString(),
                "filter" to filter.toString()
            )
        }
    }


}
