/*
 * Forwards a paged request for discount goods unchanged to its data source, with no caching,
 * mapping or error handling in between.
 */
package ru.renrevia.data.discounts.repository

import ru.renrevia.feature.core.data.model.ProductResponse
import ru.renrevia.data.discounts.api.DiscountGoodsDataSource

class DiscountGoodsRepository(
    private val dataSource: DiscountGoodsDataSource
) {
    /**
     * Null page or pageSize values are passed through as given.
     */
    suspend fun getDiscountGoodsList(
        page: Int?,
        pageSize: Int?,
        withProfit: Boolean = true
    ): List<ProductResponse> {
        return dataSource.getDiscountGoodsList(page, pageSize, withProfit)
    }

}
