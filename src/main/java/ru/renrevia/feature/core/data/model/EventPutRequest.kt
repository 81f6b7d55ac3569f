/*
 * Request body for reporting an event. Only eventType must be given; hasOrders defaults to true,
 * and every other field defaults to null.
 */
package ru.renrevia.feature.core.data.model

import kotlinx.serialization.Serializable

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
    val adInfoToken: String? = null
)
