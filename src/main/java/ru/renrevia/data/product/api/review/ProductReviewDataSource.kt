/*
 * Wraps four product-review endpoints (delete, edit, list and save) as suspend calls on the
 * injected HttpClient, each returning a Result. Every method runs its request inside runCatching
 * and folds the outcome through the same steps. Cancellation is rethrown, an IOException raises a
 * no-internet banner, and the failure's HTTP status, if any, chooses between silentFailure,
 * errorFailure and a plain Result.failure. Apart from the client, the methods share only the
 * global banner manager and event bus, and they need no particular call order.
 */
package ru.renrevia.data.product.api.review

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.data.product.models.reviewModel.ReviewEditBody
import ru.renrevia.data.product.models.reviewModel.ReviewPagedResponse
import ru.renrevia.data.product.models.reviewModel.ReviewResponse
import ru.renrevia.data.product.models.reviewModel.ReviewSaveBody
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.serverErrorStatus
import ru.renrevia.ktor.sessionErrorStatus
import ru.renrevia.utils.events.EventBus

import unnamed.errorFailure
import unnamed.silentFailure

/**
 * Each call converts every thrown error but cancellation into a Result, so callers see no other
 * exception, and a dropped connection also raises the no-internet banner.
 */
class ProductReviewDataSource(private val httpClient: HttpClient) {

    /**
     * Only success or failure is reported, because the delete response body is never read.
     */
    suspend fun deleteProductReview(
        reviewId: String?,
    ): Result<Unit> =
        runCatching {
            httpClient.delete {
                url {
                    path("/Item/Review")
                    // Ktor's parameter skips null values, so a null reviewId sends the request
                    // without any reviewId key.
                    parameter("reviewId", reviewId)
                }
            }
        }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable is IOException) {
                    // runCatching also catches CancellationException, so it is rethrown just above
                    // to keep coroutine cancellation working. The banner is stamped with the
                    // current time in epoch milliseconds.
                    val noInternetError = ErrorBannerData.NoInternet(
                        Clock.System.now().toEpochMilliseconds()
                    )
                    // The event bus is posted to only when the manager's showError returns true,
                    // so the manager alone decides whether this banner reaches it.
                    if (ErrorBannerManager.showError(noInternetError)) {
                        EventBus.showError(noInternetError)
                    }
                }

                when ((throwable as? ClientRequestException)?.response?.status) {
                    // Only a ClientRequestException carries a response status. For any other
                    // throwable, including the IOException handled above, the subject is null when
                    // compared against these branches. The banner step does not return, so a
                    // dropped connection still passes through this mapping.
                    HttpStatusCode.Unauthorized, sessionErrorStatus() -> silentFailure()
                    serverErrorStatus() -> errorFailure()
                    else -> Result.failure(throwable)
                }
            }
        )

    /**
     * Sends the edit as a PUT to its own path and parses the reply as ReviewResponse. A reply that
     * fails to parse is caught by runCatching and mapped like any other failure.
     */
    suspend fun editProductReview(
        editBody: ReviewEditBody?,
    ): Result<ReviewResponse> =
        runCatching {
            httpClient
                .request {
                    method = HttpMethod.Put
                    url {
                        path("/Item/EditReview")
                    }
                    setBody(editBody)
                }
                .body<ReviewResponse>()
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable is IOException) {
                    // This is the same banner handling as in the delete call, so a change to it
                    // must be made in all four methods.
                    val noInternetError = ErrorBannerData.NoInternet(
                        Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.showError(noInternetError)) {
                        EventBus.showError(noInternetError)
                    }
                }

                when ((throwable as? ClientRequestException)?.response?.status) {
                    HttpStatusCode.Unauthorized, sessionErrorStatus() -> silentFailure()
                    serverErrorStatus() -> errorFailure()
                    else -> Result.failure(throwable)
                }
            }
        )

    /**
     * Fetches one page of a product's reviews. page, pageSize, sort and sortType pass through
     * unchecked, so any range limits are left to the server.
     */
    suspend fun getListProductReview(
        id: String?,
        page: Int,
        pageSize: Int,
        sort: String?,
        sortType: String?,
    ): Result<ReviewPagedResponse> =
        runCatching {
            httpClient.get {
                url {
                    path("/Item/Reviews")
                    parameter("id", id)
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    // A null value means this key is never added, so the query carries at most the
                    // other five parameters.
                    parameter("reviewsPageType", null)
                    parameter("sort", sort)
                    parameter("sortType", sortType)
                }
            }.body<ReviewPagedResponse>()
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable is IOException) {
                    val noInternetError = ErrorBannerData.NoInternet(
                        Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.showError(noInternetError)) {
                        EventBus.showError(noInternetError)
                    }
                }

                when ((throwable as? ClientRequestException)?.response?.status) {
                    HttpStatusCode.Unauthorized, sessionErrorStatus() -> silentFailure()
                    serverErrorStatus() -> errorFailure()
                    else -> Result.failure(throwable)
                }
            }
        )

    /**
     * Uses the same path as deleteProductReview, so save and delete on /Item/Review differ only by
     * HTTP method, PUT versus DELETE.
     */
    suspend fun saveProductReview(
        saveBody: ReviewSaveBody?,
    ): Result<ReviewResponse> =
        runCatching {
            httpClient
                .request {
                    method = HttpMethod.Put
                    url {
                        path("/Item/Review")
                    }
                    // A null saveBody is still passed to setBody, and this method does not check
                    // it first.
                    setBody(saveBody)
                }
                .body<ReviewResponse>()
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable is IOException) {
                    val noInternetError = ErrorBannerData.NoInternet(
                        Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.showError(noInternetError)) {
                        EventBus.showError(noInternetError)
                    }
                }

                when ((throwable as? ClientRequestException)?.response?.status) {
                    // This status mapping is identical in all four methods, so a new status case
                    // must be added to each one to keep their results consistent.
                    HttpStatusCode.Unauthorized, sessionErrorStatus() -> silentFailure()
                    serverErrorStatus() -> errorFailure()
                    else -> Result.failure(throwable)
                }
            }
        )
}
