/*
 * Wraps the HTTP calls to the user and AutoDest endpoints. Each call is a suspend function that
 * returns a Kotlin Result instead of throwing. Every method builds its request on the injected
 * HttpClient and decodes the response body into the declared model type inside runCatching. It
 * then runs the same failure block. That block rethrows coroutine cancellation, raises the
 * no-internet banner for I/O errors, and swaps some client-error statuses for domain exceptions by
 * returning early from the enclosing function. Any other failure goes back unchanged as the
 * Result's exception.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.core.data.model.AutoDestNeedReviewResponse
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.KtorAutoDestCoords
import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.feature.core.data.model.ServiceOperationResultResponse
import ru.renrevia.feature.core.data.model.SharedPagedResponse
import ru.renrevia.feature.core.data.model.UserAutoDestRequest
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

// Every call shows the no-internet banner on I/O failures and maps auth and ban status codes to their own exceptions.
class AutoDestDataSource(private val httpClient: HttpClient) {

    /**
     * Fetches the awaiting-review payload with no parameters. onFailure is inline, so the returns
     * inside it are non-local and leave this function with the substituted failure. When neither
     * branch returns, the caller gets the Result from runCatching, whether success or the original
     * failure.
     */
    suspend fun getAutoDestAwaitingReview(): Result<AutoDestNeedReviewResponse> {
        // runCatching also catches CancellationException, so the failure block rethrows it first.
        // Keeping it inside a Result would stop the coroutine's cancellation from propagating.
        return runCatching<AutoDestNeedReviewResponse> {
            // body() decodes into the type argument given to runCatching. A response that cannot
            // be decoded becomes a failure and goes through the same block below.
            httpClient.get { url { path("/User/AutoDestAwaitingReview") } }.body()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                // The banner carries the current time in epoch milliseconds, taken when the
                // failure is handled.
                val errorData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The presenter is called only when showError returns true. Either way, the
                // IOException stays in the returned Result, because this branch does not return.
                if (ErrorBannerManager.showError(errorData)){
                    ErrorBannerPresenter.show(errorData)
                }
            }

            // Only a ClientRequestException carries a response here, and Ktor throws it for 4xx
            // replies. For an IOException or a decoding error, status is null and neither branch
            // below matches.
            val status = (e as? ClientRequestException)?.response?.status
            // Unauthorized and the status from teapotStatus() both become AuthResponseException.
            // The status from bigBrotherBanStatus() becomes BigBrotherBanException. In both cases
            // the original exception and its response are dropped.
            if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                return Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                return Result.failure(BigBrotherBanException())
            }
        }
    }

    /**
     * Loads one AutoDest by id. Ktor's parameter() skips null values, so a null autoDestId sends
     * no autoDestId query parameter at all rather than the text "null".
     */
    suspend fun getAutoDestById(autoDestId: String?): Result<PharmacyInfoResponse> {
        return runCatching<PharmacyInfoResponse> {
            httpClient.get {
                url { path("/AutoDest/ById") }
                parameter("autoDestId", autoDestId)
            }.body()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorData)){
                    ErrorBannerPresenter.show(errorData)
                }
            }

            val status = (e as? ClientRequestException)?.response?.status
            if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                return Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                return Result.failure(BigBrotherBanException())
            }
        }
    }

    /**
     * Uses the same query shape and response model as getAutoDestById but calls the FullInfo path,
     * with identical failure handling.
     */
    suspend fun getAutoDestFullInfo(autoDestId: String?): Result<PharmacyInfoResponse> {
        return runCatching<PharmacyInfoResponse> {
            httpClient.get {
                url { path("/AutoDest/FullInfo") }
                parameter("autoDestId", autoDestId)
            }.body()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorData)){
                    ErrorBannerPresenter.show(errorData)
                }
            }

            val status = (e as? ClientRequestException)?.response?.status
            if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                return Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                return Result.failure(BigBrotherBanException())
            }
        }
    }

    /**
     * Returns the history as a list decoded straight from the body. With cashless = true the URL
     * gets cashless=true; with null the filter is left out entirely.
     */
    suspend fun getAutoDestHistory(cashless: Boolean?): Result<List<PharmacyInfoResponse>> {
        return runCatching<List<PharmacyInfoResponse>> {
            httpClient.get {
                url { path("/AutoDest/History") }
                parameter("cashless", cashless)
            }.body()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorData)){
                    ErrorBannerPresenter.show(errorData)
                }
            }

            val status = (e as? ClientRequestException)?.response?.status
            if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                return Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                return Result.failure(BigBrotherBanException())
            }
        }
    }

    suspend fun getAutoDestReview(
        autoDestId: String?,
        page: Int,
        pageSize: Int,
        reviewType: String?
    ): Result<SharedPagedResponse> {
        return runCatching<SharedPagedResponse> {
            httpClient.get {
                url { path("/AutoDest/Reviews") }
                // The id goes out under the key "id", not "autoDestId" as in the other lookups.
                parameter("id", autoDestId)
                // page and pageSize are non-null Ints, so both are always sent, for example
                // page=2&pageSize=20. reviewType is dropped when null.
                parameter("page", page)
                parameter("pageSize", pageSize)
                parameter("reviewType", reviewType)
            }.body()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorData)){
                    ErrorBannerPresenter.show(errorData)
                }
            }

            val status = (e as? ClientRequestException)?.response?.status
            if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                return Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                return Result.failure(BigBrotherBanException())
            }
        }
    }

    /**
     * Requests the points inside a map rectangle, given by its top and bottom latitudes and its
     * left and right longitudes. The result decodes into a list of KtorAutoDestCoords.
     */
    suspend fun getPointList(
        cashless: Boolean?,
        inLatitudeTop: Double?,
        inLongitudeLeft: Double?,
        inLatitudeBottom: Double?,
        inLongitudeRight: Double?
    ): Result<List<KtorAutoDestCoords>> {
        return runCatching<List<KtorAutoDestCoords>> {
            httpClient.get {
                url { path("/AutoDest/PointList") }
                parameter("cashless", cashless)
                // Each bound is added only if it is non-null. Passing null for inLatitudeBottom,
                // for example, sends a query with the other three bounds only. The code does no
                // range or ordering check on the coordinates.
                parameter("inLatitudeTop", inLatitudeTop)
                parameter("inLongitudeLeft", inLongitudeLeft)
                parameter("inLatitudeBottom", inLatitudeBottom)
                parameter("inLongitudeRight", inLongitudeRight)
            }.body()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorData)){
                    ErrorBannerPresenter.show(errorData)
                }
            }

            val status = (e as? ClientRequestException)?.response?.status
            if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                return Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                return Result.failure(BigBrotherBanException())
            }
        }
    }

    /**
     * A POST whose only input is the autoDestId query parameter; no request body is set. A null id
     * therefore sends a bare POST to the path.
     */
    suspend fun postAutoDestReviewReject(autoDestId: String?): Result<ServiceOperationResultResponse> {
        return runCatching<ServiceOperationResultResponse> {
            httpClient.post {
                url { path("/User/IncAutoDestReviewReject") }
                parameter("autoDestId", autoDestId)
            }.body()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorData)){
                    ErrorBannerPresenter.show(errorData)
                }
            }

            val status = (e as? ClientRequestException)?.response?.status
            if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                return Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                return Result.failure(BigBrotherBanException())
            }
        }
    }

    /**
     * A PUT that sends the given request object through setBody and decodes a CityResponse from
     * the reply.
     */
    suspend fun putUserAutoDest(body: UserAutoDestRequest?): Result<CityResponse> {
        return runCatching<CityResponse> {
            httpClient.put {
                url { path("/AutoDest/UserAutoDest") }
                // How the object is encoded depends on the content negotiation configured on the
                // injected client. This method applies no transformation of its own.
                setBody(body)
            }.body()
        }.onFailure { e ->
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorData)){
                    ErrorBannerPresenter.show(errorData)
                }
            }

            val status = (e as? ClientRequestException)?.response?.status
            if (status == HttpStatusCode.Unauthorized || status == teapotStatus()) {
                return Result.failure(AuthResponseException())
            } else if (status == bigBrotherBanStatus()) {
                return Result.failure(BigBrotherBanException())
            }
        }
    }
}
