/*
 * Fetches the weekend schedule for a given number of days and returns it as a Result. Cancellation
 * is rethrown. I/O failures may raise the no-internet banner. Selected HTTP statuses become
 * ErrorResults values.
 */
package ru.renrevia.data.cart.api.weekend

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.data.cart.model.WeekendResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.mappedStatusCode
import ru.renrevia.ktor.secondaryStatusCode
import ru.renrevia.utils.events.EventBus

import unnamed.ErrorResults

class WeekendScheduleDataSource(
    private val httpClient: HttpClient
) {
    /**
     * Example: daysCount = 7 requests /WeekendSchedule?daysCount=7, with parameter adding the
     * query parameter to the request.
     */
    suspend fun getWeekendSchedule(daysCount: Int): Result<List<WeekendResponse>> {
        return try {
            val response = httpClient.get {
                url {
                    encodedPath = "/WeekendSchedule"
                    parameter("daysCount", daysCount)
                }
            }
            // Decoding runs inside try, so a malformed body also ends in the catch.
            Result.success(response.body<List<WeekendResponse>>())
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation is not turned into a failed Result.
            if (e is CancellationException) throw e
            // Network failures raise the "no internet" banner before the error is mapped
            if (e is IOException) {
                val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                if (ErrorBannerManager.showError(banner)) {
                    EventBus.events
                    ErrorResults.postEvent(banner)
                }
            }
            // Null for any failure other than ClientRequestException.
            val statusCode = (e as? ClientRequestException)?.response?.status
            // Unauthorized or secondaryStatusCode() map to statusErrorResult(), and
            // mappedStatusCode() maps to mappedErrorResult(). Any other status keeps the original
            // exception in Result.failure.
            when (statusCode) {
                HttpStatusCode.Unauthorized, secondaryStatusCode() -> ErrorResults.statusErrorResult()
                mappedStatusCode() -> ErrorResults.mappedErrorResult()
                else -> Result.failure(e)
            }
        }
    }
}
