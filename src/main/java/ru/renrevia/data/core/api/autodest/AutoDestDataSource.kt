/*
 * Wraps several auto-destination HTTP endpoints in suspend calls that return a Kotlin Result
 * instead of throwing. Each method builds one request on the shared HttpClient, decodes the
 * response body into a fixed type and wraps it in Result.success. Every method then runs the same
 * catch path. Cancellation is rethrown, an I/O failure raises a no-internet banner, chosen HTTP
 * error statuses map to values from ErrorResults, and anything else becomes Result.failure. The
 * only state is the client, so the methods can be called in any order.
 */
package ru.renrevia.data.core.api.autodest

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.data.core.model.AutoDestNeedReviewResponse
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.data.model.PharmacyInfoResponse
import ru.renrevia.data.core.model.ServiceOperationResultResponse
import ru.renrevia.data.core.model.SharedPagedResponse
import ru.renrevia.data.core.model.UserAutoDestRequest
import ru.renrevia.data.core.model.autodest.KtorAutoDestCoords
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.forbiddenStatusCode
import ru.renrevia.ktor.unauthorizedStatusCode
import ru.renrevia.utils.events.EventBus

import unnamed.ErrorResults

/**
 * Requests here set only a path and query parameters, so host, headers and body encoding are left
 * to how the supplied client is configured.
 */
class AutoDestDataSource(private val httpClient: HttpClient) {


    /**
     * Sends a GET with no query parameters and decodes the reply as AutoDestNeedReviewResponse.
     */
    suspend fun getAutoDestAwaitingReview(): Result<AutoDestNeedReviewResponse> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/User/AutoDestAwaitingReview")
                    }
                }.body<AutoDestNeedReviewResponse>()
            )
        } catch (throwable: Throwable) {
            // This runs before any other handling so that coroutine cancellation propagates
            // instead of being turned into a failed Result, which would stop the caller's scope
            // from seeing the cancellation.
            if (throwable is CancellationException) throw throwable
            // After the banner step an IOException still falls through to the when below, where
            // its status is null, so the caller still gets Result.failure.
            if (throwable is IOException) {
                // The banner state is stamped with the current time in epoch milliseconds.
                val errorState = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // EventBus is notified only when showError returns true, so a banner the manager
                // declines produces no no-internet event.
                if (ErrorBannerManager.showError(errorState)) {
                    EventBus.notifyNoInternet(errorState)
                }
            }
            // The safe cast yields a null status for anything that is not a
            // ClientRequestException, such as I/O or body() decoding errors, so only HTTP error
            // responses can reach the status branches.
            when ((throwable as? ClientRequestException)?.response?.status) {
                // HttpStatusCode.Unauthorized and the status from forbiddenStatusCode() share one branch and
                // get the same ErrorResults value.
                HttpStatusCode.Unauthorized, forbiddenStatusCode() -> ErrorResults.emptyResult()
                // Branches are tried top to bottom, so if unauthorizedStatusCode() returned
                // HttpStatusCode.Unauthorized or the same status as forbiddenStatusCode(), the
                // branch above would win and this one would never be reached.
                unauthorizedStatusCode() -> ErrorResults.fallbackResult()
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * Fetches one auto-destination by id and decodes it as PharmacyInfoResponse; catch handling
     * matches getAutoDestAwaitingReview.
     */
    suspend fun getAutoDestById(autoDestId: String?): Result<PharmacyInfoResponse> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/AutoDest/ById")
                        // Ktor's parameter() adds nothing for a null value, so a null autoDestId
                        // sends the request with no autoDestId in the query rather than the text
                        // "null".
                        parameter("autoDestId", autoDestId)
                    }
                }.body<PharmacyInfoResponse>()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is IOException) {
                val errorState = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorState)) {
                    EventBus.notifyNoInternet(errorState)
                }
            }
            when ((throwable as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, forbiddenStatusCode() -> ErrorResults.emptyResult()
                unauthorizedStatusCode() -> ErrorResults.fallbackResult()
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * Same request shape as getAutoDestById against a different path, with the reply decoded into
     * the same PharmacyInfoResponse type.
     */
    suspend fun getAutoDestFullInfo(autoDestId: String?): Result<PharmacyInfoResponse> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/AutoDest/FullInfo")
                        parameter("autoDestId", autoDestId)
                    }
                }.body<PharmacyInfoResponse>()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is IOException) {
                val errorState = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorState)) {
                    EventBus.notifyNoInternet(errorState)
                }
            }
            when ((throwable as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, forbiddenStatusCode() -> ErrorResults.emptyResult()
                unauthorizedStatusCode() -> ErrorResults.fallbackResult()
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * Takes no arguments and decodes the reply as a list; an empty JSON array would give a
     * successful empty list, not a failure.
     */
    suspend fun getAutoDestHistory(): Result<List<PharmacyInfoResponse>> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/AutoDest/History")
                        // The value is a literal null, so parameter() never adds cashless and the
                        // request goes out with no query string.
                        parameter("cashless", null)
                    }
                }.body<List<PharmacyInfoResponse>>()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is IOException) {
                val errorState = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorState)) {
                    EventBus.notifyNoInternet(errorState)
                }
            }
            when ((throwable as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, forbiddenStatusCode() -> ErrorResults.emptyResult()
                unauthorizedStatusCode() -> ErrorResults.fallbackResult()
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * Fetches one page of reviews; the request does not check page or pageSize, so their ranges
     * are left to the server.
     */
    suspend fun getAutoDestReview(
        page: Int,
        pageSize: Int,
        id: String?,
        reviewType: String?
    ): Result<SharedPagedResponse> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/AutoDest/Reviews")
                        parameter("id", id)
                        parameter("page", page)
                        parameter("pageSize", pageSize)
                        // For example, page = 2, pageSize = 20, id = null and reviewType = "x"
                        // produce the query page=2&pageSize=20&reviewType=x, because the null id
                        // is skipped.
                        parameter("reviewType", reviewType)
                    }
                }.body<SharedPagedResponse>()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is IOException) {
                val errorState = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorState)) {
                    EventBus.notifyNoInternet(errorState)
                }
            }
            when ((throwable as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, forbiddenStatusCode() -> ErrorResults.emptyResult()
                unauthorizedStatusCode() -> ErrorResults.fallbackResult()
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * Requests points inside a latitude/longitude box given by its top, left, bottom and right
     * edges, and decodes them as KtorAutoDestCoords.
     */
    suspend fun getPointList(
        latitudeTop: Double?,
        longitudeLeft: Double?,
        latitudeBottom: Double?,
        longitudeRight: Double?
    ): Result<List<KtorAutoDestCoords>> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/AutoDest/PointList")
                        // As in getAutoDestHistory, the null cashless value is never added to the
                        // query.
                        parameter("cashless", null)
                        // Each edge is sent under an "in"-prefixed name; any edge passed as null
                        // is left out of the query, so a partly null box is sent with fewer
                        // parameters.
                        parameter("inLatitudeTop", latitudeTop)
                        parameter("inLongitudeLeft", longitudeLeft)
                        parameter("inLatitudeBottom", latitudeBottom)
                        parameter("inLongitudeRight", longitudeRight)
                    }
                }.body<List<KtorAutoDestCoords>>()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is IOException) {
                val errorState = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorState)) {
                    EventBus.notifyNoInternet(errorState)
                }
            }
            when ((throwable as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, forbiddenStatusCode() -> ErrorResults.emptyResult()
                unauthorizedStatusCode() -> ErrorResults.fallbackResult()
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * Sends a POST whose only input is the autoDestId query parameter, with no body, and decodes
     * the reply as ServiceOperationResultResponse.
     */
    suspend fun postAutoDestReviewReject(autoDestId: String?): Result<ServiceOperationResultResponse> {
        return try {
            Result.success(
                httpClient.post {
                    method = HttpMethod.Post
                    url {
                        path("/User/IncAutoDestReviewReject")
                        parameter("autoDestId", autoDestId)
                    }
                }.body<ServiceOperationResultResponse>()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is IOException) {
                val errorState = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorState)) {
                    EventBus.notifyNoInternet(errorState)
                }
            }
            when ((throwable as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, forbiddenStatusCode() -> ErrorResults.emptyResult()
                unauthorizedStatusCode() -> ErrorResults.fallbackResult()
                else -> Result.failure(throwable)
            }
        }
    }

    /**
     * Sends the request object as the PUT body to the UserAutoDest path and decodes the reply as
     * CityResponse; catch handling matches the other methods.
     */
    suspend fun putUserAutoDest(request: UserAutoDestRequest?): Result<CityResponse> {
        return try {
            Result.success(
                httpClient.put {
                    method = HttpMethod.Put
                    url {
                        path("/AutoDest/UserAutoDest")
                    }
                    setBody(request)
                }.body<CityResponse>()
            )
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            if (throwable is IOException) {
                val errorState = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(errorState)) {
                    EventBus.notifyNoInternet(errorState)
                }
            }
            when ((throwable as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, forbiddenStatusCode() -> ErrorResults.emptyResult()
                unauthorizedStatusCode() -> ErrorResults.fallbackResult()
                else -> Result.failure(throwable)
            }
        }
    }

}
