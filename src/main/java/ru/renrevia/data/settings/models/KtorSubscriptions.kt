/*
 * Carries nullable on/off subscription flags as a kotlinx.serialization model.
 */
package ru.renrevia.data.settings.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a missing key decodes as null, which stays distinct from
 * false.
 */
@Serializable
data class KtorSubscriptions(
    val promotionEmail: Boolean? = null,
    val promotionSms: Boolean? = null,
    val promotionPhone: Boolean? = null,
    val reviewRequestEmail: Boolean? = null,
    val serviceMessagesEmail: Boolean? = null,
    val satisfactionEmail: Boolean? = null,
    val satisfactionPhone: Boolean? = null,
    val wipeVits: Boolean? = null,
    val orderReviewNotification: Boolean? = null,
)
