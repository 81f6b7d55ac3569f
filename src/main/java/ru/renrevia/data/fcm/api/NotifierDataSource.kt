/*
 * Talks to the notifier service through one shared Ktor HttpClient. updateToken and deleteToken
 * send a PATCH and a DELETE to the same device-token path, and updateStatus sends a PATCH to the
 * notification-status path. Each call passes its body, which may be null, to setBody and reads the
 * response as Unit. On failure, a connection error may first raise a no-internet banner. A
 * client-request error's status then picks a prepared not-found or server-error Result, and
 * anything else comes back as a failure carrying the original throwable. No state is kept between
 * calls, so they can run in any order.
 */
package ru.renrevia.data.fcm.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.core.data.model.KtorDeleteUserTokenRequest
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.serverError
import ru.renrevia.ktor.userNotFoundError
import ru.lordenia.my.data.fcm.models.KtorPushStatusInfo
import ru.lordenia.my.data.fcm.models.KtorUserTokenRequest
import unnamed.ErrorResults

/**
 * Each method sends one request to the notifier service and reports every failure but
 * cancellation as a Result instead of throwing; all three share the same failure mapping.
 */
@OptIn(ExperimentalTime::class)
class NotifierDataSource(
    private val client: HttpClient,
) {

    /**
     * The caller gets only Result.success(Unit) on success, because nothing from the response is
     * returned beyond reading it as Unit.
     */
    suspend fun updateToken(body: KtorUserTokenRequest?): Result<Unit> {
        // runCatching also catches CancellationException, so the failure branch rethrows it first
        // and lets coroutine cancellation propagate instead of becoming a failed Result.
        return runCatching {
            client.patch {
                url {
                    url("https://notifier.example")
                    path("/UpstreamData/DeviceToken")
                }
                setBody(body)
            }.body<Unit>()
        }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable is IOException) {
                    // An IOException counts as lost connectivity, and the banner is stamped with
                    // the current wall-clock time in epoch milliseconds.
                    val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                    // The banner is sent only when showError returns true. Either way the
                    // throwable then goes on to the status mapping, where an IOException has no
                    // status because it is not a ClientRequestException.
                    if (ErrorBannerManager.showError(banner)) {
                        ErrorResults.sendErrorBanner(banner)
                    }
                }
                val status = (throwable as? ClientRequestException)?.response?.status
                return@fold when (status) {
                    // A status is read only from a ClientRequestException. For example, a 404
                    // response gives HttpStatusCode.NotFound and the prepared not-found Result,
                    // and so does a status equal to userNotFoundError().
                    HttpStatusCode.NotFound, userNotFoundError() -> {
                        ErrorResults.notFoundResult()
                    }
                    // A status equal to serverError() maps to the prepared server-error Result,
                    // and other statuses fall through to a failure holding the original throwable.
                    serverError() -> ErrorResults.serverErrorResult()
                    else -> Result.failure(throwable)
                }
            }
        )
    }

    /**
     * Same request flow and failure mapping as updateToken, but it targets the notification-status
     * path with a KtorPushStatusInfo body.
     */
    suspend fun updateStatus(body: KtorPushStatusInfo?): Result<Unit> {
        return runCatching {
            client.patch {
                url {
                    url("https://notifier.example")
                    path("/UpstreamData/UpdateNotificationStatus")
                }
                setBody(body)
            }.body<Unit>()
        }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable is IOException) {
                    val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                    if (ErrorBannerManager.showError(banner)) {
                        ErrorResults.sendErrorBanner(banner)
                    }
                }
                val status = (throwable as? ClientRequestException)?.response?.status
                return@fold when (status) {
                    HttpStatusCode.NotFound, userNotFoundError() -> {
                        ErrorResults.notFoundResult()
                    }
                    serverError() -> ErrorResults.serverErrorResult()
                    else -> Result.failure(throwable)
                }
            }
        )
    }

    /**
     * Sends a DELETE with a request body to the same path that updateToken patches, and maps
     * failures exactly as the other two methods do.
     */
    suspend fun deleteToken(body: KtorDeleteUserTokenRequest?): Result<Unit> {
        return runCatching {
            client.delete {
                url {
                    url("https://notifier.example")
                    path("/UpstreamData/DeviceToken")
                }
                setBody(body)
            }.body<Unit>()
        }.fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                if (throwable is IOException) {
                    val banner = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                    if (ErrorBannerManager.showError(banner)) {
                        ErrorResults.sendErrorBanner(banner)
                    }
                }
                val status = (throwable as? ClientRequestException)?.response?.status
                return@fold when (status) {
                    HttpStatusCode.NotFound, userNotFoundError() -> {
                        ErrorResults.notFoundResult()
                    }
                    serverError() -> ErrorResults.serverErrorResult()
                    else -> Result.failure(throwable)
                }
            }
        )
    }
}
