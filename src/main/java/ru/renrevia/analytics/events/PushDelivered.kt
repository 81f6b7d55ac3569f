/*
 * Reports a delivered push as a "PushDelivered" request, putting the campaign id in itemId and the
 * page type in itemType; null values pass through unchanged.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.EventPutRequest

data class PushDelivered(
    val campaignId: String?,
    val pageType: String?
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "PushDelivered",
            itemId = campaignId,
            itemType = pageType,
        )
}
