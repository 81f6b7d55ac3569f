/*
 * Serves subscription reads and updates to the domain layer by delegating to the subscriptions
 * data source. Updates are first packed into one request object, with each boolean flag copied
 * into the field of the same name.
 */
package ru.renrevia.feature.settings.data.repository

import ru.renrevia.feature.settings.data.datasource.SubscriptionsDatasource
import ru.renrevia.feature.settings.data.model.KtorChangeSubscriptionsRequest
import ru.renrevia.feature.settings.data.model.KtorSubscriptions
import ru.renrevia.feature.settings.domain.repository.ISubscriptionsRepository

internal class SubscriptionsRepository(
    private val datasource: SubscriptionsDatasource
) : ISubscriptionsRepository {

    override suspend fun getSubscriptions(): Result<KtorSubscriptions> {
        return datasource.getSubscriptions()
    }

    /**
     * Every flag is a required parameter with no default. Callers must therefore supply a value
     * for each of the nine, including flags they do not intend to change.
     */
    override suspend fun updateSubscriptions(
        promotionEmail: Boolean,
        promotionSms: Boolean,
        promotionPhone: Boolean,
        reviewRequestEmail: Boolean,
        serviceMessagesEmail: Boolean,
        satisfactionEmail: Boolean,
        satisfactionPhone: Boolean,
        wipeVits: Boolean,
        orderReviewNotification: Boolean
    ): Result<Unit> {
        // Named arguments keep each flag tied to its matching request field. This stops the many
        // same-typed booleans from being swapped by position.
        val request = KtorChangeSubscriptionsRequest(
            promotionEmail = promotionEmail,
            promotionSms = promotionSms,
            promotionPhone = promotionPhone,
            reviewRequestEmail = reviewRequestEmail,
            serviceMessagesEmail = serviceMessagesEmail,
            satisfactionEmail = satisfactionEmail,
            satisfactionPhone = satisfactionPhone,
            wipeVits = wipeVits,
            orderReviewNotification = orderReviewNotification
        )
        // The data source's Result is returned unchanged, so success and failure handling stay
        // with the caller.
        return datasource.updateSubscriptions(request)
    }
}
