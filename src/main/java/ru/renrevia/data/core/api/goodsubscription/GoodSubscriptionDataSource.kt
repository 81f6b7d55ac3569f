/*
 * Wraps three calls to the good-subscription endpoints: a paged list fetch, plus subscribe and
 * unsubscribe PUTs that carry an item id and analytic fields as query parameters. Each call runs
 * inside a try/catch and passes any caught Throwable to the shared handleRequestError extension.
 * That extension turns the error into a typed Result. The class keeps no state beyond the injected
 * client.
 */
package ru.renrevia.data.core.api.goodsubscription

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.ignoredStatusCode
import ru.renrevia.ktor.retryStatusCode
import unnamed.ErrorResults

/**
 * Calls the user good-subscription endpoints and turns every thrown error but cancellation into a
 * Result, so callers see no other exception.
 */
class GoodSubscriptionDataSource(
    private val httpClient: HttpClient,
) {
    /**
     * Sends page and pageSize as query parameters. Errors while deserializing the body into
     * PagedListContainerResponse are caught too, not only transport errors.
     */
    suspend fun getGoodSubscriptionProducts(
        page: Int,
        pageSize: Int,
    ): Result<PagedListContainerResponse> = try {
        httpClient.request {
            url {
                path("/UserGoodSubscription/List")
                parameter("page", page)
                parameter("pageSize", pageSize)
            }
            method = HttpMethod.Get
        }.body<PagedListContainerResponse>().let { Result.success(it) }
    } catch (t: Throwable) {
        t.handleRequestError()
    }

    /**
     * The response body is read as Unit and dropped, so every success is Result.success(Unit).
     */
    suspend fun subscribe(itemId: String, request: AnalyticInfoRequest): Result<Unit> = try {
        httpClient.request {
            method = HttpMethod.Put
            url {
                path("/UserGoodSubscription/Subscribe")
                parameter("itemId", itemId)
                // The analytic fields travel as query parameters, and the request has no body.
                parameter("PageType", request.pageType)
                parameter("PlaceType", request.placeType)
                parameter("IndexNumber", request.indexNumber)
            }
        }.body<Unit>().let { Result.success(Unit) }
    } catch (t: Throwable) {
        t.handleRequestError()
    }

    /**
     * Identical to subscribe except for the path, so a change to one likely belongs in both.
     */
    suspend fun unsubscribe(itemId: String, request: AnalyticInfoRequest): Result<Unit> = try {
        httpClient.request {
            method = HttpMethod.Put
            url {
                path("/UserGoodSubscription/Unsubscribe")
                parameter("itemId", itemId)
                parameter("PageType", request.pageType)
                parameter("PlaceType", request.placeType)
                parameter("IndexNumber", request.indexNumber)
            }
        }.body<Unit>().let { Result.success(Unit) }
    } catch (t: Throwable) {
        t.handleRequestError()
    }

    // Shows the no-internet banner on I/O errors and maps the failed request's status code to a result.
    @OptIn(ExperimentalTime::class)
    private fun <T> Throwable.handleRequestError(): Result<T> {
        // Rethrown so coroutine cancellation propagates instead of becoming a failure Result.
        if (this is CancellationException) throw this
        if (this is IOException) {
            // The banner is stamped with the current epoch milliseconds and posted only when
            // showError returns true.
            val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(banner)) {
                ErrorResults.postEvent(banner)
            }
        }
        // Errors other than ClientRequestException give a null code. For example, an IOException
        // shows the banner, then falls through to Result.failure.
        val code = (this as? ClientRequestException)?.response?.status
        // A 401 response maps to the same ignored result as ignoredStatusCode().
        return if (code == HttpStatusCode.Unauthorized || code == ignoredStatusCode()) {
            ErrorResults.ignoredErrorResult()
        } else if (code == retryStatusCode()) {
            ErrorResults.retryErrorResult()
        } else {
            Result.failure(this)
        }
    }
}
