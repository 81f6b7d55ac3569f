/*
 * Builds a "ClickSearchHint" request in which the hint's itemId is sent unchanged, itemType is
 * fixed to "SearchHint", and the page type goes into analyticsInfo.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest

data class SearchHintClicked(
    val itemId: String?,
    val pageType: String?
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "ClickSearchHint",
            itemId = itemId,
            itemType = "SearchHint",
            analyticsInfo = AnalyticInfoRequest(pageType = pageType),
        )
}
