package ru.renrevia.data.core.repository

import ru.renrevia.data.core.api.goodsubscription.GoodSubscriptionDataSource
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.domain.core.IGoodSubscriptionRepository

class GoodSubscriptionRepository(private val goodSubscriptionDataSource: GoodSubscriptionDataSource) :
    IGoodSubscriptionRepository {

    /**
     * Both calls forward productId and the analytics body as given, with no local state or checks.
     */
    override suspend fun subscribe(productId: String, requestBody: AnalyticInfoRequest) =
        goodSubscriptionDataSource.subscribe(productId, requestBody)

    override suspend fun unsubscribe(productId: String, requestBody: AnalyticInfoRequest) =
        goodSubscriptionDataSource.unsubscribe(productId, requestBody)

    /**
     * page and limit are passed through unvalidated.
     */
    override suspend fun getGoodSubscriptionProducts(page: Int, limit: Int) =
        goodSubscriptionDataSource.getGoodSubscriptionProducts(page, limit)
}
