package ru.renrevia.data.core.api.internalanalytics

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.EventPutRequest
import ru.renrevia.ktor.AnalyticsHttpClient
import ru.renrevia.ktor.ResultOf

class InternalAnalyticsApi : IInternalAnalyticsApi {

    override suspend fun sendAnalyticEvent(request: EventPutRequest): ResultOf<Unit> {
        // The relative path is sent through AnalyticsHttpClient, which returns the outcome as
        // ResultOf, and the response is typed as Unit.
        return AnalyticsHttpClient.request<Unit>(HttpMethod.Post, "/Events/Event", request)
    }
}
