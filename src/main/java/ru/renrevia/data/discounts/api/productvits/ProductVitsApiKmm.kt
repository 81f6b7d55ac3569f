/*
 * Implements ProductVitsApi with a GET to the search endpoint. Every argument is flattened into
 * string query pairs, and the call is wrapped in execute to produce a ResultOf.
 */
package ru.renrevia.data.discounts.api.productvits

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.execute
import ru.renrevia.ktor.ResultOf

class ProductVitsApiKmm : ProductVitsApi {

    override suspend fun getProductVits(
        page: Int?,
        pageSize: Int?,
        cityId: String?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
        filter: String?
    ): ResultOf<PagedListContainerResponse> {
        // Each value goes through toString, so a null argument becomes the string null before it
        // reaches MainHttpClient.get. For the three filter flags, only the result of isTurnedOn is
        // sent, not the filter object itself.
        return execute { MainHttpClient.get(
            "/Search/AllItems",
            *arrayOf(
                "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "cityId" to cityId.toString(),
                "sort" to sort.toString(),
                "withPrice" to withPrice?.isTurnedOn().toString(),
                "withProfit" to withProfit?.isTurnedOn().toString(),
                "withPromoVits" to withPromoVits?.isTurnedOn().toString(),
                "filter" to filter.toString()
            )
        ) }
    }
}
