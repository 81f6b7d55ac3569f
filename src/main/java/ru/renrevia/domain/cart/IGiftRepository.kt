/*
 * Contract for cart gift operations: list gifts, add one by id and amount, send analytics, and
 * clear them; each call suspends and wraps its result in BaseResponse.
 */
package ru.renrevia.domain.cart

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest

interface IGiftRepository {

    suspend fun getGifts(): BaseResponse<List<GoodOfferResponse>>

    suspend fun addGift(id: String, amount: Int): BaseResponse<Boolean>

    suspend fun sendAnalytics(id: String, analyticsInfo: AnalyticInfoRequest): BaseResponse<Unit>

    suspend fun clearGifts(): BaseResponse<Boolean>
}
