/*
 * Contract for loading one page of mini-shop products, with sorting and with price, profit and
 * promo filters passed as FilterType values.
 */
package ru.renrevia.data.category.api

import ru.renrevia.data.category.model.MiniShopResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

interface MiniShopApi {
    /**
     * Every parameter is nullable; only pageSize (25) and cityId (null) have defaults, so callers
     * must pass the rest, even as null.
     */
    suspend fun getMiniShopProducts(
        urlPath: String?,
        page: Int?,
        pageSize: Int? = 25,
        cityId: String? = null,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
    ): ResultOf<MiniShopResponse?>
}
