/*
 * Posts login credentials and SMS codes to the auth endpoints through one injected Ktor client and
 * returns each parsed response as a Result. Both methods run the same pipeline: runCatching
 * captures the failure, onFailure lets coroutine cancellation escape and reports I/O errors
 * through the shared banner manager, and recoverCatching swaps client error statuses for auth
 * exceptions. Apart from cancellation, every failure ends as a failed Result, and the mapping
 * changes only which exception it holds.
 */
package ru.renrevia.feature.auth.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.feature.core.data.model.AuthAuthBody
import ru.renrevia.feature.core.data.model.AuthAuthResponse
import ru.renrevia.feature.core.data.model.AuthCodeBody
import ru.renrevia.feature.core.data.model.AuthCodeResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

/**
 * Holds no state but the client, and only the request path is set here, so the host and other URL
 * parts come from the client's defaults.
 */
class AuthorizationDataSource(
    private val httpClient: HttpClient
) {

    suspend fun sendPassword(
        body: AuthAuthBody
    ): Result<AuthAuthResponse> =
        runCatching {
            val response = httpClient.post {
                url { path("/Auth/Auth") }
                setBody(body)
            }

            // A body that cannot be deserialized also throws inside runCatching, and the else
            // branch below passes that failure on unchanged.
            val responseBody: AuthAuthResponse = response.body()

            responseBody
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Network failures show the "no internet" banner
            if (throwable is IOException) {
                // The banner is stamped with the current time in epoch milliseconds, so each I/O
                // failure builds a fresh banner value.
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The banner is presented only when the manager's showError returns true, so the
                // manager decides whether this error reaches the screen.
                if (ErrorBannerManager.instance.showError(noInternet)) {
                    ErrorBannerPresenter.showBanner(noInternet)
                }
            }
        }.recoverCatching { throwable ->
            // Map client error statuses to auth-specific exceptions
            when {
                (throwable as? ClientRequestException)?.response?.status == HttpStatusCode.Unauthorized ||
                (throwable as? ClientRequestException)?.response?.status == teapotStatus() -> {

                    // Both 401 and the teapot status become the same AuthResponseException, so
                    // callers cannot tell them apart and the original response is dropped.
                    throw AuthResponseException()
                }
                (throwable as? ClientRequestException)?.response?.status == bigBrotherBanStatus() -> {
                    throw BigBrotherBanException()
                }
                else -> {
                  // Rethrowing inside recoverCatching keeps the Result failed with the original
                  // throwable, including an IOException that already raised the banner.
                  throw throwable
                }
            }
        }

    /**
     * Mirrors sendPassword step for step, with only the path and the body and response types
     * changed, so any change to the error handling must be made in both methods.
     */
    suspend fun sendSms(
        body: AuthCodeBody
    ): Result<AuthCodeResponse> =
        runCatching {
            val response = httpClient.post {
                url { path("/Auth/Auth_Code") }
                setBody(body)
            }

            val responseBody: AuthCodeResponse = response.body()

            responseBody
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Network failures show the "no internet" banner
            if (throwable is IOException) {
                val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.instance.showError(noInternet)) {
                    ErrorBannerPresenter.showBanner(noInternet)
                }
            }
        }.recoverCatching { throwable ->
            // Map client error statuses to auth-specific exceptions
            when {
                (throwable as? ClientRequestException)?.response?.status == HttpStatusCode.Unauthorized ||
                        (throwable as? ClientRequestException)?.response?.status == teapotStatus() -> {

                    throw AuthResponseException()
                }
                (throwable as? ClientRequestException)?.response?.status == bigBrotherBanStatus() -> {
                    throw BigBrotherBanException()
                }
                else -> {
                    // Any other status, or a failure that is not a ClientRequestException, stays a
                    // failure with its original exception.
                    throw throwable
                }
            }
        }
}
