/*
 * Holds subscription and notification flags to send, each optional and null by default.
 */
package ru.renrevia.data.settings.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer; a null flag stays distinct from an
 * explicit true or false.
 */
@Serializable
data class KtorChangeSubscriptionsRequest(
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
