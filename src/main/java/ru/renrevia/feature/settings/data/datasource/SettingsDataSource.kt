/*
 * Fetches two settings payloads over the shared Ktor client and returns each outcome as a Result
 * instead of throwing. Both methods follow the same path: send a GET, decode the body, and on
 * failure rethrow cancellation, show the no-internet banner for I/O errors, then map selected
 * client-error statuses to auth or ban exceptions.
 */
package ru.renrevia.feature.settings.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.core.data.model.KtorSettingsResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.settings.domain.model.MobileAppSettingsModel
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

class SettingsDataSource(
    private val httpClient: HttpClient
) {

    suspend fun getMobileAppSettings(): Result<MobileAppSettingsModel> =
        try {
            val response = httpClient.get {
                url { path("Settings/MobileAppSettings") }
            }

            // body() takes its target type, MobileAppSettingsModel, from the declared Result type;
            // a decoding error is caught below and returned unchanged as a failure.
            Result.success(response.body())
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation from being reported as an ordinary failed
            // Result.
            if (e is CancellationException) throw e
            // Network failures raise the "no internet" banner
            if (e is IOException) {

                val timestamp = Clock.System.now().toEpochMilliseconds()
                val errorBannerData = ErrorBannerData.NoInternet(timestamp)
                // The presenter runs only when showError returns true; either way the IOException
                // still ends in Result.failure(e) below.
                if (ErrorBannerManager.showError(errorBannerData)) {
                    ErrorBannerPresenter.show(errorBannerData)
                }
            }
            // Only a ClientRequestException carries a status, so any other throwable gives null,
            // falls to else and is returned as is.
            when ((e as? ClientRequestException)?.response?.status) {
                // Status 401 and teapotStatus() both become AuthResponseException, which does not
                // carry the original exception.
                HttpStatusCode.Unauthorized, teapotStatus() ->  Result.failure(AuthResponseException())
                bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
                else -> Result.failure(e)
            }
        }

    suspend fun loadSettings(): Result<KtorSettingsResponse> =
        try {
            val response: KtorSettingsResponse = httpClient.get {
                url { path("/Settings") }
            }.body()

            Result.success(response)
        } catch (e: Throwable) {
            // Same failure handling as getMobileAppSettings.
            if (e is CancellationException) throw e
            // Network failures raise the "no internet" banner
            if (e is IOException) {

                val timestamp = Clock.System.now().toEpochMilliseconds()
                val errorBannerData = ErrorBannerData.NoInternet(timestamp)
                if (ErrorBannerManager.showError(errorBannerData)) {
                    ErrorBannerPresenter.show(errorBannerData)
                }
            }
            when ((e as? ClientRequestException)?.response?.status) {
                HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure(AuthResponseException())
                bigBrotherBanStatus() -> Result.failure(BigBrotherBanException())
                else -> Result.failure(e)
            }
        }
}
