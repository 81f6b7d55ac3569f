/*
 * Serializable body holding nine optional Boolean flags; each defaults to null, so a caller sets
 * only the flags it passes.
 */
package ru.renrevia.feature.settings.data.model

import kotlinx.serialization.Serializable

/**
 * Whether null fields appear in the encoded output depends on the serializer's encodeDefaults and
 * explicitNulls settings.
 */
@Serializable
internal data class KtorChangeSubscriptionsRequest(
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
