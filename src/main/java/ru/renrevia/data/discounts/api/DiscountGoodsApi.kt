/*
 * Declares one paged request for discount goods, answered as a ResultOf around a paged list
 * container.
 */
package ru.renrevia.data.discounts.api

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.ResultOf

interface DiscountGoodsApi {
    suspend fun getDiscountGoods(
        page: Int?, pageSize: Int?, withProfit: Boolean
    ): ResultOf<PagedListContainerResponse>
}
