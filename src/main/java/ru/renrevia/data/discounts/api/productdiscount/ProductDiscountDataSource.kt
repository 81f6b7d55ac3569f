/*
 * Turns a list of filters into the separate filter arguments of ProductDiscountApi and forwards
 * the call with the other arguments unchanged.
 */
package ru.renrevia.data.discounts.api.productdiscount

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

class ProductDiscountDataSource(
    private val api: ProductDiscountApi
) {

    suspend fun getProductWithDiscount(
        page: Int?,
        pageSize: Int?,
        cityId: String? = null,
        sort: String?,
        filters:List<FilterType>,
        filter: String? = null
    ): ResultOf<PagedListContainerResponse> {

        // If the list holds several price filters, the last one is used. If it holds none, null is
        // passed.
        val withPrice = filters.lastOrNull { it is FilterType.PriceFilter }
        // The profit filter is always switched on, whatever the list contains.
        val withProfit = FilterType.ProfitFilter(true)
        val withPromoVits = filters.lastOrNull { it is FilterType.PromoFilter }

        return api.getProductWithDiscount(
            page,
            pageSize,
            cityId,
            sort,
            withPrice,
            withProfit,
            withPromoVits,
            filter
        )
    }
}
