/*
 * Passes product discount lookups straight to PrDiscountDataSource, adding no caching or mapping
 * of its own.
 */
package ru.renrevia.data.core.repository

import kotlinx.coroutines.flow.Flow
import ru.renrevia.data.core.api.prdiscount.PrDiscountDataSource
import ru.renrevia.data.core.model.PrDiscountResponse
import ru.renrevia.ktor.ResultOf

class PrDiscountRepository(private val dataSource: PrDiscountDataSource) {

    /**
     * Returns the data source's flow as is.
     */
    suspend fun getPrDiscount(productId: String): Flow<ResultOf<PrDiscountResponse>> =
        dataSource.getPrDiscount(productId)
}
