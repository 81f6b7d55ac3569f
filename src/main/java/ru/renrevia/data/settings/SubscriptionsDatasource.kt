/*
 * Reads and replaces the user's subscription settings through GET and PUT requests on
 * /User/Subscriptions, and each call returns a Result instead of throwing. Coroutine cancellation
 * is rethrown. An IOException also posts a no-internet banner event when the banner manager
 * accepts it. A ClientRequestException whose status is unauthorized, the auth code or the special
 * code becomes the matching shared error result. Any other failure is wrapped unchanged.
 */
package ru.renrevia.data.settings

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.data.settings.models.KtorChangeSubscriptionsRequest
import ru.renrevia.data.settings.models.KtorSubscriptions
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.authErrorStatusCode
import ru.renrevia.ktor.specialErrorStatusCode
import ru.renrevia.utils.events.EventBus
import unnamed.ErrorResults

class SubscriptionsDatasource(val httpClient: HttpClient) {
    suspend fun getSubscriptions(): Result<KtorSubscriptions> {
        return try {
            // body<KtorSubscriptions>() deserializes the response, so a body that fails to
            // deserialize is caught below and returned as a failure rather than escaping the call.
            val subscriptions = httpClient.request {
                url {
                    path("/User/Subscriptions")
                }
                method = HttpMethod.Get
            }.body<KtorSubscriptions>()
            Result.success(subscriptions)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                // The banner is stamped with the current time in epoch milliseconds, taken at the
                // moment the error is caught.
                val internet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(internet)) {
                    EventBus.events
                    ErrorResults.postEvent(internet)
                }
            }
            // Known HTTP error codes map to dedicated failures
            val code = (e as? ClientRequestException)?.response?.status
            when (code) {
                HttpStatusCode.Unauthorized, authErrorStatusCode() -> ErrorResults.authErrorResult()
                specialErrorStatusCode() -> ErrorResults.specialErrorResult()
                else -> Result.failure(e)
            }
        }
    }

    /**
     * Sends the request object as the PUT body and ignores the response content, so success only
     * means the call did not throw.
     */
    suspend fun updateSubscriptions(
        request: KtorChangeSubscriptionsRequest,
    ): Result<Unit> {
        return try {
            httpClient.request {
                method = HttpMethod.Put
                url {
                    path("/User/Subscriptions")
                }
                setBody(request)
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the caller's coroutine stop; wrapping it in a failure
            // Result would swallow the cancel.
            if (e is CancellationException) throw e
            if (e is IOException) {
                val internet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(internet)) {
                    EventBus.events
                    ErrorResults.postEvent(internet)
                }
            }
            // Known HTTP error codes map to dedicated failures
            val code = (e as? ClientRequestException)?.response?.status
            // A null code, from any error that is not a ClientRequestException, reaches the else
            // branch and is returned as a plain failure.
            when (code) {
                HttpStatusCode.Unauthorized, authErrorStatusCode() -> ErrorResults.authErrorResult()
                specialErrorStatusCode() -> ErrorResults.specialErrorResult()
                else -> Result.failure(e)
            }
        }
    }
}
