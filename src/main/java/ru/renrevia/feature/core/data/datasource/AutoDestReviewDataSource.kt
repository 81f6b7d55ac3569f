/*
 * Wraps the delete, edit and save review endpoints under /AutoDest as Result values using the
 * injected Ktor client. Each call runs in runCatching, then otherwiseFailure turns its failure
 * into the exception callers see, and may show a banner.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.feature.core.data.model.AddAutoDestReviewRequest
import ru.renrevia.feature.core.data.model.EditAutoDestReviewRequest
import ru.renrevia.feature.core.data.model.EditReviewResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

class AutoDestReviewDataSource(private val httpClient: HttpClient) {

    suspend fun deleteReview(reviewId: String): Result<Unit> = runCatching {
        httpClient.delete {
            url {
                path("/AutoDest/Review")
                parameters.append("reviewId", reviewId)
            }
        }
        // The response body is not read; success carries only Unit.
        Unit
    }.otherwiseFailure()

    suspend fun editReview(body: EditAutoDestReviewRequest): Result<EditReviewResponse> = runCatching {
        val response = httpClient.post {
            url {
                path("/AutoDest/EditReview")
            }
            setBody(body)
        }
        // The response is deserialized into EditReviewResponse; a decoding error becomes a failure
        // too.
        response.body<EditReviewResponse>()
    }.otherwiseFailure()

    suspend fun saveReview(body: AddAutoDestReviewRequest): Result<String> = runCatching {
        val response = httpClient.post {
            url {
                path("/AutoDest/Review")
            }
            setBody(body)
        }
        // The raw response body is returned as a String without parsing.
        response.body<String>()
    }.otherwiseFailure()

    // Shows the no-internet banner on I/O errors and maps auth and ban status codes to their exceptions.
    private fun <T> Result<T>.otherwiseFailure(): Result<T> {
        val throwable = exceptionOrNull() ?: return this
        // runCatching also catches CancellationException; rethrowing it keeps coroutine
        // cancellation working instead of turning it into a failed Result.
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            // The banner data is stamped with the current time in epoch milliseconds.
            val nowtime = Clock.System.now().toEpochMilliseconds()
            val banData = ErrorBannerData.NoInternet(nowtime)
            // The presenter is called only when the manager's showError returns true.
            if (ErrorBannerManager.showError(banData)) {
                ErrorBannerPresenter.showErrorBanner(banData)
            }
        }
        // Any other throwable gives a null status, so it falls to the else branch and is returned
        // unchanged.
        val httpCode = (throwable as? ClientRequestException)?.response?.status
        return when (httpCode) {
            // Both Unauthorized and the status from teapotStatus() become AuthResponseException.
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(AuthResponseException())
            bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(throwable)
        }
    }
}
