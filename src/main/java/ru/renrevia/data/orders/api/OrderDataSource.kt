/*
 * Wraps each order-related HTTP call in runCatching and funnels every failure through one shared
 * handleError extension, so callers always receive a Result rather than a thrown exception.
 * Successful responses are deserialized into the expected model, or replaced by Unit where the
 * response body is not read. Failures pass through a fixed order: cancellation is rethrown, I/O
 * errors may raise a no-internet banner, and selected HTTP statuses become dedicated failure
 * results.
 */
package ru.renrevia.data.orders.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.order.KtorOrderModel
import ru.renrevia.feature.orders.data.model.KtorOrderHistoryResponse
import ru.renrevia.data.orders.model.body.ConfirmOrderBody
import ru.renrevia.data.orders.model.body.HideOrderBody
import ru.renrevia.data.orders.model.body.PutOrderRepeatRequest
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.commonFailureStatus
import ru.renrevia.ktor.specialFailureStatus
import ru.renrevia.utils.events.EventBus

import unnamed.ErrorResults

/**
 * Has no state besides the injected client, so any base URL, serialization and success checking
 * come from that client's configuration.
 */
class OrderDataSource(
    private val httpClient: HttpClient
) {
    /**
     * skip and size are sent as query parameters for paging, e.g. skip=20 and size=10 requests the
     * third page of ten.
     */
    suspend fun getOrderHistory(skip: Int, size: Int): Result<KtorOrderHistoryResponse> = runCatching {
        httpClient.get { 
            url { 
                path("/Order/History") 
            }
            parameter("skip", skip)
            parameter("size", size)
        }.body<KtorOrderHistoryResponse>()
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { it.handleError() }
    )

    /**
     * Same paging contract as getOrderHistory, but the request goes to the archive host set inside
     * the url block.
     */
    suspend fun getArchiveOrders(skip: Int, size: Int): Result<KtorOrderHistoryResponse> = runCatching { 
        httpClient.get { 
            url { 
                url("https://archive.shop.example")
                path("/OrderArchive/List") 
            }
            parameter("skip", skip)
            parameter("size", size)
        }.body<KtorOrderHistoryResponse>()
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { it.handleError() }
    )

    /**
     * Ktor's parameter() skips null values, so a null orderId sends the request with no orderId
     * parameter at all.
     */
    suspend fun getOrderDetailInfo(orderId: String?): Result<KtorOrderModel> = runCatching { 
        httpClient.get { 
            url { 
                path("/Order") 
            }
            parameter("orderId", orderId)
            parameter("orderUid", null)
        }.body<KtorOrderModel>()
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { it.handleError() }
    )

    /**
     * Success here only means no exception was thrown while sending; the response body is never
     * read.
     */
    suspend fun hideOrder(orderId: String): Result<Unit> = runCatching { 
        httpClient.post { 
            url { 
                path("/Order/Hide") 
            }
            setBody(HideOrderBody(orderId = orderId))
        } 
    }.fold(
        onSuccess = { Result.success(Unit) },
        onFailure = { it.handleError() }
    )

    /**
     * Returns the raw response bytes without decoding them.
     */
    suspend fun getUserBarcode(): Result<ByteArray> = runCatching { 
        httpClient.get { 
            url { 
                path("/User/BarCode") 
            }
        }.body<ByteArray>()
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { it.handleError() }
    )

    /**
     * The nullable body is passed to setBody as it is.
     */
    suspend fun repeatOrder(body: PutOrderRepeatRequest?): Result<CartResponse> = runCatching { 
        httpClient.put { 
            url { 
                path("/Order/Repeat") 
            }
            setBody(body)
        }.body<CartResponse>()
    }.fold(
        onSuccess = { Result.success(it) },
        onFailure = { it.handleError() }
    )

    /**
     * Like hideOrder, any response that does not raise an exception counts as success.
     */
    suspend fun confirmOrder(orderId: String, confirmCode: String): Result<Unit> = runCatching {
        httpClient.post {
            url { path("/Order/ReceiptConfirm") }
            setBody(ConfirmOrderBody(orderId, confirmCode))
        }
    }.fold(
        onSuccess = { Result.success(Unit) },
        onFailure = { it.handleError() }
    )

    suspend fun getArchiveOrderDetailInfo(orderId: String): Result<KtorOrderModel> = runCatching {
        httpClient.get {
            url {
                // Archive orders are served from a separate host.
                url("https://archive.shop.example")
                // Passing orderId as a separate path segment lets Ktor encode it as a single
                // segment, e.g. /OrderArchive/42.
                path("/OrderArchive", orderId)
            }
        }.body<KtorOrderModel>()
    }.fold(onSuccess = { Result.success(it) }, onFailure = { it.handleError() })

    /**
     * orderId is sent as a query parameter, not in the path or the body.
     */
    suspend fun deleteOrder(orderId: String): Result<Unit> = runCatching {
        httpClient.delete {
            url {
                path("/Order")
            }
            parameter("orderId", orderId)
        }
    }.fold(onSuccess = { Result.success(Unit) }, onFailure = { it.handleError() })
}

// Shows the no-internet banner on I/O errors and maps known HTTP status codes to dedicated failures.
@OptIn(ExperimentalTime::class)
private fun <T> Throwable.handleError(): Result<T> {
    // Rethrowing keeps coroutine cancellation working instead of turning it into an ordinary
    // failure Result.
    if (this is CancellationException) throw this
    // After the banner step the error still falls through to the status mapping, where an
    // IOException has no status and ends up as Result.failure(this).
    if (this is IOException) {
        val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
        // The banner is posted only when showError returns true.
        if (ErrorBannerManager.showError(banner)) {
            EventBus.events
            ErrorResults.postEvent(banner)
        }
    }
    // Only a ClientRequestException carries a response status; every other throwable gives null
    // here and is returned unchanged.
    val code = (this as? ClientRequestException)?.response?.status
    // 401 Unauthorized and commonFailureStatus both map to the same common failure result.
    return if (code == HttpStatusCode.Unauthorized || code == commonFailureStatus) {
        ErrorResults.commonStatusFailure()
    } else if (code == specialFailureStatus) {
        ErrorResults.specialStatusFailure()
    } else {
        Result.failure(this)
    }
}
