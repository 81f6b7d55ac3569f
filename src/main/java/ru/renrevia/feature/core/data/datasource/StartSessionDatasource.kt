/*
 * Posts an optional session body to the session-start endpoint and returns the value of the
 * user-session-id response header wrapped in a Result. Every thrown error becomes a failed Result
 * except coroutine cancellation, which is rethrown. I/O failures also pass through the shared
 * ErrorBannerManager gate before the banner presenter is shown. Client-error statuses are remapped
 * to auth or ban exceptions.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.feature.core.data.model.KtorStartSessionBody
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

public class StartSessionDatasource(
    private val httpClient: HttpClient,
) {
    @OptIn(ExperimentalTime::class)
    public suspend fun startSession(
        body: KtorStartSessionBody?,
    ): Result<String?> {
        // runCatching also traps CancellationException, which is why onFailure rethrows it first
        // so the calling coroutine still cancels.
        return runCatching {
            httpClient.post {
                url {
                    path("/User/StartSession")
                }
                // The header lookup after the call yields null when the response lacks
                // user-session-id, so a success can carry null.
                setBody(body)
            }.headers["user-session-id"]
        }.fold(
            onSuccess = {
                Result.success(it)
            },
            onFailure = { e ->
                if (e is CancellationException) throw e
                if (e is IOException) {
                    // Only an IOException raises the no-internet banner, gated by showError on the
                    // same timestamped instance; the exception still reaches the else branch
                    // below.
                    val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                    if (ErrorBannerManager.showError(noInternet)) {
                        ErrorBannerPresenter.show(noInternet)
                    }
                }
                val code = (e as? ClientRequestException)?.response?.status
                // Auth and ban statuses are reported as dedicated exceptions
                when (code) {
                    // For example, a 401 surfaced as ClientRequestException becomes
                    // AuthResponseException, and the original exception, with its response, is
                    // dropped.
                    HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(AuthResponseException())
                    bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
                    else -> Result.failure(e)
                }
            }
        )
    }
}
