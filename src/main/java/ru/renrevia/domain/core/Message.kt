/*
 * Holds a serializable message whose fields are all nullable and default to null. messageId,
 * messageSentTimestamp, actionId and campaignId map to snake_case keys through SerialName.
 */
package ru.renrevia.domain.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Message(
    @SerialName("message_id")
    val messageId: String? = null,
    @SerialName("message_sent_timestamp")
    val messageSentTimestamp: Long? = null,
    val title: String? = null,
    val text: String? = null,
    val action: String? = null,
    @SerialName("action_id")
    val actionId: String? = null,
    @SerialName("campaign_id")
    val campaignId: String? = null,
    val type: String? = null,
    val url: String? = null
) {
    /**
     * Covers messages without a title, text, timestamp or url. It passes null for those four and
     * forwards the rest in the primary constructor's order.
     */
    constructor(
        messageId: String?,
        action: String?,
        actionId: String?,
        campaignId: String?,
        type: String?
    ) : this(messageId, null, null, null, action, actionId, campaignId, type, null)
}
