/*
 * Builds the backend request for a banner impression, in the same shape as the click event but
 * with a required banner id and an optional place type.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

data class BannerShown(
    val bannerId: String,
    val page: AnalyticsInfoPages?,
    val index: Int?,
    val placeType: String? = null
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "ShowBanner",
            itemId = bannerId,
            itemType = "Banner",
            analyticsInfo = AnalyticInfoRequest(
                pageType = page?.path,
                placeType = placeType,
                indexNumber = index
            )
        )

}
