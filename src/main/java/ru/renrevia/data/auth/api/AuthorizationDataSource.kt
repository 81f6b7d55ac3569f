/*
 * Sends login credentials and SMS-code bodies as POST requests through the injected Ktor client,
 * decoding each response into a successful Result. Both methods share the same failure path. An
 * IOException raises a no-internet banner event, and a ClientRequestException status is mapped to
 * shared auth or special error results. Any other error becomes a plain Result.failure.
 */
package ru.renrevia.data.auth.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import ru.renrevia.data.core.model.AuthAuthBody
import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.data.core.model.AuthCodeBody
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.authErrorStatusCode
import ru.renrevia.ktor.specialErrorStatusCode
import unnamed.ErrorResults
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class AuthorizationDataSource(
    private val httpClient: HttpClient
) {

    /**
     * Every Throwable except a CancellationException is caught and turned into a Result, so callers
     * check the Result rather than catching.
     */
    suspend fun sendPassword(body: AuthAuthBody?): Result<AuthAuthResponse> = try {
        Result.success(
            httpClient.post {
                method = HttpMethod.Post
                url { encodedPath = "/Auth/Auth" }
                setBody(body)
            }.body<AuthAuthResponse>()
        )
    } catch (e: Throwable) {
        // Rethrowing lets coroutine cancellation keep propagating instead of being reported as a
        // failed Result.
        if (e is CancellationException) throw e
        if (e is IOException) {
            // The banner is stamped with the current epoch milliseconds, and the event is posted
            // only when ErrorBannerManager.showError returns true.
            val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternet)) ErrorResults.postEvent(noInternet)
        }

        // The safe cast gives null for non-HTTP errors, so an IOException falls through to else
        // and still returns Result.failure after the banner step.
        when ((e as? ClientRequestException)?.response?.status) {
            // Both the standard 401 status and the custom authErrorStatusCode() produce the same
            // auth error result.
            HttpStatusCode.Unauthorized, authErrorStatusCode() -> ErrorResults.authErrorResult()
            specialErrorStatusCode() -> ErrorResults.specialErrorResult()
            else -> Result.failure(e)
        }
    }

    /**
     * Mirrors sendPassword's error mapping, but posts to the SMS-code endpoint and decodes an
     * AuthCodeResponse.
     */
    suspend fun sendSms(body: AuthCodeBody?): Result<AuthCodeResponse> = try {
        Result.success(
            httpClient.post {
                method = HttpMethod.Post
                url { encodedPath = "/Auth/Auth_Code" }
                setBody(body)
            }.body<AuthCodeResponse>()
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(noInternet)) ErrorResults.postEvent(noInternet)
        }

        when ((e as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, authErrorStatusCode() -> ErrorResults.authErrorResult()
            specialErrorStatusCode() -> ErrorResults.specialErrorResult()
            else -> Result.failure(e)
        }
    }
}
