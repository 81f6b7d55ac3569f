/*
 * Sends three phone-change POST requests through the injected Ktor client and wraps each outcome
 * in a Result instead of throwing. Every method takes the same path: it sets a fixed encoded path,
 * sends the caller's body, deserializes the reply and returns success. On failure it rethrows
 * cancellation, raises a no-internet banner for I/O errors, then maps client-error statuses to
 * ErrorResults failures. Apart from the client, the methods share only the global
 * ErrorBannerManager and EventBus.
 */
package ru.renrevia.data.profile.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.data.core.model.AuthCodeBody
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.data.profile.models.ChangePhoneResponse
import ru.renrevia.data.profile.models.ConfirmChangePhoneBody
import ru.renrevia.data.profile.models.RequestChangePhoneBody
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.serverErrorStatus
import ru.renrevia.ktor.sessionExpiredStatus
import ru.renrevia.utils.events.EventBus
import unnamed.ErrorResults

/**
 * The opt-in is needed because the banner timestamps come from kotlin.time Clock.System.
 */
@OptIn(ExperimentalTime::class)
class ChangePhoneDataSource (
    val httpClient: HttpClient
){
    /**
     * Returns the parsed ChangePhoneResponse on success, or a failure carrying either an
     * ErrorResults error or the original throwable.
     */
    suspend fun confirmChangePhone(body: ConfirmChangePhoneBody): Result<ChangePhoneResponse> {
        return try {
            val response = httpClient.post {
                url { encodedPath = "/Auth/ConfirmChangePhone" }
                setBody(body)
            }.body<ChangePhoneResponse>()
            Result.success(response)
        } catch (e: Throwable) {
            // Rethrowing lets coroutine cancellation propagate rather than turning into a failed
            // Result.
            if (e is CancellationException) throw e
            // An IOException is not a ClientRequestException, so after the banner it always falls
            // through to Result.failure(e).
            if (e is IOException) {
                // The banner records the failure time in epoch milliseconds.
                val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The banner reaches EventBus only when showError returns true, so a false result
                // drops it silently.
                if (ErrorBannerManager.showError(banner)) {
                    EventBus.post(banner)
                }
            }
            // Map known HTTP statuses of client errors to dedicated failures
            when ((e as? ClientRequestException)?.response?.status) {
                // Both statuses collapse into the same unauthorized failure, so callers cannot
                // tell them apart.
                HttpStatusCode.Unauthorized, sessionExpiredStatus -> Result.failure(ErrorResults.unauthorizedError())
                serverErrorStatus -> Result.failure(ErrorResults.serverError())
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Returns Unit on success because the caller needs only confirmation that the request went
     * through.
     */
    suspend fun requestChangePhone(body: RequestChangePhoneBody): Result<Unit> {
        return try {
            httpClient.post {
                url { encodedPath = "/Auth/RequestChangePhone" }
                setBody(body)
            }.body<Unit>()
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // This is the same no-internet handling as in confirmChangePhone, and the failure
            // still returns the original exception.
            if (e is IOException) {
                val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(banner)) {
                    EventBus.post(banner)
                }
            }
            // Map known HTTP statuses of client errors to dedicated failures
            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, sessionExpiredStatus -> Result.failure(ErrorResults.unauthorizedError())
                serverErrorStatus -> Result.failure(ErrorResults.serverError())
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Sends the SMS code request and returns the parsed AuthCodeResponse. Its error handling
     * matches the other two methods.
     */
    suspend fun sendCodeBySms(body: AuthCodeBody): Result<AuthCodeResponse> {
        return try {
            val response = httpClient.post {
                url { encodedPath = "/Auth/Auth_Code" }
                setBody(body)
            }.body<AuthCodeResponse>()
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(banner)) {
                    EventBus.post(banner)
                }
            }
            // Map known HTTP statuses of client errors to dedicated failures
            when ((e as? ClientRequestException)?.response?.status) {
                // Any other status, or a non-HTTP error, is passed through unchanged by the else
                // branch.
                HttpStatusCode.Unauthorized, sessionExpiredStatus -> Result.failure(ErrorResults.unauthorizedError())
                serverErrorStatus -> Result.failure(ErrorResults.serverError())
                else -> Result.failure(e)
            }
        }
    }
}
