/*
 * Event carrying an EventPutRequest, the same type as AnalyticsReporter's report parameter.
 */
package ru.renrevia.analytics

import ru.renrevia.feature.core.data.model.EventPutRequest

interface InternalEvent: AnalyticsEvent {
    val request: EventPutRequest
}
