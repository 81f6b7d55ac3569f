/*
 * Fetches the announcement for a given place with a GET to /Announcement and wraps the decoded
 * AnnouncementResponse in a Result. When a call fails with an IOException, it builds a NoInternet
 * banner stamped with the current epoch milliseconds, and ErrorBannerPresenter shows it only if
 * ErrorBannerManager.showError returns true. It then maps the status of a ClientRequestException.
 * Unauthorized, or a status equal to getLoopError(), becomes AuthResponseException. A status equal
 * to getGoneError() becomes BigBrotherBanException. Any other error is passed through unchanged.
 */
package ru.renrevia.feature.core.data.datasource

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
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.core.data.model.AnnouncementResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.getGoneError
import ru.renrevia.ktor.getLoopError
import unnamed.ErrorBannerPresenter

/**
 * Every failure but cancellation, including body parsing, comes back as Result.failure and is
 * never thrown.
 */
class AnnouncementDataSource(
    private val httpClient: HttpClient,
) {
    @OptIn(ExperimentalTime::class)
    suspend fun getAnnouncement(
        place: String,
    ): Result<AnnouncementResponse> = try {
        val response = httpClient.get {
            url {
                path("/Announcement")
                parameter("place", place)
            }
        }
        Result.success(response.body<AnnouncementResponse>())
    } catch (exception: Throwable) {
        // Rethrown so that coroutine cancellation keeps propagating instead of turning into a
        // failure Result.
        if (exception is CancellationException) throw exception
        if (exception is IOException) {
            val nowTimeInMillis: Long = Clock.System.now().toEpochMilliseconds()

            val banner = ErrorBannerData.NoInternet(timestamp = nowTimeInMillis)
            if (ErrorBannerManager.showError(banner)) {
                ErrorBannerPresenter.showErrorBanner(banner)
            }
        }

        // This is null unless the error is a ClientRequestException, so IOExceptions and
        // body-parsing errors fall through to the plain failure branch.
        val status = (exception as? ClientRequestException)?.response?.status

        if (status == HttpStatusCode.Unauthorized || status == getLoopError()) {
            Result.failure(AuthResponseException())
        } else if (status == getGoneError()) {
            Result.failure(BigBrotherBanException())
        } else {
            Result.failure(exception)
        }
    }
}
