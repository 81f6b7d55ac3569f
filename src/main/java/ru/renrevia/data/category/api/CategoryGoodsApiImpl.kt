/*
 * Fetches a page of category goods with one GET to /Search/CategoryUrl through MainHttpClient,
 * wrapped in execute so the result comes back as a ResultOf. Every argument becomes a named query
 * pair.
 */
package ru.renrevia.data.category.api

import io.ktor.http.HttpMethod
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.execute
import ru.renrevia.ktor.ResultOf

internal class CategoryGoodsApiImpl : CategoryGoodsApi {
    /**
     * An override cannot redeclare defaults, so the interface defaults for pageSize, filter and
     * cityId still apply to calls made through CategoryGoodsApi.
     */
    override suspend fun getCategoryGoods(
        categoryUrl: String?,
        page: Int?,
        pageSize: Int?,
        filter: String?,
        cityId: String?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?
    ): ResultOf<PagedListContainerResponse> {
        // Null values are sent as the literal text "null"
        return execute { MainHttpClient.request<PagedListContainerResponse>(
            "/Search/CategoryUrl",
            HttpMethod.Get,
            "categoryUrl" to categoryUrl,
            "page" to page.toString(),
            "pageSize" to pageSize.toString(),
            "filter" to filter.toString(),
            "sort" to sort.toString(),
            "cityId" to cityId.toString(),
            "withPrice" to withPrice?.isTurnedOn().toString(),
            "withProfit" to withProfit?.isTurnedOn().toString(),
            "withPromoVits" to withPromoVits?.isTurnedOn().toString()
        ) }
    }
}
