/*
 * Fetches discount data over HTTP with a Ktor client and wraps each outcome in a Result. Each of
 * the three suspend methods builds a GET request from a path and query parameters, decodes the
 * body into a response model, and passes any throwable to handleError. handleError rethrows
 * cancellation, may broadcast a no-internet event on I/O failures, and maps certain HTTP statuses
 * to shared error results. The class keeps no state besides the injected client.
 */
package ru.renrevia.data.discounts.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.discounts.model.DiscountResponse
import ru.renrevia.data.discounts.model.KtorDiscountUserResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.notFoundCode
import ru.renrevia.ktor.serverErrorCode
import ru.renrevia.utils.events.EventBus

import unnamed.ErrorResults

class DiscountsDataSource(
    private val httpClient: HttpClient
) {
    suspend fun getActionGoods(
        page: Int,
        pageSize: Int,
        actionId: String?,
        sort: String?
    ): Result<PagedListContainerResponse> {
        return try {
            val response = httpClient.get {
                url {
                    path("/Action/Goods")
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    // Ktor's parameter skips null values, so a null actionId or sort is left out
                    // of the query.
                    parameter("actionId", actionId)
                    parameter("sort", sort)
                }
            }.body<PagedListContainerResponse>()
            Result.success(response)
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    suspend fun getDiscountInfo(url: String?): Result<DiscountResponse> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/Action/UserActionInfo")
                        parameter("url", url)
                    }
                }.body<DiscountResponse>()
            )
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    suspend fun getDiscountsList(page: Int, pageSize: Int): Result<KtorDiscountUserResponse> {
        return try {
            Result.success(
                httpClient.get {
                    url {
                        path("/Action/UserList")
                        parameter("page", page)
                        parameter("pageSize", pageSize)
                    }
                }.body<KtorDiscountUserResponse>()
            )
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Shows the no-internet banner on I/O errors and maps the status code of a
     * client request error to the matching result.
     */
    private fun <T> handleError(e: Throwable): Result<T> {
        // Rethrowing keeps coroutine cancellation propagating instead of turning it into a failed
        // Result.
        if (e is CancellationException) throw e
        if (e is IOException) {
            val errorData = ErrorBannerData.NoInternet(timestamp = Clock.System.now().toEpochMilliseconds())
            // The event goes to the bus only when showError returns true for this banner.
            if (ErrorBannerManager.showError(errorData)) {
                EventBus.send(errorData)
            }
        }
        // Only a ClientRequestException yields a status; any other throwable gives null and falls
        // through to the else branch.
        val exStatusCode = (e as? ClientRequestException)?.response?.status
        return when {
            // 401 Unauthorized is grouped with not-found, so both produce notFoundResult.
            exStatusCode == HttpStatusCode.Unauthorized ||
                    exStatusCode == notFoundCode() -> {
                ErrorResults.notFoundResult()
            }

            exStatusCode == serverErrorCode() -> {
                ErrorResults.serverErrorResult()
            }

            else -> {
                // I/O errors also end here after the banner step, as a failure carrying the
                // original exception.
                Result.failure(e)
            }
        }
    }
}
