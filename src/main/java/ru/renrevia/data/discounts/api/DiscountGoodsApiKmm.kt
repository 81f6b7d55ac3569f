package ru.renrevia.data.discounts.api

import io.ktor.http.HttpMethod
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class DiscountGoodsApiKmm : DiscountGoodsApi {

    override suspend fun getDiscountGoods(
        page: Int?,
        pageSize: Int?,
        withProfit: Boolean
    ): ResultOf<PagedListContainerResponse> = execute {
        // Sends one GET to /Search/AllItems with page and pageSize (when given) and withProfit as
        // string pairs; execute wraps the call so it returns a ResultOf.
        MainHttpClient.request<PagedListContainerResponse>(
            "/Search/AllItems",
            HttpMethod.Get,
            *listOfNotNull(
                page?.let { "page" to it.toString() },
                pageSize?.let { "pageSize" to it.toString() },
                "withProfit" to withProfit.toString(),
            ).toTypedArray(),
        )
    }
}
