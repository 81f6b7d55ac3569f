/*
 * Contract for loading the fixed-price product groups through one argument-free suspend call.
 */
package ru.renrevia.data.category.api

import ru.renrevia.data.category.model.FixPriceProductGroupResponse
import ru.renrevia.ktor.ResultOf

interface IFixPriceProductApi {
    suspend fun getFixPriceProductList(
    ): ResultOf<List<FixPriceProductGroupResponse>>
}
