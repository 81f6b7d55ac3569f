/*
 * Reads and writes the user's subscription settings at one endpoint with the given Ktor client,
 * returning `Result` instead of throwing. Both calls send every caught throwable through
 * `failureFor`, which rethrows coroutine cancellation, may show a no-internet banner for I/O
 * errors, and turns certain HTTP statuses into dedicated exceptions.
 */
package ru.renrevia.feature.settings.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.settings.data.model.KtorChangeSubscriptionsRequest
import ru.renrevia.feature.settings.data.model.KtorSubscriptions
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

/**
 * Loads and updates the user's subscriptions.
 */
internal class SubscriptionsDatasource(
    private val httpClient: HttpClient,
) {
    suspend fun getSubscriptions(): Result<KtorSubscriptions> {
        return try {
            // The response body is deserialized into `KtorSubscriptions`.
            val response: KtorSubscriptions = httpClient.get {
                url { path("/User/Subscriptions") }
            }.body()
            Result.success(response)
        } catch (throwable: Throwable) {
            failureFor(throwable)
        }
    }

    suspend fun updateSubscriptions(
        body: KtorChangeSubscriptionsRequest?
    ): Result<Unit> {
        return try {
            httpClient.put {
                method = HttpMethod.Put
                url { path("/User/Subscriptions") }
                setBody(body)
            }
            // Success carries no data; the response body is never read.
            Result.success(Unit)
        } catch (throwable: Throwable) {
            failureFor(throwable)
        }
    }

    // Shows the no-internet banner on I/O errors and maps auth/ban statuses to dedicated exceptions.
    private inline fun <reified T> failureFor(e: Throwable): Result<T> {
        // Rethrowing keeps coroutine cancellation propagating instead of becoming an ordinary
        // failure result.
        if (e is CancellationException) throw e
        if (e is IOException) {
            // The timestamp is the current wall-clock time in epoch milliseconds.
            val data = ErrorBannerData.NoInternet(timestamp = Clock.System.now().toEpochMilliseconds())
            // The banner is presented only when the manager's `showError` returns true.
            if (ErrorBannerManager.instance.showError(data)) ErrorBannerPresenter.present(data)
        }
        // Any throwable other than `ClientRequestException` yields a null status and falls to
        // `else`, returning the original throwable. An I/O error therefore both may show the
        // banner and returns its own failure.
        return when ((e as? ClientRequestException)?.response?.status) {
            // Both 401 and the status from `teapotStatus()` become the same
            // `AuthResponseException`.
            HttpStatusCode.Unauthorized, teapotStatus() -> Result.failure<T>(AuthResponseException())
            bigBrotherBanStatus() -> Result.failure<T>(BigBrotherBanException())
            else -> Result.failure<T>(e)
        }
    }
}
