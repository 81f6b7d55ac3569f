/*
 * Declares suspend calls to page through subscription products and to subscribe or unsubscribe a
 * product.
 */
package ru.renrevia.data.core.api.goodsubscription

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.ResultOf

interface IGoodSubscriptionApi {

    suspend fun getGoodSubscriptionProducts(page: Int, pageSize: Int): ResultOf<PagedListContainerResponse>

    /**
     * Subscribe and unsubscribe share one signature: a product id plus an AnalyticInfoRequest,
     * returning ResultOf<Unit>.
     */
    suspend fun subscribe(productId: String, analyticsInfo: AnalyticInfoRequest): ResultOf<Unit>

    suspend fun unsubscribe(productId: String, analyticsInfo: AnalyticInfoRequest): ResultOf<Unit>
}
