/*
 * Forwards product subscribe, unsubscribe and paged listing calls unchanged to the subscription
 * data source. Each subscription change carries an analytics request body along with the product
 * id. The repository adds no caching, mapping or error handling of its own.
 */
package ru.renrevia.data.core.repository

import ru.renrevia.feature.core.data.datasource.GoodSubscriptionDataSource
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository

class GoodSubscriptionRepository(private val goodSubscriptionDataSource: GoodSubscriptionDataSource) :
    IGoodSubscriptionRepository {

    override suspend fun subscribe(productId: String, requestBody: AnalyticInfoRequest) =
        goodSubscriptionDataSource.subscribe(productId, requestBody)

    override suspend fun unsubscribe(productId: String, requestBody: AnalyticInfoRequest) =
        goodSubscriptionDataSource.unsubscribe(productId, requestBody)

    override suspend fun getGoodSubscriptionProducts(page: Int, limit: Int) =
        goodSubscriptionDataSource.getGoodSubscriptionProducts(page, limit)
}
