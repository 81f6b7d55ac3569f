/*
 * Fetches the announcement for a place from the /Announcement endpoint and returns the outcome as
 * a Result rather than throwing. On network IO failure it may also post a no-internet banner.
 * Unauthorized and server-error statuses map to shared error results.
 */
package ru.renrevia.data.core.api.announcement

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.data.core.model.AnnouncementResponse
import ru.renrevia.ktor.serverErrorStatusCode
import ru.renrevia.ktor.unauthorizedStatusCode

import unnamed.ErrorResults

class AnnouncementDataSource(private val httpClient: HttpClient) {

    @OptIn(ExperimentalTime::class)
    suspend fun getAnnouncement(place: String): Result<AnnouncementResponse> {
        return try {
            val usersResponse = httpClient.get {
                url {
                    path("/Announcement")
                    parameter("place", place)
                }
            }.body<AnnouncementResponse>()
            Result.success(usersResponse)
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of becoming a
            // failed Result.
            if (e is CancellationException) throw e
            if(e is java.io.IOException) {
                 val errorData = ru.renrevia.feature.core.domain.model.ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                 // The banner is posted only when showError returns true for this data.
                 if (ru.renrevia.feature.core.domain.model.ErrorBannerManager.showError(errorData)) {
                     ErrorResults.postErrorBanner(errorData)
                 }
            }
            // Only a ClientRequestException carries a status. Any other throwable, including an IO
            // failure that already posted a banner, gets a null status and ends in
            // Result.failure(e).
            val clientException = e as? ClientRequestException
            val status = clientException?.response?.status
            when (status) {
                HttpStatusCode.Unauthorized, unauthorizedStatusCode -> unnamed.ErrorResults.unauthorizedResult()
                serverErrorStatusCode -> unnamed.ErrorResults.serverErrorResult()
                else -> Result.failure(e)
            }
        }
    }
}
