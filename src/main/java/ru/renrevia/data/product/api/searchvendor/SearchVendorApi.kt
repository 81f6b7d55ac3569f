/*
 * Runs vendor search as one GET to /Search/Vendor through the shared MainHttpClient, turning every
 * argument into a text query pair.
 */
package ru.renrevia.data.product.api.searchvendor

import io.ktor.http.HttpMethod

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf

class SearchVendorApi : ISearchVendorApi {

    /**
     * The defaults come from ISearchVendorApi, because an override cannot declare its own.
     */
    override suspend fun getVendorSearch(
        vendor: String?,
        tags: String?,
        page: Int?,
        pageSize: Int?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
        errorsRequests: Boolean?
    ): ResultOf<PagedListContainerResponse> {
        return MainHttpClient.request(
            path = "/Search/Vendor",
            method = HttpMethod.Get,
            query = *arrayOf(
                Pair("vendor", vendor.toString()),
                Pair("tags", tags.toString()),
                Pair("page", page.toString()),
                Pair("pageSize", pageSize.toString()),
                Pair("sort", sort.toString()),
                Pair("withPrice", withPrice?.isTurnedOn().toString()),
                Pair("withProfit", withProfit?.isTurnedOn().toString()),
                Pair("withPromoVits", withPromoVits?.isTurnedOn().toString()),
                Pair("errorsRequests", errorsRequests.toString())
            )
        )
    }
}
