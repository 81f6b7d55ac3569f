/*
 * Adapts a caller's list of active filters into the three separate filter-flag arguments of
 * CategoryGoodsApi. cityId is not passed, so it takes its default.
 */
package ru.renrevia.data.category.api

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

/**
 * The internal constructor lets only code in this module create the data source.
 */
class CategoryGoodsDataSource internal constructor(private val api: CategoryGoodsApi) {
    suspend fun getCategoryGoods(
        categoryUrl: String?,
        page: Int?,
        pageSize: Int?,
        filter: String?,
        sort: String?,
        filters: List<FilterType>
    ): ResultOf<PagedListContainerResponse> =
        api.getCategoryGoods(
            categoryUrl = categoryUrl,
            page = page,
            pageSize = pageSize,
            filter = filter,
            sort = sort,
            withPrice = filters.lastOrNull { it is FilterType.PriceFilter },
            withProfit = filters.lastOrNull { it is FilterType.ProfitFilter },
            withPromoVits = filters.lastOrNull { it is FilterType.PromoFilter }
        )
}
