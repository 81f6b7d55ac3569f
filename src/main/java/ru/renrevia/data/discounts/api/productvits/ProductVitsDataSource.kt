/*
 * Turns a generic list of FilterType values into the separate flag arguments that ProductVitsApi
 * expects. Paging, city, sort and filter text pass through unchanged.
 */
package ru.renrevia.data.discounts.api.productvits

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

class ProductVitsDataSource(
    private val api: ProductVitsApi
) {
    suspend fun getProductVits(
        page: Int?,
        pageSize: Int?,
        cityId: String? = null,
        sort: String?,
        filters: List<FilterType>,
        filter: String? = null
    ): ResultOf<PagedListContainerResponse> {
        // findLast keeps the last matching entry when the list holds several filters of the same
        // type, and yields null when none is present.
        val withPriceFilter = filters.findLast { filter -> filter is FilterType.PriceFilter }
        val withProfitFilter = filters.findLast { filter -> filter is FilterType.ProfitFilter }

        // The promo flag is always PromoFilter(true), whatever the list holds, so any PromoFilter
        // in filters has no effect here.
        return api.getProductVits(
            page = page,
            pageSize = pageSize,
            cityId = cityId,
            sort = sort,
            withPrice = withPriceFilter,
            withProfit = withProfitFilter,
            withPromoVits = FilterType.PromoFilter(true),
            filter=filter
        )
    }
}
