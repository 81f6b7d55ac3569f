package ru.renrevia.data.core.api.internalanalytics

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.EventPutRequest
import ru.renrevia.ktor.AnalyticsHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

class InternalAnalyticsApi : IInternalAnalyticsApi {

    override suspend fun sendAnalyticEvent(request: EventPutRequest): ResultOf<Unit> {
        // execute wraps the request so its outcome is returned as ResultOf.
        return execute {
            // The relative path is sent through AnalyticsHttpClient, and the response is typed as
            // Unit.
            AnalyticsHttpClient.request<Unit>("/Events/Event", HttpMethod.Post, body = request)
        }
    }
}
