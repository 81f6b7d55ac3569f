/*
 * Posts two kinds of claim to the server through the injected HttpClient and returns a Result
 * instead of throwing, except on coroutine cancellation. Both methods share the same failure path.
 * A network IOException also raises a timestamped NoInternet banner. A ClientRequestException
 * status is then mapped to AuthResponseException or BigBrotherBanException. Any other error comes
 * back as the original throwable.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.feature.core.data.model.ClaimType
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

@OptIn(ExperimentalTime::class)
class ClaimDataSource(
    private val httpClient: HttpClient
) {

    /**
     * The response body is never read here, so success means only that post returned without
     * throwing.
     */
    suspend fun sendAdvClaim(posterId: String, comment: String): Result<Unit> {
        return try {
            httpClient.post {
                url {
                    encodedPath = "/Poster/Claim"
                    parameter("posterId", posterId)
                    parameter("comment", comment)
                }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine actually stops instead of
            // receiving a failure Result.
            if (e is CancellationException) throw e
            if (e is IOException) {
                // The banner gets the current epoch milliseconds, and it is shown only when
                // ErrorBannerManager.showError returns true. An IOException has no status, so it
                // still ends in the else branch as failure(e).
                val now = Clock.System.now().toEpochMilliseconds()
                val error = ErrorBannerData.NoInternet(now)
                if (ErrorBannerManager.showError(error)) {
                    ErrorBannerPresenter.show(error)
                }
            }
            // Map client error statuses to domain exceptions
            val status = (e as? ClientRequestException)?.response?.status
            // When the error is not a ClientRequestException, status is null, matches neither
            // status branch and falls to else.
            when ( status) {
                HttpStatusCode.Companion.Unauthorized, teapotStatus() -> Result.failure(AuthResponseException())
                bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
                else -> Result.failure(e)
            }
        }
    }

    suspend fun sendClaim(reviewId: String, type: ClaimType, text: String): Result<Unit> {
        return try {
            httpClient.put {
                url {
                    encodedPath = "/Claims/Add"
                    parameter("id", reviewId)
                    parameter("type", type)
                    parameter("comment", text)
                }
            }.body<Unit>()
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val now = Clock.System.now().toEpochMilliseconds()
                val error = ErrorBannerData.NoInternet(now)
                if (ErrorBannerManager.showError(error)) {
                    ErrorBannerPresenter.show(error)
                }
            }
            // Map client error statuses to domain exceptions
            val status = (e as? ClientRequestException)?.response?.status
            when ( status) {
                HttpStatusCode.Companion.Unauthorized, teapotStatus() -> Result.failure(AuthResponseException())
                bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
                else -> Result.failure(e)
            }
        }
    }
}
