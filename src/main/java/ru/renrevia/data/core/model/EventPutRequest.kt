/*
 * Describes one event for serialization: a required event type plus optional item, user, analytics
 * and free-form string details.
 */
package ru.renrevia.data.core.model

import kotlinx.serialization.Serializable
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest

@Serializable
class EventPutRequest(
    val eventType: String,
    val itemId: String? = null,
    val itemUid: String? = null,
    val itemType: String? = null,
    val userId: String? = null,
    val hasOrders: Boolean = true,
    val analyticsInfo: AnalyticInfoRequest? = null,
    val additionalInfo: Map<String, String>? = null,
    val adInfoToken: String? = null,
)
