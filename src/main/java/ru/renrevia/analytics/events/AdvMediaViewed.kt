/*
 * Turns a viewed ad-media item into the backend event request, fixing the event and item type and
 * passing the token, page and place through as given.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest

data class AdvMediaViewed(
    val adInfoToken: String?,
    val pageType: String?,
    val itemId: String?,
    val placeType: String?
) : InternalEvent {

    /**
     * Rebuilt on every read, and null fields are handed on as null.
     */
    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "ViewGVMedia",
            itemId = itemId,
            itemType = "GVMedia",
            adInfoToken = adInfoToken,
            analyticsInfo = AnalyticInfoRequest(
                pageType = pageType,
                placeType = placeType
            )
        )

}
