/*
 * Sends analytics events and install info to the metrics server over Ktor, returning a Result
 * instead of throwing. Both send methods follow one pattern: runCatching wraps the POST,
 * cancellation is rethrown so coroutine cancellation still propagates, and any other failure
 * passes through handleError, which may show a no-internet banner and replace the exception.
 */
package ru.renrevia.feature.core.data.datasource

import ru.renrevia.BuildKonfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import ru.renrevia.feature.core.data.model.EventPutRequest
import ru.renrevia.feature.core.data.model.KtorInstallInfoRequest
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import unnamed.ErrorBannerPresenter
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

class InternAnalyticsDataSource(
    private val httpClient: HttpClient
) {
    suspend fun sendAnalyticEvent(body: EventPutRequest?): Result<Unit> {
        return runCatching {
            httpClient.post(BuildKonfig.metricsUrl) {
                // The path call sets the request path, so any path already present in metricsUrl
                // is replaced by this one.
                url { path("/Events/Event") }
                setBody(body)
            }.body<Unit>()
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching {
            // Throwing inside recoverCatching keeps the Result failed but makes it carry the
            // mapped exception instead of the original.
            throw handleError(it)
        }
    }

    suspend fun sendInstallAnalyticEvent(body: KtorInstallInfoRequest?): Result<Unit> {
        return runCatching {
            httpClient.post(BuildKonfig.metricsUrl) {
                url { path("/Events/Install") }
                setBody(body)
            }.body<Unit>()
        }.onFailure { if (it is CancellationException) throw it }.recoverCatching {
            throw handleError(it)
        }
    }

    /**
     * Shows the no-internet banner for I/O errors and maps auth and ban
     * response statuses to their dedicated exceptions.
     */
    @OptIn(ExperimentalTime::class)
    private fun handleError(e: Throwable): Throwable {
        if (e is IOException) {
            val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            // The banner is presented only when the manager accepts the error, and the IOException
            // itself is still returned below.
            if (ErrorBannerManager.showError(error)) {
                ErrorBannerPresenter.showBanner(error)
            }
        }
        // Non-HTTP errors have no status, so they fall through to the else branch unchanged.
        val status = (e as? ClientRequestException)?.response?.status
        return when (status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> AuthResponseException()
            bigBrotherBanStatus() -> BigBrotherBanException()
            else -> e
        }
    }
}
