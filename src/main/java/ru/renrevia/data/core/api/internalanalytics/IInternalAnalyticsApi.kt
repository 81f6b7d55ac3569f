/*
 * Declares the single suspend call that sends an analytics event request.
 */
package ru.renrevia.data.core.api.internalanalytics

import ru.renrevia.data.core.model.EventPutRequest
import ru.renrevia.ktor.ResultOf

interface IInternalAnalyticsApi {
    suspend fun sendAnalyticEvent(request: EventPutRequest): ResultOf<Unit>
}
