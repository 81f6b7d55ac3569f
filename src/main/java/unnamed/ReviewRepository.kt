/*
 * Sends review HTTP calls through one shared client and returns each outcome as a NetworkResult
 * instead of throwing. Each public suspend method configures a request, decodes the response body
 * into the expected type where there is one, and runs inside mapError. Because mapError is inline,
 * the suspending client calls in its lambda are allowed even though the lambda type is not
 * suspend.
 */
package unnamed

import java.io.IOException
import kotlin.Unit

@Suppress("detekt.LongParameterList")
class ReviewRepository(
    private val client: HttpClient,
) {
    suspend fun postReview(reviewAppoint: ReviewBody?): NetworkResult<ReviewResponse> = mapError {
        client.request {
            method = HttpMethod.Put
            postReviewUrl()
            setBody(reviewAppoint)
            method = HttpMethod.Put
        }.body<ReviewResponse>()
    }

    suspend fun updateReview(reviewUpdateBody: ReviewUpdateBody?): NetworkResult<ReviewResponse> = mapError {
        client.request {
            method = HttpMethod.Put
            updateReviewUrl()
            setBody(reviewUpdateBody)
            method = HttpMethod.Put
        }.body<ReviewResponse>()
    }

    /**
     * Sends a GET whose URL and query come from reviewsQuery with all five arguments, decoding a
     * ReviewPagedResponse.
     */
    suspend fun loadReviewPage(
        productId: String,
        cameraOperator: Int,
        identifiers: Int,
        operationId: String,
        parametersVersion: String,
    ): NetworkResult<ReviewPagedResponse> = mapError {
        client.request {
            reviewsQuery(productId, cameraOperator, identifiers, operationId, parametersVersion)
            method = HttpMethod.Get
        }.body<ReviewPagedResponse>()
    }

    /**
     * Issues a DELETE for the given image path and yields Unit, since the response body is never
     * read.
     */
    suspend fun requestStatus(imagePath: String): NetworkResult<Unit> = mapError<Unit> {
        client.request {
            method = HttpMethod.Delete
            requestStatusStatus(imagePath)
            method = HttpMethod.Delete
        }
    }

    // Runs the request and turns any thrown error into a failed result.
    private inline fun <T> mapError(request: () -> T): NetworkResult<T> {
        return try {
            val result = NetworkResult.success(request())
            result
        } catch (e: Throwable) {
            // For I/O failures a timestamped ErrorEvent is built, and it is passed to
            // ErrorReporter only when NetworkMonitor.showError returns true for it.
            if (e is IOException) {
                val errorEvent = ErrorEvent(Clock.now().toEpochMillis())
                if (NetworkMonitor.showError(errorEvent)) ErrorReporter.report(errorEvent)
            }
            // Any throwable that is not a ResponseFailure gives a null status here, so it falls
            // through to the else branch unchanged.
            val errorCode = (e as? ResponseFailure)?.response?.status // Достаем код ошибки

            // For example, a Timeout or teapot status becomes TimeoutError and the ban status
            // becomes NetworkError, while any other status keeps the original throwable.
            val callError = when (errorCode) {
                StatusCode.Timeout,
                NetworkErrorMapper.teaPotStatus(),
                -> TimeoutError()
                NetworkErrorMapper.bigBrotherBanStatus(),
                -> NetworkError()
                else -> e
            }

            val result = NetworkResult.failure(callError)
            result

        }
    }

}
