/*
 * Wraps a shared HttpClient to fetch charity stats, vit balance details, a paged vitamins log and
 * waiting vitamins, and to submit a charity vits request. Every call goes through safeApiCall, so
 * callers receive a Result instead of exceptions, except coroutine cancellation, which still
 * propagates.
 */
package ru.renrevia.data.core.api.vitamins

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.data.core.model.vitamins.CharityRecordResponse
import ru.renrevia.data.core.model.vitamins.CharityVitsRequest
import ru.renrevia.feature.core.data.model.KtorPagedListVitsLogResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.orders.data.model.KtorWaitingVitaminsResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.emptyResultStatus
import ru.renrevia.ktor.fallbackStatus
import ru.renrevia.utils.events.EventBus
import unnamed.ErrorResults

class VitaminsDataSource(
    private val client: HttpClient
) {
    suspend fun getCharityStats(): Result<List<CharityRecordResponse>> = safeApiCall {
        client.get {
            url { path("/Charity/Stats") }
        }.body()
    }

    suspend fun getVitBalanceDetails(): Result<VitBalanceDetailsResponse> = safeApiCall {
        client.get {
            url { path("/User/VitBalanceDetails") }
        }.body()
    }

    suspend fun getVitaminsLog(page: Int, pageSize: Int): Result<KtorPagedListVitsLogResponse> = safeApiCall {
        client.get {
            url {
                path("/User/VitaminsLog")
                // The url block's receiver is a URLBuilder, so parameter must be qualified with
                // this@get to reach the request builder.
                this@get.parameter("page", page)
                this@get.parameter("pageSize", pageSize)
                // Ktor's parameter adds nothing for a null value, so startDate and endDate are
                // never sent here.
                this@get.parameter("startDate", null)
                this@get.parameter("endDate", null)
            }
        }.body()
    }

    suspend fun getWaitingVitamins(): Result<List<KtorWaitingVitaminsResponse>> = safeApiCall {
        client.get {
            url { path("/Order/WaitingVitamins") }
        }.body()
    }

    suspend fun putCharityVits(request: CharityVitsRequest?): Result<Unit> = safeApiCall {
        client.put {
            method = HttpMethod.Put
            url { path("/Charity") }
            setBody(request)
        }
        // The response body is not read; success only means the put threw no exception.
        Unit
    }

    // Wraps the request in a Result; shows the no-internet banner on I/O errors
    // and maps known client error statuses to dedicated failures.
    @OptIn(ExperimentalTime::class)
    private inline fun <T> safeApiCall(
        block: () -> T
    ): Result<T> {
        return try {
            // Being inline lets the block make suspend calls from the calling suspend function.
            Result.success(block())
        } catch (e: Throwable) {
            // Rethrown so cancelling the coroutine is not turned into an ordinary failure Result.
            if (e is CancellationException) throw e
            if (e is IOException) {
                val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The banner is emitted as a critical event only when showError returns true.
                if (ErrorBannerManager.showError(banner)) {
                    EventBus.emitErrorCritical(banner)
                }
            }
            // A 401 and emptyResultStatus() both become the same emptyFailure, so callers cannot
            // tell them apart.
            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, emptyResultStatus() -> ErrorResults.emptyFailure()
                fallbackStatus() -> ErrorResults.fallbackFailure()
                else -> Result.failure(e)
            }
        }
    }
}
