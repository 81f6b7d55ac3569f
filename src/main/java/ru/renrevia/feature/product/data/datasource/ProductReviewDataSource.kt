/*
 * Runs the HTTP calls for a product's reviews: listing one page, creating, editing and deleting a
 * review. Each method returns a Result instead of throwing. Each one wraps its request in
 * runCatching and then handles a failure through the same steps. Cancellation is rethrown, an
 * IOException raises a timestamped no-internet banner, and a ClientRequestException status is
 * mapped to an auth or ban exception. The banner goes through the shared
 * ErrorBannerManager.instance before ErrorBannerPresenter. The class keeps no state between calls
 * beyond the injected HttpClient.
 */
package ru.renrevia.feature.product.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import kotlin.time.Clock

import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.product.data.model.ReviewEditBody
import ru.renrevia.feature.product.data.model.ReviewPagedResponse
import ru.renrevia.feature.product.data.model.ReviewResponse
import ru.renrevia.feature.product.data.model.ReviewSaveBody
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

public class ProductReviewDataSource(private val httpClient: HttpClient) {

    /**
     * The body is decoded as ReviewPagedResponse, so a response that doesn't fit that shape fails
     * inside runCatching and goes through the same failure mapping as a network error.
     */
    public suspend fun getListProductReview(
        id: String,
        page: Int,
        pageSize: Int,
        reviewsPageType: String? = null,
        sortType: String?,
        sortDirection: String?,
    ): Result<ReviewPagedResponse> = runCatching {
        httpClient.get {
            url {
                path("/Item/Reviews")
                parameter("id", id)
                parameter("page", page)
                parameter("pageSize", pageSize)
                // Ktor's parameter skips null values, so a null reviewsPageType, sortType or
                // sortDirection leaves that key out of the query.
                parameter("reviewsPageType", reviewsPageType)
                parameter("sort", sortType)
                parameter("sortType", sortDirection)
            }
        }.body<ReviewPagedResponse>()
    }.fold(onSuccess = { Result.success(it) }) { throwable ->
        if (throwable is CancellationException) throw throwable
        // runCatching also catches CancellationException, which is rethrown just above so that
        // coroutine cancellation isn't turned into a failed Result. An IOException shows the
        // banner and still falls to the else branch below, so the caller also gets the original
        // exception.
        if (throwable is IOException) {
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(
                timestamp = timestamp
            )
            // The banner reaches the presenter only when showError returns true, so the manager
            // decides whether this error is shown.
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        // Only a ClientRequestException carries a status here; any other throwable gives null and
        // takes the else branch. For example, a 401 response becomes AuthResponseException, and
        // the status from bigBrotherBanStatus() becomes BigBrotherBanException; in both cases the
        // original exception is not kept.
        when ((throwable as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure<ReviewPagedResponse>(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure<ReviewPagedResponse>(BigBrotherBanException())
            }
            else -> Result.failure(throwable)
        }
    }

    /**
     * Posts a new review and decodes the saved review as ReviewResponse, with the same failure
     * handling as the list call.
     */
    public suspend fun saveProductReview(body: ReviewSaveBody): Result<ReviewResponse> = runCatching {
        httpClient.post {
            url { path("/Item/Review") }
            setBody(body)
        }.body<ReviewResponse>()
    }.fold(onSuccess = { Result.success(it) }) { throwable ->
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(
                timestamp = timestamp
            )
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        // The explicit type arguments tie each mapped failure to Result<ReviewResponse>, the
        // declared return type.
        when ((throwable as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure<ReviewResponse>(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure<ReviewResponse>(BigBrotherBanException())
            }
            else -> Result.failure(throwable)
        }
    }

    /**
     * Edits use their own POST path rather than the save path, and the server's reply is decoded
     * the same way as for a new review.
     */
    public suspend fun editProductReview(body: ReviewEditBody): Result<ReviewResponse> = runCatching {
        httpClient.post {
            url { path("/Item/EditReview") }
            setBody(body)
        }.body<ReviewResponse>()
    }.fold(onSuccess = { Result.success(it) }) { throwable ->
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(
                timestamp = timestamp
            )
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        when ((throwable as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure<ReviewResponse>(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure<ReviewResponse>(BigBrotherBanException())
            }
            else -> Result.failure(throwable)
        }
    }

    /**
     * Deletes by reviewId sent as a query parameter on the same path that saving posts to.
     */
    public suspend fun deleteProductReview(reviewId: String): Result<Unit> = runCatching {
        httpClient.delete {
            url {
                path("/Item/Review")
                parameter("reviewId", reviewId)
            }
        }
        // The response body is never read, so any response that doesn't throw counts as success
        // and yields Unit.
        Unit
    }.fold(onSuccess = { Result.success(it) }) { throwable ->
        if (throwable is CancellationException) throw throwable
        if (throwable is IOException) {
            val timestamp = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(
                timestamp = timestamp
            )
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        // Same status mapping as the other methods, typed for Result<Unit>.
        when ((throwable as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure<Unit>(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure<Unit>(BigBrotherBanException())
            }
            else -> Result.failure(throwable)
        }
    }
}
