/*
 * Calls a REST backend for charity projects, the user's balance details, an operation log and
 * orders awaiting credit, and wraps every outcome in a Result. Each method builds a request on the
 * shared httpClient with prepareRequest, sends it with execute() and decodes the body into the
 * type in its own return signature. Failures go through one fixed sequence: cancellation is
 * rethrown, an IOException raises the no-internet banner through ErrorBannerManager and then
 * ErrorBannerPresenter, and an HTTP status is mapped to auth or ban exceptions. The class keeps no
 * state besides the client, so the methods need no call order.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import io.ktor.http.content.NullBody
import io.ktor.util.reflect.typeInfo
import io.ktor.utils.io.InternalAPI

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.feature.core.data.model.CharityRecordResponse
import ru.renrevia.feature.core.data.model.CharityVitsRequest
import ru.renrevia.feature.core.data.model.KtorPagedListVitsLogResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.orders.data.model.KtorWaitingVitaminsResponse
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

/**
 * Opting in is required because the catch blocks use kotlin.time's Clock.System to stamp the
 * no-internet banner.
 */
@OptIn(ExperimentalTime::class)
class VitaminsDataSource(
    private val httpClient: HttpClient
) {
    /** Получить статистику благотворительных вит. проектов */
    suspend fun getCharityStats(): Result<List<CharityRecordResponse>> {
        // Every failure except cancellation is returned as Result.failure. The same catch
        // block is repeated in each method below, so a change to the mapping must be made in all
        // five.
        return try {
            // Nothing is sent until execute() runs. Only the path is set, so the scheme and host
            // are whatever httpClient supplies.
            val response = httpClient.prepareRequest {
                url {
                    path("/Charity/Stats")
                }
                method = HttpMethod.Get
            }.execute()
            // body() takes its target type from the return type, List<CharityRecordResponse>. A
            // decoding failure throws here and ends up as Result.failure like any other error.
            Result.success(response.body())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // A network IOException only raises the banner. It is never a ClientRequestException,
            // so it then leaves through the else branch as Result.failure(e).
            if (e is IOException) {
                val errorBannerData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The banner is presented only when showError returns true. The Result returned is
                // the same either way.
                val showed = ErrorBannerManager.showError(errorBannerData)
                if (showed) {
                    ErrorBannerPresenter.show(errorBannerData)
                }
            }
            // A status exists only for a ClientRequestException. Any other throwable gives null,
            // which matches no branch and falls to else.
            val responseCode = (e as? ClientRequestException)?.response?.status
            // Branches are compared in order with equals. If bigBrotherBanStatus() ever equalled
            // 401 or teapotStatus(), the auth mapping would win. Both mapped failures discard the
            // original exception and its response.
            return when (responseCode) {
                HttpStatusCode.Companion.Unauthorized,
                teapotStatus() -> {
                    Result.failure(AuthResponseException())
                }

                bigBrotherBanStatus() -> {
                    Result.failure(BigBrotherBanException())
                }

                else -> Result.failure(e)
            }
        }
    }


    /** Получить детали по вит. балансу пользователя */
    suspend fun getVitBalanceDetails(): Result<VitBalanceDetailsResponse> {
        return try {
            val response = httpClient.prepareRequest {
                url {
                    path("/User/VitBalanceDetails")
                }
                method = HttpMethod.Get
            }.execute()
            // Here body() decodes a single VitBalanceDetailsResponse object rather than a list.
            Result.success(response.body())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorBannerData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                val showed = ErrorBannerManager.showError(errorBannerData)
                if (showed) {
                    ErrorBannerPresenter.show(errorBannerData)
                }
            }
            val responseCode = (e as? ClientRequestException)?.response?.status
            return when (responseCode) {
                // Unauthorized and whatever teapotStatus() returns share one branch, so the caller
                // cannot tell them apart.
                HttpStatusCode.Companion.Unauthorized,
                teapotStatus() -> {
                    Result.failure(AuthResponseException())
                }

                bigBrotherBanStatus() -> {
                    Result.failure(BigBrotherBanException())
                }

                else -> Result.failure(e)
            }
        }
    }


    /** Получить журнал вит. операций */
    suspend fun getVitaminsLog(
        page: Int,
        pageSize: Int,
        startDate: String?,
        endDate: String?
    ): Result<KtorPagedListVitsLogResponse> {
        return try {
            val response = httpClient.prepareRequest {
                // The method is set before url here, but the effect is the same as in the other
                // methods, since both only configure the builder before execute().
                method = HttpMethod.Get
                url {
                    path("/User/VitaminsLog")
                    // parameter appends to the query string and skips null values. With page=2,
                    // pageSize=20 and both dates null, the request goes to
                    // /User/VitaminsLog?page=2&pageSize=20.
                    parameter("page", page)
                    parameter("pageSize", pageSize)
                    // The dates are sent as the caller's strings, without checking or
                    // reformatting, and either bound may be given without the other.
                    parameter("startDate", startDate)
                    parameter("endDate", endDate)
                }
            }.execute()
            Result.success(response.body())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorBannerData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                val showed = ErrorBannerManager.showError(errorBannerData)
                if (showed) {
                    ErrorBannerPresenter.show(errorBannerData)
                }
            }
            // A log request rejected for its paging or date values reaches this point too, and
            // unless its status is one of the three mapped ones it returns the original exception.
            val responseCode = (e as? ClientRequestException)?.response?.status
            return when (responseCode) {
                HttpStatusCode.Companion.Unauthorized,
                teapotStatus() -> {
                    Result.failure(AuthResponseException())
                }

                bigBrotherBanStatus() -> {
                    Result.failure(BigBrotherBanException())
                }

                else -> Result.failure(e)
            }
        }
    }


    /** Получить информацию по заказам, ожидающим зачисления витаминов */
    suspend fun getWaitingVitamins(): Result<List<KtorWaitingVitaminsResponse>> {
        return try {
            val response = httpClient.prepareRequest {
                url {
                    path("/Order/WaitingVitamins")
                }
                method = HttpMethod.Get
            }.execute()
            // Decodes a list of KtorWaitingVitaminsResponse, so an empty JSON array gives a
            // successful empty list.
            Result.success(response.body())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorBannerData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                val showed = ErrorBannerManager.showError(errorBannerData)
                if (showed) {
                    ErrorBannerPresenter.show(errorBannerData)
                }
            }
            val responseCode = (e as? ClientRequestException)?.response?.status
            return when (responseCode) {
                HttpStatusCode.Companion.Unauthorized,
                teapotStatus() -> {
                    Result.failure(AuthResponseException())
                }

                bigBrotherBanStatus() -> {
                    Result.failure(BigBrotherBanException())
                }

                else -> Result.failure(e)
            }
        }
    }


    /** Разменять вит. бал на благотворительные вит. проекты */
    @OptIn(InternalAPI::class)
    suspend fun putCharityVits(charityRequest: CharityVitsRequest?): Result<Unit> {
        return try {
            // The response is never read. Any execute() that returns without throwing counts as
            // success and yields Result.success(Unit).
            httpClient.prepareRequest {
                method = HttpMethod.Put
                url {
                    path("/Charity")
                }
                // A null argument is not passed to setBody. Instead the body is set directly to
                // NullBody, tagged with CharityVitsRequest's type info, which is why this method
                // opts into InternalAPI.
                if (charityRequest == null) {
                    body = NullBody
                    bodyType = typeInfo<CharityVitsRequest>()
                } else {
                    // setBody infers the body type from the smart-cast, non-null charityRequest.
                    setBody(charityRequest)
                }
            }.execute()
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val errorBannerData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                val showed = ErrorBannerManager.showError(errorBannerData)
                if (showed) {
                    ErrorBannerPresenter.show(errorBannerData)
                }
            }
            val responseCode = (e as? ClientRequestException)?.response?.status
            // As in the other methods, 401 and the two custom statuses become domain exceptions,
            // and any other failure of the PUT returns its own exception.
            return when (responseCode) {
                HttpStatusCode.Companion.Unauthorized,
                teapotStatus() -> {
                    Result.failure(AuthResponseException())
                }

                bigBrotherBanStatus() -> {
                    Result.failure(BigBrotherBanException())
                }

                else -> Result.failure(e)
            }
        }
    }
}
