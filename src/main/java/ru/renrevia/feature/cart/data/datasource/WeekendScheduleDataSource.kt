/*
 * Fetches the weekend schedule for the next daysCount days with a GET request and wraps the
 * decoded list in a Result instead of throwing. Failures are sorted in the catch block: an
 * IOException also raises a no-internet banner, and some HTTP error statuses become domain
 * exceptions. Any other error is returned unchanged.
 */
package ru.renrevia.feature.cart.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import java.io.IOException
import ru.renrevia.feature.cart.data.model.WeekendResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import unnamed.ErrorBannerPresenter

class WeekendScheduleDataSource(
    private val httpClient: HttpClient,
) {
    @OptIn(ExperimentalTime::class)
    suspend fun getWeekendSchedule(daysCount: Int): Result<List<WeekendResponse>> {
        return try {
            val response = httpClient.get {
                url {
                    path("/WeekendSchedule")
                }
                parameter("daysCount", daysCount)
            }
            Result.success(response.body<List<WeekendResponse>>())
        } catch (e: Throwable) {
            // Rethrown so that coroutine cancellation is not turned into a failed Result.
            if (e is CancellationException) throw e
            if (e is IOException) {
                ErrorBannerManager.apply {
                    // The banner is stamped with the current epoch milliseconds, and the presenter
                    // shows it only when showError returns true.
                    ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds()).also {
                        if (showError(it)) ErrorBannerPresenter.showBanner(it)
                    }
                }
            }
            // This is null for anything that is not a ClientRequestException, such as an
            // IOException, so those errors fall to else and return the original exception.
            val statusCode = (e as? ClientRequestException)?.response?.status

            when (statusCode ) {
                // Both 401 and teapotStatus() map to the same AuthResponseException.
                HttpStatusCode.Unauthorized, teapotStatus() ->
                    Result.failure(AuthResponseException())
                bigBrotherBanStatus() ->
                    Result.failure(BigBrotherBanException())
                else ->
                    Result.failure(e)
            }
        }
    }
}
