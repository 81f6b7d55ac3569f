/*
 * Declares suspend calls that set a good's subscription status by id and log subscription views
 * and analytics for a screen. Each returns Resource<Nothing?>, so no payload comes back.
 */
package ru.renrevia.domain.core

import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest

interface IGoodSubscriptionRepository {
    suspend fun setGoodSubscription(goodId: Int, status: Int): Resource<Nothing?>

    suspend fun logSubscriptionView(screenId: String, analyticInfo: AnalyticInfoRequest): Resource<Nothing?>

    suspend fun logSubscriptionAnalytics(screenId: String, analyticInfo: AnalyticInfoRequest): Resource<Nothing?>
}
