/*
 * Fetches a static text by its url through a GET to the static-text endpoint and deserializes the
 * response into a StaticTextResponse inside a Result. Failures follow one path. Cancellation is
 * rethrown, and I/O errors may raise a no-internet banner when ErrorBannerManager allows it.
 * Client-error statuses are mapped to auth or ban exceptions, and anything else is returned
 * unchanged.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.feature.core.data.model.StaticTextResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

public class StaticTextDatasource(
    private val httpClient: HttpClient,
) {
    @OptIn(ExperimentalTime::class)
    public suspend fun getStaticText(
        url: String,
    ): Result<StaticTextResponse> {
        // runCatching traps CancellationException and deserialization errors alike; only
        // cancellation escapes, through the rethrow below.
        return runCatching {
            httpClient.get {
                // The this qualifier is needed because the url parameter shadows the builder's url
                // function.
                this.url {
                    path("/StaticText/Text")
                    parameter("url", url)
                }
            }.body<StaticTextResponse>()
        }.fold(
            onSuccess = {
                Result.success(it)
            },
            onFailure = { e ->
                if (e is CancellationException) throw e
                if (e is IOException) {
                    // An IOException is never a ClientRequestException, so after any banner it
                    // falls to the else branch and is returned as is.
                    val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                    if (ErrorBannerManager.showError(noInternet)) {
                        ErrorBannerPresenter.show(noInternet)
                    }
                }
                val code = (e as? ClientRequestException)?.response?.status
                // Auth and ban statuses are reported as dedicated exceptions
                when (code) {
                    HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(AuthResponseException())
                    bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
                    else -> Result.failure(e)
                }
            }
        )
    }
}
