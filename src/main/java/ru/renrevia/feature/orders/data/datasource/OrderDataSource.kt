/*
 * Wraps each order-related HTTP call to the backend in a Result: the order list, the archive list,
 * single orders, hiding, deleting, confirming receipt, repeating an order and the user barcode.
 * Every public method builds its request inside runCatching and passes the outcome through
 * handleErrors. That step rethrows coroutine cancellation, shows a no-network banner on I/O
 * failures, and maps some HTTP statuses to app-specific exceptions. The class keeps no state
 * besides the injected HttpClient.
 */
package ru.renrevia.feature.orders.data.datasource

import ru.renrevia.BuildKonfig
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
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.feature.core.data.model.KtorOrderModel
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.orders.data.model.ConfirmOrderBody
import ru.renrevia.feature.orders.data.model.HideOrderBody
import ru.renrevia.feature.orders.data.model.KtorOrderHistoryResponse
import ru.renrevia.feature.orders.data.model.PutOrderRepeatRequest
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

/**
 * Holds no per-call state, so its methods are independent and may run concurrently on the shared
 * httpClient.
 */
internal class OrderDataSource(
    private val httpClient: HttpClient,
) {
    /**
     * Метод для получения списка заказов
     * */
    suspend fun getOrderHistory(
        skip: Int,
        pageSize: Int
    ): Result<KtorOrderHistoryResponse> = runCatching {
        httpClient.get {
            url {
                path("/Order/History")
                // skip and size form offset paging, so a page of 20 after two pages sends skip=40
                // and size=20.
                parameter("skip", skip)
                parameter("size", pageSize)
            }
        }.body<KtorOrderHistoryResponse>()
    }.handleErrors()

    /**
     * Метод для получения истории заказов
     * */
    suspend fun getArchiveOrders(
        skip: Int,
        pageSize: Int
    ): Result<KtorOrderHistoryResponse> = runCatching {
        httpClient.get {
            url {
                // The base URL comes from BuildKonfig.archiveUrl before path is called, so the
                // path below replaces any path that URL carried.
                url(BuildKonfig.archiveUrl)
                path("/OrderArchive/List")
                parameter("skip", skip)
                parameter("size", pageSize)
            }
        }.body<KtorOrderHistoryResponse>()
    }.handleErrors()

    /**
     * Метод для получения информации по заказу
     * */
    suspend fun getOrderDetailInfo(
        orderId: String,
        orderUid: String?
    ): Result<KtorOrderModel> = runCatching {
        httpClient.get {
            url {
                path("/Order")
                parameter("orderId", orderId)
                // Ktor's parameter adds nothing for a null value, so a null orderUid is left out
                // of the query rather than sent empty.
                parameter("orderUid", orderUid)
            }
        }.body<KtorOrderModel>()
    }.handleErrors()

    /**
     * Метод для получения информации по архивному заказу
     * */
    suspend fun getArchiveOrderDetailInfo(
        archiveOrderId: String,
    ): Result<KtorOrderModel> = runCatching {
        httpClient.get {
            url {
                url(BuildKonfig.archiveUrl)
                // The id is a separate path segment, giving /OrderArchive/{archiveOrderId}, and is
                // encoded as a segment rather than a query parameter.
                path("/OrderArchive", archiveOrderId)
            }
        }.body<KtorOrderModel>()
    }.handleErrors()

    /**
     * Метод скрытия заказа
     * (Если запрос прошел без ошибки - то всё хорошо)
     * */
    suspend fun hideOrder(orderId: String): Result<Unit> = runCatching {
        httpClient.post {
            method = HttpMethod.Post
            url {
                path("/Order/Hide")
            }
            setBody(HideOrderBody(orderId))
        }
        // The response body is ignored, so success means only that no exception was thrown.
        Unit
    }.handleErrors()

    /**
     * Метод для получения ШК пользователя
     * */
    suspend fun getUserBarcode(): Result<ByteArray> = runCatching {
        httpClient.get {
            url {
                path("/User/BarCode")
            }
        }.body<ByteArray>()
    }.handleErrors()

    /**
     * Метод для повтора заказа
     * */
    suspend fun repeatOrder(
        orderRepeatBody: PutOrderRepeatRequest?,
    ): Result<CartResponse> = runCatching {
        httpClient.put {
            method = HttpMethod.Put
            url {
                path("/Order/Repeat")
            }
            // orderRepeatBody is nullable and is passed to setBody as it is.
            setBody(orderRepeatBody)
        }.body<CartResponse>()
    }.handleErrors()

    /**
     * Метод для подтверждения получения заказа
     * */
    suspend fun confirmOrder(orderId: String, confirmCode: String): Result<Unit> = runCatching {
        httpClient.post {
            method = HttpMethod.Post
            url {
                path("/Order/ReceiptConfirm")
            }
            setBody(ConfirmOrderBody(orderId, confirmCode))
        }
        // Like hideOrder, a call that completes without an exception counts as a confirmed
        // receipt.
        Unit
    }.handleErrors()

    /**
     * Метод для удаления заказа
     * */
    suspend fun deleteOrder(orderId: String): Result<Unit> = runCatching {
        httpClient.delete {
            method = HttpMethod.Delete
            url {
                path("/Order")
                parameter("orderId", orderId)
            }
        }
        // The deleted order is identified only by the orderId query parameter.
        Unit
    }.handleErrors()

    /**
     * Показывает баннер при отсутствии сети и заменяет ошибки авторизации и блокировки
     * на соответствующие исключения
     * */
    @OptIn(ExperimentalTime::class)
    private inline fun <T> Result<T>.handleErrors(): Result<T> {
        // A successful Result is returned unchanged, so the mapping below runs only on failures.
        val e = exceptionOrNull() ?: return this
        // runCatching also catches CancellationException, so rethrowing it lets coroutine
        // cancellation propagate instead of turning into a failed Result.
        if (e is CancellationException) throw e
        // The banner is a side effect only: an IOException still falls through and is returned as
        // failure(e), because its code below is null.
        if (e is IOException) {
            // The banner data is stamped with the current time in epoch milliseconds.
            // ErrorBannerManager.showError decides whether this instance is shown.
            val internet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            if (ErrorBannerManager.showError(internet)) {
                ErrorBannerPresenter.show(internet)
            }
        }
        // Only a ClientRequestException yields a status here. Every other exception gives null and
        // reaches the else branch unchanged.
        val code = (e as? ClientRequestException)?.response?.status
        return when (code) {
            // A 401 response or teapotStatus() both become AuthResponseException, which drops the
            // original exception and its response.
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(AuthResponseException())
            // bigBrotherBanStatus() is checked after the auth statuses. Any status matching
            // neither branch keeps the original exception.
            bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
            else -> Result.failure(e)
        }
    }
}
