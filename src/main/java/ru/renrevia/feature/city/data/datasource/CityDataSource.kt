/*
 * Three city HTTP calls are wrapped here on the injected Ktor client: listing cities, looking up
 * one city, and saving the user's city with a PUT, each returning a Result instead of throwing.
 * Every method shares the same catch path. Cancellation is rethrown, an IOException raises a
 * no-internet banner gated by ErrorBannerManager, and selected HTTP statuses become
 * AuthResponseException or BigBrotherBanException, while any other error is returned unchanged. No
 * state is kept besides the client, so the calls need no particular order.
 */
package ru.renrevia.feature.city.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.feature.city.data.model.UserCityBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

class CityDataSource (
    private val httpClient: HttpClient,
){
    suspend fun getCities(
        withEmpty: Boolean?,
        searchQuery: String?,
    ) : Result<List<CityResponse>> {
        return try {
            val response = httpClient.get {
                url {
                    path("/City/Cities")
                }
                // Ktor's parameter() skips null values, so a null withEmpty or searchQuery leaves
                // that key out of the query string instead of sending "null".
                parameter("withEmpty", withEmpty)
                parameter("searchQuery", searchQuery)
            }.body<List<CityResponse>>()

            Result.success(response)
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating; turning it into Result.failure
            // would let a cancelled caller keep running.
            if (e is CancellationException) throw e
            // The banner is only a side effect: an IOException has no status, so it still ends in
            // Result.failure(e) below.
            if (e is IOException) {
                val noInternet = ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds(),
                )
                // The banner is presented only when ErrorBannerManager.showError returns true, so
                // the manager decides whether this timestamped event reaches the screen.
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.showBanner(noInternet)
                }
            }
            // Only a ClientRequestException carries a response status here; any other throwable
            // yields null and matches none of the special branches.
            val httpCode = if (e is ClientRequestException) e.response.status else null
            // Both 401 and the status from teapotStatus() collapse into one AuthResponseException,
            // and the original exception is not kept.
            if (httpCode == HttpStatusCode.Unauthorized || httpCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }

    suspend fun getCity(
        id: String?,
        url: String?,
        latitude: Double?,
        longitude: Double?,
    ) : Result<CityResponse> {
        return try {
            val response = httpClient.get {
                url {
                    path("/City")
                }
                // All four lookup keys are nullable and null ones are omitted, so the server
                // receives only the keys the caller supplied, for example just latitude and
                // longitude.
                parameter("id", id)
                parameter("url", url)
                parameter("latitude", latitude)
                parameter("longitude", longitude)
            }.body<CityResponse>()

            Result.success(response)
        } catch (e: Throwable) {
            // The same error mapping as in getCities applies, so a change to one catch block must
            // be mirrored in the other two.
            if (e is CancellationException) throw e
            if (e is IOException) {
                val noInternet = ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds(),
                )
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.showBanner(noInternet)
                }
            }
            val httpCode = if (e is ClientRequestException) e.response.status else null
            if (httpCode == HttpStatusCode.Unauthorized || httpCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }

    suspend fun saveUserCity(body: UserCityBody?) : Result<CityResponse> {
        return try {
            // The generic request builder is used with an explicit method, since this endpoint is
            // written with PUT rather than GET.
            val response = httpClient.request {
                method = HttpMethod.Put
                url {
                    path("/City/UserCity")
                }
                // The body is passed as received, including null, and how it is encoded depends on
                // the client's configuration.
                setBody(body)
            }.body<CityResponse>()

            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            if (e is IOException) {
                val noInternet = ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds(),
                )
                if (ErrorBannerManager.showError(noInternet)) {
                    ErrorBannerPresenter.showBanner(noInternet)
                }
            }
            // Status mapping for the save call matches the two lookup methods, so callers can
            // treat auth and ban failures alike everywhere.
            val httpCode = if (e is ClientRequestException) e.response.status else null
            if (httpCode == HttpStatusCode.Unauthorized || httpCode == teapotStatus()) {
                Result.failure(AuthResponseException())
            } else if (httpCode == bigBrotherBanStatus()) {
                Result.failure(BigBrotherBanException())
            } else {
                Result.failure(e)
            }
        }
    }
}
