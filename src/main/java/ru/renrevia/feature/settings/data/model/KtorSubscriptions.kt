/*
 * Serializable holder of nullable notification and messaging preference flags for the settings
 * feature.
 */
package ru.renrevia.feature.settings.data.model

import kotlinx.serialization.Serializable

/**
 * Every flag defaults to null, so decoding input that omits a key still succeeds and leaves that
 * flag null, distinct from false.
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
    val orderReviewNotification: Boolean? = null
)
