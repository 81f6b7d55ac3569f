/*
 * Builds a "SearchRedirect" request whose analyticsInfo holds the path of page as pageType and the
 * search phrase in param0.
 */
package ru.renrevia.analytics.events

import ru.renrevia.analytics.InternalEvent
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages

data class SearchRedirected(
    val searchPhrase: String?,
    val page: AnalyticsInfoPages
) : InternalEvent {

    /**
     * page cannot be null here, unlike in PageViewed, while a null searchPhrase simply leaves
     * param0 null.
     */
    override val request: EventPutRequest
        get() = EventPutRequest(
            eventType = "SearchRedirect",
            analyticsInfo = AnalyticInfoRequest(
                pageType = page.path,
                param0 = searchPhrase
            )
        )
}
