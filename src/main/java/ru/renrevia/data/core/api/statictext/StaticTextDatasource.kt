/*
 * Fetches static text for a page address with a GET request and returns it as a Result. A network
 * IOException may raise a no-internet banner. Cancellation is rethrown rather than absorbed. Some
 * client error statuses are then swapped for results from ErrorResults, and any other failure is
 * returned unchanged.
 */
package ru.renrevia.data.core.api.statictext

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareGet
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.data.core.model.statictext.StaticTextResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.emptyEntityStatusCode
import ru.renrevia.ktor.specialStatusCode
import unnamed.ErrorResults

class StaticTextDatasource(
    private val httpClient: HttpClient,
) {

    @OptIn(ExperimentalTime::class)
    suspend fun fetchStaticText(
        url: String
    ): Result<StaticTextResponse> {
        // runCatching also catches CancellationException, so the onFailure block rethrows it to
        // keep coroutine cancellation working.
        val result = runCatching {
            httpClient.prepareGet {
                url {
                    path("/StaticText/Text")
                    // The page address travels in a "url" query parameter while the request path
                    // stays fixed.
                    parameter("url", url)
                }
            }.execute().body<StaticTextResponse>()
        }
            .onFailure { ex ->
                if (ex is CancellationException) throw ex

                // Only IOException is treated as lost connectivity; other failures skip the banner
                // and go straight to status mapping.
                if (ex is IOException) {
                    val now = Clock.System.now().toEpochMilliseconds()
                    val errorData = ErrorBannerData.NoInternet(now)

                    // ErrorResults.showNoInternet runs only when showError returns true.
                    if (ErrorBannerManager.showError(errorData)) {
                        ErrorResults.showNoInternet(errorData)
                    }
                }
            }
        // A success returns here untouched; past this line error is the caught exception.
        val error = result.exceptionOrNull() ?: return result

        // Some client error statuses are turned into dedicated results
        val status = (error as? ClientRequestException)?.response?.status
        // status is null for anything other than ClientRequestException, which matches no branch
        // and falls to else; Unauthorized is mapped the same way as the empty-entity status.
        return when (status) {
            HttpStatusCode.Unauthorized, emptyEntityStatusCode() -> ErrorResults.emptyEntityResult()
            specialStatusCode() -> ErrorResults.special()
            else -> Result.failure(error)
        }
    }
}
