/*
 * Loads and updates notification subscriptions; both calls suspend and return untyped Any?
 * results.
 */
package ru.renrevia.domain.settings

interface ISubscriptionsRepository {

    /**
     * All nine flags are Boolean, so swapped arguments still compile; named arguments keep them
     * matched.
     */
    suspend fun updateSubscriptions(
        orderReview: Boolean,
        promotionEmail: Boolean,
        promotionPhone: Boolean,
        promotionSms: Boolean,
        reviewRequestEmail: Boolean,
        satisfactionEmail: Boolean,
        satisfactionPhone: Boolean,
        serviceMessagesEmail: Boolean,
        vitsWipeMessagesEmail: Boolean
    ): Any?

    suspend fun loadSubscriptions(): Any?
}
