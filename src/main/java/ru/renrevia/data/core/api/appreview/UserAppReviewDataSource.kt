/*
 * Asks the server whether the user should rate the app: a GET to /User/NeedRate whose Boolean body
 * becomes a successful Result. Failures are caught and returned as Result values, except
 * cancellation, which is rethrown. Unauthorized and handledErrorStatus() share one result, and
 * alternateErrorStatus() gets another.
 */
package ru.renrevia.data.core.api.appreview

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.ktor.alternateErrorStatus
import ru.renrevia.ktor.handledErrorStatus
import unnamed.Outlines

public class UserAppReviewDataSource (
    private val httpClient: HttpClient,
) {
    public suspend fun checkNeedRate(): Result<Boolean> {
        return withContext(Dispatchers.Default) {
            try {
                Result.success(httpClient.get { url { encodedPath = "/User/NeedRate" } }.body<Boolean>())
            } catch (e: Throwable) {
                // Catching Throwable would also catch cancellation, so it is rethrown to keep the
                // caller's coroutine cancellable.
                if (e is CancellationException) throw e
                // Specific client error statuses map to dedicated results; anything else is a plain failure.
                when ((e as? ClientRequestException)?.response?.status) {
                    HttpStatusCode.Unauthorized,
                    handledErrorStatus() -> Outlines.statusErrorResult()

                    alternateErrorStatus() -> Outlines.alternateStatusErrorResult()

                    else -> Result.failure(e)
                }
            }
        }
    }
}
