/*
 * Wraps three good-subscription HTTP calls (paged list, subscribe, unsubscribe) on the injected
 * HttpClient, and each one reports its outcome as a kotlin Result rather than a thrown exception.
 * The one exception that is still thrown is coroutine cancellation. All three methods share the
 * same catch path. An IOException first raises a timestamped no-internet banner. Then the failure
 * is mapped by HTTP status into AuthResponseException, BigBrotherBanException or the original
 * exception. Any change to that mapping has to be repeated in each method.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlin.Result
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.core.data.model.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

/**
 * The opt-in is needed because kotlin.time.Clock, used for the banner timestamp, is marked
 * ExperimentalTime.
 */
@OptIn(ExperimentalTime::class)
class GoodSubscriptionDataSource(
    private val httpClient: HttpClient
) {

    /**
     * page and pageSize are passed on as query parameters without any range check, so zero or
     * negative values reach the server as is. A body that fails to deserialize into
     * PagedListContainerResponse also lands in the catch block and comes back as Result.failure.
     */
    suspend fun getGoodSubscriptionProducts(page: Int, pageSize: Int): Result<PagedListContainerResponse> {
        return try {
            val response: PagedListContainerResponse = httpClient.get("/UserGoodSubscription/List") {
                parameter("page", page)
                parameter("pageSize", pageSize)
            }.body()
            Result.success(response)
        } catch (ex: Throwable) {
            // Rethrowing cancellation lets the coroutine stop as cancelled. Wrapping it in
            // Result.failure would let a cancelled caller carry on as if an ordinary error had
            // happened.
            if (ex is CancellationException) throw ex
            if (ex is IOException) {
                val now = Clock.System.now()
                val unixMillis: Long = now.toEpochMilliseconds()
                val noInternet = ErrorBannerData.NoInternet(unixMillis)
                // The banner carries the failure time in epoch milliseconds. The presenter is
                // called only when showError returns true, so a false return suppresses the
                // display, but the IOException is still returned as a failure below.
                val presented = ErrorBannerManager.instance.showError(noInternet)
                if (presented) {
                    ErrorBannerPresenter.present(noInternet)
                }
            }
            // Status checks apply only to ClientRequestException. For any other throwable the safe
            // casts yield null, both flags stay false, and ex is returned unchanged. Either
            // Unauthorized or the teapotStatus() value counts as not authorized.
            val userNotAuthorized = (ex as? ClientRequestException)?.response?.status == HttpStatusCode.Unauthorized ||
                    (ex as? ClientRequestException)?.response?.status == teapotStatus()
            val bannedInBigBrother: Boolean = (ex as? ClientRequestException)?.response?.status == bigBrotherBanStatus()

            // The auth check runs before the ban check, so if one status matched both,
            // AuthResponseException would win.
            if (userNotAuthorized) {
                Result.failure(AuthResponseException())
            } else if (bannedInBigBrother) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(ex)
            }
        }
    }

    /**
     * Sends the item id and three analytics fields as query parameters with no request body.
     * body<Unit>() discards the response content, so success carries only Unit.
     */
    suspend fun subscribe(productId: String, analyticsInfo: AnalyticInfoRequest): Result<Unit> {
        return try {
            httpClient.put("/UserGoodSubscription/Subscribe") {
                parameter("itemId", productId)
                parameter("PageType", analyticsInfo.pageType)
                parameter("PlaceType", analyticsInfo.placeType)
                parameter("IndexNumber", analyticsInfo.indexNumber)
            }.body<Unit>()
            Result.success(Unit)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            if (ex is IOException) {
                val now = Clock.System.now()
                val unixMillis: Long = now.toEpochMilliseconds()
                val noInternet = ErrorBannerData.NoInternet(unixMillis)
                val presented = ErrorBannerManager.instance.showError(noInternet)
                if (presented) {
                    ErrorBannerPresenter.present(noInternet)
                }
            }
            val userNotAuthorized = (ex as? ClientRequestException)?.response?.status == HttpStatusCode.Unauthorized ||
                    (ex as? ClientRequestException)?.response?.status == teapotStatus()
            val bannedInBigBrother: Boolean = (ex as? ClientRequestException)?.response?.status == bigBrotherBanStatus()

            if (userNotAuthorized) {
                Result.failure(AuthResponseException())
            } else if (bannedInBigBrother) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(ex)
            }
        }
    }

    /**
     * Mirrors subscribe against the Unsubscribe path, with the same parameter names and
     * capitalization, so the server receives the same request shape for both actions.
     */
    suspend fun unsubscribe(productId: String, analyticsInfo: AnalyticInfoRequest): Result<Unit> {
        return try {
            httpClient.put("/UserGoodSubscription/Unsubscribe") {
                parameter("itemId", productId)
                parameter("PageType", analyticsInfo.pageType)
                parameter("PlaceType", analyticsInfo.placeType)
                parameter("IndexNumber", analyticsInfo.indexNumber)
            }.body<Unit>()
            Result.success(Unit)
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            if (ex is IOException) {
                val now = Clock.System.now()
                val unixMillis: Long = now.toEpochMilliseconds()
                val noInternet = ErrorBannerData.NoInternet(unixMillis)
                val presented = ErrorBannerManager.instance.showError(noInternet)
                if (presented) {
                    ErrorBannerPresenter.present(noInternet)
                }
            }
            val userNotAuthorized = (ex as? ClientRequestException)?.response?.status == HttpStatusCode.Unauthorized ||
                    (ex as? ClientRequestException)?.response?.status == teapotStatus()
            val bannedInBigBrother: Boolean = (ex as? ClientRequestException)?.response?.status == bigBrotherBanStatus()

            if (userNotAuthorized) {
                Result.failure(AuthResponseException())
            } else if (bannedInBigBrother) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(ex)
            }
        }
    }
}
