/*
 * Wraps the discount API call in a cold Flow that emits one ResultOf each time it is collected.
 */
package ru.renrevia.data.core.api.prdiscount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.renrevia.data.core.model.PrDiscountResponse
import ru.renrevia.ktor.ResultOf

class PrDiscountDataSource(private val api: PrDiscountApi) {
    suspend fun getPrDiscount(productId: String): Flow<ResultOf<PrDiscountResponse>> {
        return flow {
            // The request runs at collection, not when getPrDiscount returns.
            emit(api.getPrDiscount(productId))
        }
    }
}
