/*
 * Sends analytics data by HTTP PUT to a fixed events host: ordinary events through one method and
 * install information through the other, with the same request shape and error handling. Each call
 * returns a success or failure Result rather than throwing. On failure, coroutine cancellation is
 * rethrown, I/O errors also raise the no-internet banner, and some client error statuses map to
 * shared ErrorResults values.
 */
package ru.renrevia.data.core.api.internalanalytics

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.data.analytics.KtorInstallInfoRequest
import ru.renrevia.data.core.model.EventPutRequest
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.retryStatusCode
import ru.renrevia.ktor.silentStatusCode
import ru.renrevia.utils.events.EventBus
import unnamed.ErrorResults

/**
 * The opt-in covers kotlin.time.Clock, which is used only to timestamp the no-internet banner.
 */
@OptIn(ExperimentalTime::class)
class InternAnalyticsDataSource(private val httpClient: HttpClient) {

    /**
     * Sends one analytics event by PUT and reports the outcome as a Result instead of throwing,
     * because the catch block handles every Throwable but cancellation, which it rethrows.
     */
    suspend fun sendAnalyticEvent(
        eventRequestParams: EventPutRequest?
    ): Result<Unit> {
        return try {
            httpClient.put {
                method = HttpMethod.Put
                url {
                    url("https://events.pharmacy.example")
                    // The host comes from the url call, and the path is then set to /Events/Event.
                    encodedPath = "/Events/Event"
                }
                setBody(eventRequestParams)
            }.body<Unit>()
            Result.success(Unit)
        } catch (error: Throwable) {
            // Rethrowing keeps cancellation propagating to the caller instead of turning it into a
            // failure Result.
            if (error is CancellationException) throw error
            // A network failure shows the "no internet" banner once
            if (error is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The banner goes out on the EventBus only when the manager accepts it, and
                // handling then falls through to the status mapping below.
                if (ErrorBannerManager.showError(noInternet)) {
                    EventBus.send(noInternet)
                }
            }
            // Only ClientRequestException carries a status, so an IOException gives null here and
            // ends as Result.failure(error).
            val status = (error as? ClientRequestException)?.response?.status
            when (status) {
                // A 401 is treated the same as silentStatusCode.
                HttpStatusCode.Unauthorized, silentStatusCode -> ErrorResults.silentErrorResult()
                retryStatusCode -> ErrorResults.retryErrorResult()
                else -> Result.failure(error)
            }
        }
    }

    /**
     * Works like sendAnalyticEvent, but sends a KtorInstallInfoRequest to /Events/Install.
     */
    suspend fun sendInstallAnalyticEvent(
        eventRequestParams: KtorInstallInfoRequest?
    ): Result<Unit> {
        return try {
            httpClient.put {
                method = HttpMethod.Put
                url {
                    url("https://events.pharmacy.example")
                    encodedPath = "/Events/Install"
                }
                setBody(eventRequestParams)
            }.body<Unit>()
            Result.success(Unit)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            // A network failure shows the "no internet" banner once
            if (error is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(noInternet)) {
                    EventBus.send(noInternet)
                }
            }
            // This uses the same mapping as sendAnalyticEvent, so both methods report a given
            // status the same way.
            val status = (error as? ClientRequestException)?.response?.status
            when (status) {
                HttpStatusCode.Unauthorized, silentStatusCode -> ErrorResults.silentErrorResult()
                retryStatusCode -> ErrorResults.retryErrorResult()
                else -> Result.failure(error)
            }
        }
    }
}
