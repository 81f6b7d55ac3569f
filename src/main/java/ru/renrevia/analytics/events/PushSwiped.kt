/*
 * Builds a "PushSwiped" request with the same mapping as PushDelivered: the campaign id goes into
 * itemId and the page type into itemType, nulls included.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.EventPutRequest

data class PushSwiped(
    val campaignId: String?,
    val pageType: String?
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "PushSwiped",
            itemId = campaignId,
            itemType = pageType,
        )
}
