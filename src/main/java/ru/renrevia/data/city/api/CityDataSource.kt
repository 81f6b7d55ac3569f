/*
 * Wraps three requests to the city endpoints on the injected Ktor client: listing cities, fetching
 * one city, and saving the user's city. Each request decodes the response body and returns it as a
 * success Result. Every throwable from a request goes through handleError, which rethrows
 * cancellation, raises the no-internet banner for I/O errors, and turns selected client error
 * statuses into helper results. No state is kept between calls beyond the client.
 */
package ru.renrevia.data.city.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.data.city.model.UserCityBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.emptyResultStatus
import ru.renrevia.ktor.mappedErrorStatus
import unnamed.ResultHelpers

class CityDataSource(private val client: HttpClient) {
    suspend fun getCities(withEmpty: Boolean?, searchQuery: String?): Result<List<CityResponse>> = try {
        Result.success(
            client.request {
                url {
                    path("/City/Cities")
                    // Null arguments are left out of the query string, so passing null omits that
                    // filter entirely.
                    parameter("withEmpty", withEmpty)
                    parameter("searchQuery", searchQuery)
                }
                method = HttpMethod.Get
            }.body()
        )
    } catch (e: Throwable) {
        // Catching Throwable also catches coroutine cancellation, which handleError rethrows
        // rather than wrapping.
        handleError(e)
    }

    suspend fun getCity(id: String?, latitude: Double?, longitude: Double?): Result<CityResponse> = try {
        Result.success(
            client.request {
                url {
                    path("/City")
                    parameter("id", id)
                    parameter("url", null)
                    parameter("latitude", latitude)
                    parameter("longitude", longitude)
                }
                method = HttpMethod.Get
            }.body()
        )
    } catch (e: Throwable) {
        handleError(e)
    }

    /**
     * The decoded response of the PUT is returned as the saved city.
     */
    suspend fun saveUserCity(body: UserCityBody?): Result<CityResponse> = try {
        Result.success(
            client.request {
                method = HttpMethod.Put
                url {
                    path("/City/UserCity")
                }
                setBody(body)
                method = HttpMethod.Put
            }.body()
        )
    } catch (e: Throwable) {
        handleError(e)
    }

    // Shows the no-internet banner for I/O failures and maps known client error statuses to results.
    private fun <T> handleError(e: Throwable): Result<T> {
        // Rethrowing keeps cancellation from being reported as a failed Result.
        if (e is CancellationException) throw e
        if (e is IOException) {
            val internet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
            // postEvent runs only when showError returns true.
            if (ErrorBannerManager.showError(internet)) {
                ResultHelpers.postEvent(internet)
            }
        }
        // Only a ClientRequestException carries a status here. For an IOException code is null, so
        // after the banner the result still ends up as a failure.
        val code = (e as? ClientRequestException)?.response?.status
        return when (code) {
            // For example, a 401 response gives ResultHelpers.emptyResult() instead of a failure,
            // the same as emptyResultStatus.
            HttpStatusCode.Unauthorized, emptyResultStatus -> ResultHelpers.emptyResult()
            mappedErrorStatus -> ResultHelpers.mappedErrorResult()
            else -> Result.failure(e)
        }
    }
}
