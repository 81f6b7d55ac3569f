/*
 * Builds the backend request for a click on a "may be interesting" recommendation, tagging it as a
 * vendor good with its ad token.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

data class MayBeInterestingClicked(
    val itemId: String,
    val token: String?,
    val page: AnalyticsInfoPages?
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "ClickMayBeInteresting",
            itemId = itemId,
            itemType = "GoodVendor",
            adInfoToken = token,
            analyticsInfo = AnalyticInfoRequest(
                pageType = page?.path,
                placeType = "/MayBeInteresting"
            )
        )


}
