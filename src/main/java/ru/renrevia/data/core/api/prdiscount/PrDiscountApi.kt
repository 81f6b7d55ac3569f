/*
 * Declares one suspend call that fetches a product's discount as a ResultOf.
 */
package ru.renrevia.data.core.api.prdiscount

import ru.renrevia.data.core.model.PrDiscountResponse
import ru.renrevia.ktor.ResultOf

interface PrDiscountApi {
    suspend fun getPrDiscount(productId: String): ResultOf<PrDiscountResponse>
}
