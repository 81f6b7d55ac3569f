/*
 * Forwards good-subscription calls to GoodSubscriptionDataSource: a paged product listing, plus
 * subscribe and unsubscribe by product id with analytics info. Results come back unchanged, so
 * errors reach callers as failed Result values.
 */
package ru.renrevia.feature.core.data.repository

import ru.renrevia.feature.core.data.datasource.GoodSubscriptionDataSource
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.repository.IGoodSubscriptionRepository

class GoodSubscriptionRepository(
    private val dataSource: GoodSubscriptionDataSource
) : IGoodSubscriptionRepository {

    /**
     * page and pageSize are forwarded here without any checks.
     */
    override suspend fun getGoodSubscriptionProducts(page: Int, pageSize: Int): Result<PagedListContainerResponse> {
        return dataSource.getGoodSubscriptionProducts(page, pageSize)
    }

    override suspend fun subscribe(productId: String, analyticsInfo: AnalyticInfoRequest): Result<Unit> {
        return dataSource.subscribe(productId, analyticsInfo)
    }

    override suspend fun unsubscribe(productId: String, analyticsInfo: AnalyticInfoRequest): Result<Unit> {
        return dataSource.unsubscribe(productId, analyticsInfo)
    }
}
