/*
 * Declares the vendor search contract, where every argument has a default and callers pass only
 * what they need.
 */
package ru.renrevia.data.product.api.searchvendor

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

interface ISearchVendorApi {
    /**
     * When omitted, pageSize is 25, sort is "Default" and every other argument is null.
     */
    suspend fun getVendorSearch(
        vendor: String? = null,
        tags: String? = null,
        page: Int? = null,
        pageSize: Int? = 25,
        sort: String? = "Default",
        withPrice: FilterType? = null,
        withProfit: FilterType? = null,
        withPromoVits: FilterType? = null,
        errorsRequests: Boolean? = null
    ): ResultOf<PagedListContainerResponse>
}
