/*
 * Adapts the API call for callers by picking filters by type and turning a successful body into a
 * domain model, with null for every failure.
 */
package ru.renrevia.data.category.api

import ru.renrevia.domain.category.toDomain
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.ResultOf

class MiniShopDataSource(
    private val api: MiniShopApi
) {

    suspend fun getMiniShopProducts(
        urlPath: String?,
        page: Int?,
        cityId: String? = null,
        sort: String?,
        filters: List<FilterType>?,
    ) = api.getMiniShopProducts(
        urlPath = urlPath,
        page = page,
        cityId = cityId,
        sort = sort,
        withPrice = filters?.lastOrNull { it is FilterType.PriceFilter },
        withProfit = filters?.lastOrNull { it is FilterType.ProfitFilter },
        withPromoVits = filters?.lastOrNull { it is FilterType.PromoFilter },
    ).let {
        // Failure and FailureEmpty both become null, so their messages are dropped here.
        when (it) {
            is ResultOf.Success -> it.value?.toDomain()
            else -> null
        }
    }
}
