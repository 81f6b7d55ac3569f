/*
 * Turns the paged discount goods reply into a plain product list, so callers never handle ResultOf
 * and always receive a list.
 */
package ru.renrevia.data.discounts.api

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.ktor.ResultOf

class DiscountGoodsDataSource(private val api: DiscountGoodsApi) {
    suspend fun getDiscountGoodsList(
        page: Int?, pageSize: Int?, withProfit: Boolean
    ): List<ProductResponse> {
        return when (val discountGoodsList = api.getDiscountGoods(page, pageSize, withProfit)) {
            is ResultOf.Success -> {
                val pagedList = discountGoodsList.value
                // A null container or a null result inside it also gives an empty list, just like
                // a failed request.
                pagedList?.result ?: listOf()
            }
            is ResultOf.Failure -> {
                val message = discountGoodsList.message
                // Only Failure is reported to analytics, with its message, before the empty list
                // is returned.
                Analytics.reportEvent(EVENT_TYPE.ERROR_SALES_LIST, mapOf("message" to message))
                listOf()
            }
            else -> listOf()
        }
    }
}
