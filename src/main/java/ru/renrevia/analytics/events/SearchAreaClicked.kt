/*
 * Builds a "ClickSearchArea" request with itemType fixed to "Search" and the caller's page type,
 * which may be null, carried inside analyticsInfo.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest

data class SearchAreaClicked(
    val pageType: String?
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "ClickSearchArea",
            itemType = "Search",
            analyticsInfo = AnalyticInfoRequest(pageType = pageType),
        )
}
