/*
 * Fetches the user's notification list and marks notifications as read through the injected Ktor
 * HttpClient, returning each outcome as a Result. Both calls follow one pattern: the request runs
 * inside try, cancellation is rethrown, and any other throwable goes to a per-call handler. That
 * handler may post a no-internet banner event, then maps the HTTP status to a Result.
 */
package ru.renrevia.data.renrevia.api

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

import ru.renrevia.data.renrevia.model.UserNotificationRequestBody
import ru.renrevia.data.core.model.notifications.UserNotificationResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.retryableStatus
import ru.renrevia.ktor.unauthorizedStatus

import unnamed.ErrorResults

class NotificationDataSource(private val httpClient: HttpClient) {

  /**
   * Every thrown error except cancellation is turned into a Result by the handler instead of
   * propagating to the caller.
   */
  suspend fun getNotifications(): Result<List<UserNotificationResponse>> = try {
    Result.success(
      httpClient
        .get {
          // Only the path is set here, so the host and other defaults come from the client's
          // configuration.
          url { path("/Notification/List") }
        }
        .body<List<UserNotificationResponse>>()
    )
  } catch (cancellation: CancellationException) {
    // This catch must stay ahead of the Throwable one, otherwise coroutine cancellation would be
    // swallowed into a Result.
    throw cancellation
  } catch (throwable: Throwable) {
    handleGetNotificationsError(throwable)
  }

  suspend fun updateNotification(request: UserNotificationRequestBody?): Result<Unit> = try {
    // Success carries Unit, so callers learn only that the request completed without throwing.
    Result.success(
      httpClient
        .put {
          method = HttpMethod.Put
          url { path("/Notification/MarkAsRead") }
          setBody(request)
        }
        .body<Unit>()
    )
  } catch (cancellation: CancellationException) {
    throw cancellation
  } catch (throwable: Throwable) {
    handleUpdateNotificationError(throwable)
  }

  private fun handleGetNotificationsError(error: Throwable): Result<List<UserNotificationResponse>> {
    // Network failures additionally raise the "no internet" banner
    if (error is IOException) {
      val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
      // The event is posted only when showError returns true for this banner.
      if (ErrorBannerManager.showError(noInternet)) {
        ErrorResults.postEvent(noInternet)
      }
    }
    // The status is read only from a ClientRequestException; for other errors, such as an
    // IOException, the as? cast yields null. NotFound and the unauthorized status become
    // ErrorResults.emptyResult(), the retryable status becomes errorResult(), and anything else
    // becomes a failure carrying the original error.
    return when ((error as? ClientRequestException)?.response?.status) {
      HttpStatusCode.NotFound, unauthorizedStatus() -> ErrorResults.emptyResult()

      retryableStatus() -> ErrorResults.errorResult()

      else -> Result.failure(error)
    }
  }

  /**
   * Mirrors handleGetNotificationsError step for step, differing only in the Result type it
   * returns.
   */
  private fun handleUpdateNotificationError(error: Throwable): Result<Unit> {
    // Network failures additionally raise the "no internet" banner
    if (error is IOException) {
      val noInternet = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
      if (ErrorBannerManager.showError(noInternet)) {
        ErrorResults.postEvent(noInternet)
      }
    }
    return when ((error as? ClientRequestException)?.response?.status) {
      HttpStatusCode.NotFound, unauthorizedStatus() -> ErrorResults.emptyResult()

      retryableStatus() -> ErrorResults.errorResult()

      else -> Result.failure(error)
    }
  }
}
