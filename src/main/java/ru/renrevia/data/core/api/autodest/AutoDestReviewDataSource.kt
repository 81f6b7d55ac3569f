/*
 * Sends create, edit and delete requests for reviews through the shared Ktor client and reports
 * each outcome as a Result instead of throwing. Every method handles failures the same way.
 * Coroutine cancellation is rethrown. A network IOException may post a no-internet banner event.
 * The status of a ClientRequestException is mapped to the auth-error or service-error result, and
 * any other error is wrapped as a plain failure.
 */
package ru.renrevia.data.core.api.autodest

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

import ru.renrevia.data.core.model.autodest.AddAutoDestReviewRequest
import ru.renrevia.data.core.model.autodest.EditAutoDestReviewRequest
import ru.renrevia.feature.core.data.model.EditReviewResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.authErrorStatusCode
import ru.renrevia.ktor.serviceErrorStatusCode

import unnamed.ErrorResults

/**
 * DataSource для работы с API отзывов
 */
class AutoDestReviewDataSource(
    private val httpClient: HttpClient
) {

    // Сохранение отзыва
    suspend fun saveReview(request: AddAutoDestReviewRequest?): Result<String> {
        return try {
            val response = httpClient.request {
                method = HttpMethod.Put
                url {
                    path("/AutoDest/Review")
                }
                setBody(request)
            }
            // The response body is read as a String, because that type is inferred from the
            // Result<String> return type.
            Result.success(response.body())
        }  catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working, so that a cancelled caller is not
            // handed a failure Result.
            if (e is CancellationException) throw e
            if (e is IOException) {
                // The banner data is stamped with the current time in epoch milliseconds.
                val data = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The event is posted only when ErrorBannerManager.showError returns true, which
                // lets the manager suppress the banner.
                if (ErrorBannerManager.showError(data)) {
                    ErrorResults.postEvent(data)
                }
            }

            // The safe cast gives a null status for any error that is not a
            // ClientRequestException, and that error then reaches the else branch unless one of
            // the helper codes matches.
            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, authErrorStatusCode() -> {
                    // This explicit return has the same effect as the branch value, because the
                    // when is the result of the catch.
                    return ErrorResults.authErrorResult()
                }
                serviceErrorStatusCode() -> ErrorResults.serviceErrorResult()
                else -> Result.failure(e)
            }
        }
    }

    // Редактирование отзыва
    suspend fun editReview(request: EditAutoDestReviewRequest?): Result<EditReviewResponse> {
        return try {
            val response = httpClient.request {
                method = HttpMethod.Put
                url {
                    path("/AutoDest/EditReview")
                }
                setBody(request)
            }
            // The same handling applies here, but the body is read as EditReviewResponse.
            Result.success(response.body())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val data = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(data)) {
                    ErrorResults.postEvent(data)
                }
            }

            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, authErrorStatusCode() -> {
                    return ErrorResults.authErrorResult()
                }
                serviceErrorStatusCode() -> ErrorResults.serviceErrorResult()
                else -> Result.failure(e)
            }
        }
    }

    // Удаление отзыва
    suspend fun deleteReview(reviewId: String): Result<Unit> {
        return try {
            // The response is ignored, so any request that does not throw counts as success.
            httpClient.request {
                method = HttpMethod.Delete
                url {
                    path("/AutoDest/Review")
                    // The id travels as a query parameter, and Ktor's URL builder encodes it.
                    parameters.append("reviewId", reviewId)
                }
            }
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val data = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(data)) {
                    ErrorResults.postEvent(data)
                }
            }

            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, authErrorStatusCode() -> ErrorResults.authErrorResult()
                serviceErrorStatusCode() -> ErrorResults.serviceErrorResult()
                else -> Result.failure(e)
            }
        }
    }
}
