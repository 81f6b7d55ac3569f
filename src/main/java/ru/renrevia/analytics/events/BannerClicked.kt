/*
 * Builds the backend request for a banner click from its id, page, position and place.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

data class BannerClicked(
    val bannerId: String? = null,
    val page: AnalyticsInfoPages?,
    val index: Int? = null,
    val placeType: String
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "ClickBanner",
            itemId = bannerId,
            itemType = "Banner",
            analyticsInfo = AnalyticInfoRequest(
                pageType = page?.path,
                placeType = placeType,
                indexNumber = index
            )
        )
}
