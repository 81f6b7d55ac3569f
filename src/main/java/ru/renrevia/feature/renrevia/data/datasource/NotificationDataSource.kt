/*
 * Fetches notifications and marks them as read through the given Ktor client, returning each
 * outcome as a Kotlin Result. Both requests catch every Throwable and hand it to one private
 * mapper. That mapper rethrows cancellation, may show a no-internet banner on I/O errors, and
 * turns certain statuses of a ClientRequestException into auth or ban exceptions. The class holds
 * no state besides the client.
 */
package ru.renrevia.feature.renrevia.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import ru.renrevia.feature.renrevia.data.model.UserNotificationRequestBody
import ru.renrevia.feature.core.data.model.UserNotificationResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter

class NotificationDataSource(
    private val httpClient: HttpClient
) {
    /**
     * Every failure but cancellation, including a body that cannot be parsed, comes back as
     * Result.failure.
     */
    suspend fun getNotifications(): Result<List<UserNotificationResponse>> {
        try {
            // body() deserializes the response as a list; a mismatched body throws into the same
            // catch.
            val notifications = httpClient.get {
                url { path("/Notification/List") }
            }.body<List<UserNotificationResponse>>()
            return Result.success(notifications)
        } catch (throwable: Throwable) {
            return failureOf(throwable)
        }
    }

    suspend fun updateNotification(body: UserNotificationRequestBody?): Result<Unit> {
        try {
            val data = httpClient.post {
                method = HttpMethod.Post
                url { path("/Notification/MarkAsRead") }
                setBody(body)
            }.body<Unit>()
            return Result.success(data)
        } catch (throwable: Throwable) {
            return failureOf(throwable)
        }
    }

    // Maps a request failure to a domain error; I/O errors also raise the offline banner.
    private  fun <T> failureOf(throwable: Throwable): Result<T> {
        // It is rethrown so the coroutine stops; otherwise the callers' catch of Throwable would
        // turn cancellation into a failure.
        if(throwable is CancellationException) throw throwable
        if(throwable is IOException) {
            val bannerError = ErrorBannerData.NoInternet(timestamp = Clock.System.now().toEpochMilliseconds())
            // The presenter is called only when the manager's showError returns true.
            if(ErrorBannerManager.instance.showError(bannerError)) ErrorBannerPresenter.showErrorBanner(bannerError)
        }
        // This is null for any other exception, such as an IOException, so the when takes else and
        // returns the throwable itself.
        val status = (throwable as? ClientRequestException)?.response?.status
        return when (status) {
            // Both statuses map to a new AuthResponseException, and the original throwable is
            // dropped.
            HttpStatusCode.Unauthorized, teapotStatus()  -> { Result.failure(AuthResponseException()) }
            bigBrotherBanStatus() -> { Result.failure(BigBrotherBanException()) }
            else -> { Result.failure(throwable) }
        }
    }
 }
