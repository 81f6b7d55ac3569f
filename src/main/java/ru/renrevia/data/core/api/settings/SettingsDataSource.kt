/*
 * Fetches two settings payloads over an injected Ktor HttpClient and wraps each in a Result. Both
 * methods share one catch chain. Cancellation is rethrown. An IOException first offers a
 * no-internet banner to ErrorBannerManager. The HTTP status of a ClientRequestException then
 * selects a mapped result from ErrorResults, and anything else is returned as a plain failure.
 */
package ru.renrevia.data.core.api.settings

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.data.core.model.profile.KtorSettingsResponse
import ru.renrevia.domain.core.models.settings.MobileAppSettingsModel
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.forbiddenStatus
import ru.renrevia.ktor.unauthorizedStatus
import unnamed.ErrorResults

/**
 * Holds no state besides the client, so the two calls are independent and may run in any order.
 */
class SettingsDataSource(
    private val httpClient: HttpClient,
) {

    /**
     * CancellationException is rethrown so cancellation propagates; other throwables come back as a
     * failed Result.
     */
    suspend fun loadSettings(): Result<KtorSettingsResponse> = try {
        Result.success(
            httpClient.get { url { path("/Settings") } }.body<KtorSettingsResponse>()
        )
    } catch (error: Throwable) {
        if(error is CancellationException) throw error
        if(error is IOException) {
            // The banner is stamped with the current wall-clock time in epoch milliseconds.
            val noInternetError = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            val showNoInternetError = ErrorBannerManager.showError(noInternetError)
            if(showNoInternetError) {
                ErrorResults.returnNoInternet(noInternetError)
            }
        }

        // Only a ClientRequestException carries a response here. Any other throwable, including an
        // IOException, leaves status null and ends in Result.failure.
        val status = (error as? ClientRequestException)?.response?.status

        // 404 and 401 are both reported as "not authorized"
        if(status == HttpStatusCode.NotFound || status == unauthorizedStatus()) {
            ErrorResults.returnNotAuth()
        } else if(status == forbiddenStatus()) {
            ErrorResults.returnAccessDenied()
        } else {
            // The original throwable is passed through unchanged so callers can inspect it.
            Result.failure(error)
        }
    }

    suspend fun getMobileAppSettings(): Result<MobileAppSettingsModel> = try {
        // A failure to decode the body into the domain model is also caught by the handler below.
        Result.success(
            httpClient.get { url { path("Settings/MobileAppSettings") } }.body<MobileAppSettingsModel>()
        )
    } catch (error: Throwable) {
        if(error is CancellationException) throw error
        if(error is IOException) {
            val noInternetError = ErrorBannerData.NoInternet(
                Clock.System.now().toEpochMilliseconds()
            )
            val showNoInternetError = ErrorBannerManager.showError(noInternetError)
            if(showNoInternetError) {
                ErrorResults.returnNoInternet(noInternetError)
            }
        }

        // Same status extraction as in loadSettings, with the same null fallthrough to a plain
        // failure.
        val status = (error as? ClientRequestException)?.response?.status

        // 404 and 401 are both reported as "not authorized"
        if(status == HttpStatusCode.NotFound || status == unauthorizedStatus()) {
            ErrorResults.returnNotAuth()
        } else if(status == forbiddenStatus()) {
            ErrorResults.returnAccessDenied()
        } else {
            Result.failure(error)
        }
    }
}
