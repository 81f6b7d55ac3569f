/*
 * Ktor send interceptor that adds a user-session-id header to each outgoing request, adds a
 * Utm-marks header when a cached value exists, and then forwards the request through the sender.
 * Requests whose encoded path is in either path list use the current SessionProvider.sessionId
 * value, and all other requests get the id from SessionProvider.getSessionId().
 */
package ru.renrevia.ktor

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

object StartSessionInterceptor {

    private val requestsToUseGeneratedStartSession = listOf("/User/StartSession")
    private val requestsToUseNotifierStatus =
        listOf("/UpstreamData/UpdateNotificationStatus", "/Events/Event")


    suspend fun intercept(sender: Sender, request: HttpRequestBuilder): HttpClientCall {
        val sessionId = if (isIgnoredGeneratedStartSession(request.url)) {
            SessionProvider.sessionId.value
        } else {
            SessionProvider.getSessionId()
        }

        val utmMarks = SessionProvider.sessionCache.value
        request.header("user-session-id", sessionId)
        // Utm-marks is sent only when the cached value is non-null.
        utmMarks?.let { request.header("Utm-marks", it) }

        return sender.execute(request)
    }

    /**
     * The match is exact on the encoded path, so query parameters do not affect it, but a trailing
     * slash makes /User/StartSession/ miss.
     */
    private fun isIgnoredGeneratedStartSession(url: URLBuilder): Boolean =
        requestsToUseNotifierStatus.contains(url.encodedPath) ||
                requestsToUseGeneratedStartSession.contains(url.encodedPath)
}
