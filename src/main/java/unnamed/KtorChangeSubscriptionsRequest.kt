/*
 * Serializable subscription-settings request; each flag is nullable and defaults to null, so a
 * caller sets only the flags it needs.
 */
package unnamed

import kotlinx.serialization.Serializable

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
