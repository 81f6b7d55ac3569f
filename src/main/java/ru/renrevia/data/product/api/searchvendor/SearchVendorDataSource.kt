/*
 * Adapts caller search input to ISearchVendorApi, splitting a flat filter list into separate
 * price, profit and promo arguments.
 */
package ru.renrevia.data.product.api.searchvendor

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

class SearchVendorDataSource(
    private val api: ISearchVendorApi,
) {
    suspend fun getVendorSearch(
        vendor: String?,
        tags: String?,
        page: Int?,
        sortName: String?,
        filters: List<FilterType>
    ): ResultOf<PagedListContainerResponse> {
        // pageSize and errorsRequests are not passed, so the interface defaults apply: 25 and
        // null.
        return api.getVendorSearch(
            vendor = vendor,
            tags = tags,
            page = page,
            sort = sortName,
            withPrice = filters.findLast { it is FilterType.PriceFilter },
            withProfit = filters.findLast { it is FilterType.ProfitFilter },
            withPromoVits = filters.findLast { it is FilterType.PromoFilter }
        )
    }
}
