/*
 * Declares suspend calls that fetch the gift products and add one gift by item id with analytics
 * data, returning the cart as a ResultOf.
 */
package ru.renrevia.data.cart.api.gifts

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.ktor.ResultOf

interface IGiftApi {

    suspend fun getListGifts()
        : ResultOf<List<ProductResponse>>

    suspend fun addGiftToCart(
        giftItemId: String,
        analyticInfo: AnalyticInfoRequest
    ): ResultOf<CartResponse>
}
