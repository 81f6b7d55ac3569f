/*
 * Builds a "ViewPage" request whose page type comes from directPageType when that is non-null, and
 * otherwise from the path of page.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

data class PageViewed(
    val directPageType: String?,
    val page: AnalyticsInfoPages?,
) : InternalEvent {

    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "ViewPage",
            analyticsInfo = if (directPageType != null) {
                AnalyticInfoRequest(pageType = directPageType)
            } else {
                // If both sources are absent, pageType is left null and nothing fails.
                AnalyticInfoRequest(pageType = page?.path)
            }
        )
}
