/*
 * Holds one message record that kotlinx.serialization maps from snake_case keys such as message_id
 * and campaign_id. Every property is nullable and defaults to null, so any key missing from the
 * input decodes as null.
 */
package ru.renrevia.feature.core.domain.model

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
    val url: String? = null,
    val channel: String? = null,
) {
    /**
     * Builds a message from only its five identifying fields, passing null explicitly for the
     * timestamp, title, text, url and channel.
     */
    constructor(
        messageId: String?,
        action: String?,
        actionId: String?,
        campaignId: String?,
        type: String?
    ) : this(
        messageId = messageId,
        action = action,
        actionId = actionId,
        campaignId = campaignId,
        type = type,
        messageSentTimestamp = null,
        title = null,
        text = null,
        url = null,
        channel = null
    )
}
