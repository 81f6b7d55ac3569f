package ru.renrevia.data.discounts.api.productvits

import ru.renrevia.data.core.model.product.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.MainHttpClient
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
        // Every parameter is sent even when null, since toString on null gives the text "null". An
        // absent filter does the same, because the safe call yields null before toString.
        return MainHttpClient.get(
            url = "/Search/AllItems",
            urlParams = arrayOf(
                "page" to page.toString(),
                "pageSize" to pageSize.toString(),
                "cityId" to cityId.toString(),
                "sort" to sort.toString(),
                "withPrice" to withPrice?.isTurnOn().toString(),
                "withProfit" to withProfit?.isTurnOn().toString(),
                "withPromoVits" to withPromoVits?.isTurnOn().toString(),
                "filter" to filter.toString()
            )
        )
    }
}
