/*
 * Calls the server at BuildKonfig.fcmBaseUrl for push channels, subscriptions, notification status
 * and device tokens, with each suspend call returning a Result rather than throwing. Each method
 * builds one request on the injected HttpClient, decodes the response and, on failure, runs the
 * same handling. Cancellation is rethrown. I/O failures may raise a no-internet banner, and some
 * HTTP statuses become AuthResponseException or BigBrotherBanException. The only shared state is
 * the client and the ErrorBannerManager singleton, and the calls need no order among themselves.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import ru.renrevia.BuildKonfig
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.feature.core.data.model.KtorChannelSubscriptionRequest
import ru.renrevia.feature.core.data.model.KtorDeleteUserTokenRequest
import ru.renrevia.feature.core.data.model.KtorPushChannel
import ru.renrevia.feature.core.data.model.KtorPushStatusInfo
import ru.renrevia.feature.core.data.model.KtorUserTokenRequest
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

class NotifierDataSource(private val httpClient: HttpClient) {
    /**
     * Sends a GET and decodes the body as a list of KtorPushChannel; a decoding error is caught
     * below and returned as a failure like any network error.
     */
    suspend fun getChannels(): Result<List<KtorPushChannel>> = try {
        Result.success(
            httpClient.get {
                url(BuildKonfig.fcmBaseUrl)
                url {
                    // Setting encodedPath replaces the whole path of the base URL, so any path
                    // inside fcmBaseUrl is dropped and only its scheme, host and port remain.
                    encodedPath = "/PushChannels"
                }
            }.body<List<KtorPushChannel>>()
        )
    } catch (t: Throwable) {
        // Rethrown so that coroutine cancellation still stops the caller instead of being turned
        // into a Result.failure.
        if (t is CancellationException) throw t
        if (t is IOException) {
            val now = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(now)
            // The banner is shown only when the manager accepts this error, which carries the
            // epoch-millisecond time taken above. An IOException then still falls through to the
            // when below and comes back as Result.failure(t).
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        // Only a ClientRequestException yields a status here; any other throwable gives null and
        // reaches the else branch. For example, a 401 response becomes AuthResponseException, and
        // the original exception is not kept.
        when ((t as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure(AuthResponseException())
            }
            // Tested after the auth statuses, so if bigBrotherBanStatus() ever equalled one of
            // them, the auth mapping would win.
            bigBrotherBanStatus() -> {
                Result.failure(BigBrotherBanException())
            }
            else -> {
                Result.failure(t)
            }
        }
    }
    /**
     * Sends body with PUT to the same path that getChannels reads, and yields Unit on success;
     * failures are mapped exactly as in getChannels.
     */
    suspend fun syncSubscriptions(body: KtorChannelSubscriptionRequest?): Result<Unit> = try {
        Result.success(
            httpClient.put {
                url(BuildKonfig.fcmBaseUrl)
                url {
                    encodedPath = "/PushChannels"
                }
                // body is nullable and is passed as given, without any check in this method.
                setBody(body)
            }.body<Unit>()
        )
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        if (t is IOException) {
            val now = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(now)
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        when ((t as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure(BigBrotherBanException())
            }
            else -> {
                Result.failure(t)
            }
        }
    }
    /**
     * Sends a PUT to the notification-status path; the catch block repeats the handling of
     * getChannels.
     */
    suspend fun updateStatus(body: KtorPushStatusInfo?): Result<Unit> = try {
        Result.success(
            httpClient.put {
                url(BuildKonfig.fcmBaseUrl)
                url {
                    encodedPath = "/UpstreamData/UpdateNotificationStatus"
                }
                setBody(body)
            }.body<Unit>()
        )
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        if (t is IOException) {
            val now = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(now)
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        when ((t as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure(BigBrotherBanException())
            }
            else -> {
                Result.failure(t)
            }
        }
    }
    /**
     * Sends a DELETE to the device-token path. updateToken uses the same path with PUT, so only
     * the HTTP method tells the two calls apart.
     */
    suspend fun deleteToken(body: KtorDeleteUserTokenRequest?): Result<Unit> = try {
        Result.success(
            httpClient.delete {
                url(BuildKonfig.fcmBaseUrl)
                url {
                    encodedPath = "/UpstreamData/DeviceToken"
                }
                // The delete request is sent as a request body, not as URL parameters.
                setBody(body)
            }.body<Unit>()
        )
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        if (t is IOException) {
            val now = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(now)
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        when ((t as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure(BigBrotherBanException())
            }
            else -> {
                Result.failure(t)
            }
        }
    }
    /**
     * Sends a PUT to the device-token path with the new token request; failure handling matches
     * the other methods.
     */
    suspend fun updateToken(body: KtorUserTokenRequest?): Result<Unit> = try {
        Result.success(
            httpClient.put {
                url(BuildKonfig.fcmBaseUrl)
                url {
                    encodedPath = "/UpstreamData/DeviceToken"
                }
                setBody(body)
            }.body<Unit>()
        )
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        if (t is IOException) {
            val now = Clock.System.now().toEpochMilliseconds()
            val errorData = ErrorBannerData.NoInternet(now)
            if (ErrorBannerManager.instance.showError(errorData)) {
                ErrorBannerPresenter.show(errorData)
            }
        }
        when ((t as? ClientRequestException)?.response?.status) {
            HttpStatusCode.Unauthorized, teapotStatus() -> {
                Result.failure(AuthResponseException())
            }
            bigBrotherBanStatus() -> {
                Result.failure(BigBrotherBanException())
            }
            else -> {
                // Any other throwable, including a ClientRequestException whose status matched
                // neither branch, is returned unchanged.
                Result.failure(t)
            }
        }
    }
}
