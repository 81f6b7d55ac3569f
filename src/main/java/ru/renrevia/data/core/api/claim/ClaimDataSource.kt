/*
 * Sends two kinds of complaint to the server and reports each outcome as a Result<Unit>.
 * sendAdvClaim posts a complaint about a poster to "/Poster/Claim", and sendClaim puts a typed
 * complaint to "/Claims/Add". Both send their values as query parameters. Their error handling is
 * the same: cancellation is rethrown, network errors may raise a no-internet banner event, client
 * error statuses are mapped through the shared request helpers, and anything else becomes
 * Result.failure.
 */
package ru.renrevia.data.core.api.claim

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.data.core.model.claim.ClaimType
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.ignoredErrorCode
import ru.renrevia.ktor.serverErrorCode

import unnamed.RequestHelpers

class ClaimDataSource(
    private val httpClient: HttpClient,
) {
    suspend fun sendAdvClaim(posterId: String, comment: String): Result<Unit> {
        return try {
            httpClient.post {
                url { path("/Poster/Claim") }
                parameter("posterId", posterId)
                parameter("comment", comment)
            }
            // The response body is never read, so success is reported as soon as post returns
            // without throwing.
            Result.success(Unit)
        } catch (t: Throwable) {
            // Rethrown before any other handling so that coroutine cancellation is not swallowed
            // into a failed Result.
            if (t is CancellationException) throw t
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) RequestHelpers.sendEvent(error)
            }
            // Only a ClientRequestException has a response status to match on. A 401 Unauthorized
            // shares a branch with ignoredErrorCode().
            when ((t as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, ignoredErrorCode() -> RequestHelpers.ignoredErrorResult()
                serverErrorCode() -> RequestHelpers.serverErrorResult()
                else -> Result.failure(t)
            }
        }
    }

    suspend fun sendClaim(id: String, type: ClaimType, comment: String): Result<Unit> {
        return try {
            httpClient.put {
                url { path("/Claims/Add") }
                parameter("id", id)
                // The type is sent as its toString() value.
                parameter("type", type)
                parameter("comment", comment)
            }.body<Unit>()
            Result.success(Unit)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(error)) RequestHelpers.sendEvent(error)
            }
            when ((t as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, ignoredErrorCode() -> RequestHelpers.ignoredErrorResult()
                serverErrorCode() -> RequestHelpers.serverErrorResult()
                else -> Result.failure(t)
            }
        }
    }
}
