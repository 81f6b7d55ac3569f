/*
 * Fetches posters from the "/Poster" endpoint and returns them as a Result. The request is built
 * from a PosterQuery, and the deserialized body becomes the success value. Failures are sorted by
 * kind: network errors may raise a no-internet banner event, and client error statuses are mapped
 * through the shared request helpers.
 */
package ru.renrevia.data.core.api.banner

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

import ru.renrevia.data.core.model.banner.BannerResponse
import ru.renrevia.data.core.model.banner.PosterQuery
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.ignoredErrorCode
import ru.renrevia.ktor.serverErrorCode

import unnamed.RequestHelpers

class BannerDataSource(
    private val httpClient: HttpClient
) {

    /**
     * Throws only on cancellation: every other failure, including a response body that fails to
     * deserialize, comes back inside the Result.
     */
    suspend fun getPosters(query: PosterQuery): Result<List<BannerResponse>> {
        return try {
            val response = httpClient.get {
                url { path("/Poster") }
                // Ktor's parameter() skips null values, so a null query field is left out of the
                // URL instead of being sent empty.
                parameter("posterSectionUrl", query.posterSectionUrl)
                parameter("optionalParametr", query.optionalParametr)
                parameter("pageType", query.pageType)
                parameter("placeType", query.placeType)
                parameter("indexNumber", query.indexNumber)
                parameter("count", query.count)
            }
            Result.success(response.body())
        } catch (t: Throwable) {
            // This is checked first so that coroutine cancellation propagates rather than being
            // turned into a failed Result.
            if (t is CancellationException) throw t
            if (t is IOException) {
                val error = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                // The event is sent only when showError returns true. The IOException still goes
                // on to the status check below.
                if (ErrorBannerManager.showError(error)) RequestHelpers.sendEvent(error)
            }
            when ((t as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, ignoredErrorCode() -> RequestHelpers.ignoredErrorResult()
                serverErrorCode() -> RequestHelpers.serverErrorResult()
                else -> Result.failure(t)
            }
        }
    }
}
