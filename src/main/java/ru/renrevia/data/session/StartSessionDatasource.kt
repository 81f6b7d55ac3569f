/*
 * Sends a POST to /User/StartSession with the given body and returns the user-session-id response
 * header wrapped in a Result. Errors come back as failures instead of being thrown, except
 * cancellation. I/O errors also raise a no-internet banner event, and recognised HTTP statuses map
 * to shared error results.
 */
package ru.renrevia.data.session

import io.ktor.client.HttpClient
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.data.core.model.KtorStartSessionBody
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.authErrorStatusCode
import ru.renrevia.ktor.specialErrorStatusCode
import ru.renrevia.utils.events.EventBus
import unnamed.ErrorResults

class StartSessionDatasource(val httpClient: HttpClient) {
    suspend fun startSession(
        body: KtorStartSessionBody,
    ): Result<String?> {
        return try {
            val response = httpClient.request {
                method = HttpMethod.Post
                url {
                    path("/User/StartSession")
                }
                setBody(body)
            }
            // The header lookup gives null when the server omits user-session-id, so a success can
            // still carry a null id.
            Result.success(response.headers["user-session-id"])
        } catch (e: Throwable) {
            // Cancellation must propagate so the calling coroutine actually stops instead of
            // receiving a failure Result.
            if (e is CancellationException) throw e
            if (e is IOException) {
                val internet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The event is posted only when showError returns true for this banner.
                if (ErrorBannerManager.showError(internet)) {
                    EventBus.events
                    ErrorResults.postEvent(internet)
                }
            }
            // Known HTTP error codes map to dedicated failures
            val code = (e as? ClientRequestException)?.response?.status
            // Errors other than ClientRequestException give a null code and fall to the else
            // branch unchanged.
            when (code) {
                HttpStatusCode.Unauthorized, authErrorStatusCode() -> ErrorResults.authErrorResult()
                specialErrorStatusCode() -> ErrorResults.specialErrorResult()
                else -> Result.failure(e)
            }
        }
    }
}
