/*
 * Declares reading and writing of the user's subscription flags, both wrapped in Result so that
 * failures come back as values rather than exceptions.
 */
package ru.renrevia.feature.settings.domain.repository

import ru.renrevia.feature.settings.data.model.KtorSubscriptions

interface ISubscriptionsRepository {
    suspend fun getSubscriptions(): Result<KtorSubscriptions>
    /**
     * All nine flags are sent together in one call.
     */
    suspend fun updateSubscriptions(
        promotionEmail: Boolean,
        promotionSms: Boolean,
        promotionPhone: Boolean,
        reviewRequestEmail: Boolean,
        serviceMessagesEmail: Boolean,
        satisfactionEmail: Boolean,
        satisfactionPhone: Boolean,
        wipeVits: Boolean,
        orderReviewNotification: Boolean,
    ): Result<Unit>
}
