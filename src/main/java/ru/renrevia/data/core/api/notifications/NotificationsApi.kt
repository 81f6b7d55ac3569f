/*
 * Calls the backend's notification endpoints through the shared Ktor client and turns every
 * outcome into a ResultOf instead of letting exceptions escape. Both methods build a request from
 * MainHttpClient.BASE_URL plus a fixed path and attach the current session id as a header. They
 * then store any session id the server sends back and decode the body. Failures pass through one
 * chain of type checks: cancellation is rethrown, auth errors become FailureEmpty or a resource
 * string, HTTP errors are reported to Analytics with URL and status, and anything else is reported
 * and mapped to the no-connection message.
 */
package ru.renrevia.data.core.api.notifications

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.renrevia.model.UserNotificationRequestBody
import ru.renrevia.data.core.model.notifications.UserNotificationResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Holds no state of its own; the session id lives in UserSessionId and is read before each request
 * and written after it.
 */
class NotificationsApi: INotificationsApi {

    /**
     * Fetches the notification list with a GET; the result is Success with the decoded list, or
     * one of the failure values chosen in the catch block.
     */
    override suspend fun getNotifications(): ResultOf<List<UserNotificationResponse>> {
        val slice = "/Notification/List"
        val queryParameters = emptyArray<Pair<String, Any?>>()
        // Because slice is fixed to "/Notification/List", this comparison is false and the id
        // comes from UserSessionId.getSessionId(); only a slice of "/User/StartSession" would read
        // the sessionId property directly.
        val sessionId = if (slice == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            UserSessionId.getSessionId()
        }
        return try {
            val response = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    // Appends to whatever path BASE_URL already has, so a base path of "/api"
                    // yields "/api/Notification/List".
                    encodedPath += slice
                    // The array is empty, so no query parameters are added; a null value would be
                    // sent as the text "null" because of toString().
                    queryParameters.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                method = HttpMethod.Get
                headers {
                    // When no session id is available the header is left out rather than sent
                    // empty.
                    sessionId?.let { append("user-session-id", it) }
                }
                contentType(ContentType.Application.Json)
                // The GET carries no body, while the JSON content type is still set on the
                // request.
                setBody<Any>(EmptyContent)
            }
            // keep the session id returned by the server
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            // The session header is stored before the body is decoded, so a body that fails to
            // decode still updates the session id.
            val result = response.body<List<UserNotificationResponse>>()

            ResultOf.Success(result)
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation working; otherwise a cancelled call would
            // fall into the last branch and be reported as a lost connection.
            if (e is CancellationException) throw e
            // Checked before the Ktor response types, so a ban gets the empty-error string and no
            // Analytics event.
            if (e is AuthBanException) {
                ResultOf.Failure(LordeniaServices.resourceService.getMRString().errorEmpty)
            } else if (e is AuthResponseException) {
                // A 401 while the user is not logged in returns FailureEmpty; every other auth
                // response also ends in FailureEmpty, and no auth case sends an Analytics event.
                if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn)
                    ResultOf.FailureEmpty
                else {
                    withContext(Dispatchers.Main) {
                    }
                    return ResultOf.FailureEmpty
                }
            } else if (e is ClientRequestException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to e.response.request.url,
                        "exception message" to e.message,
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                // Unlike the next branches, there is no fallback text here, so the failure holds
                // whatever getError returns for the message.
                ResultOf.Failure(e.message.getError())
            } else if (e is RedirectResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                // If getError gives null, a fixed text naming the exception type is used.
                ResultOf.Failure(
                    e.message.getError() ?: "error RedirectResponseException"
                )
            } else if (e is ServerResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                ResultOf.Failure(
                    e.message.getError() ?: "error ServerResponseException"
                )
            } else if (e is ResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                ResultOf.Failure(
                    e.message?.getError() ?: "error ResponseException"
                )
            } else if (e is NoTransformationFoundException) {
                ResultOf.Failure(LordeniaServices.resourceService.getMRString().errorEmpty)
            } else {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown")
                    )
                )
                ResultOf.Failure(
                    LordeniaServices.resourceService.getMRString().noInternetConnection
                )
            }
        }
    }

    /**
     * Marks notifications as read with a PUT carrying the given body; it follows the same session
     * handling and the same failure mapping as getNotifications.
     */
    override suspend fun updateNotification(body: UserNotificationRequestBody): ResultOf<Unit> {
        val slice = "/Notification/MarkAsRead"
        val queryParameters = emptyArray<Pair<String, Any?>>()
        // As above, the slice never matches, so getSessionId() supplies the header value.
        val sessionId = if (slice == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            UserSessionId.getSessionId()
        }
        return try {
            val response = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    encodedPath += slice
                    queryParameters.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                method = HttpMethod.Put
                headers {
                    sessionId?.let { append("user-session-id", it) }
                }
                contentType(ContentType.Application.Json)
                // Unlike the GET, the request body is the caller's object, sent with the JSON
                // content type.
                setBody<Any>(body)
            }
            // keep the session id returned by the server
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            // The response is read as Unit, so success carries no data and any returned content is
            // not used.
            val result = response.body<Unit>()

            ResultOf.Success(result)
        } catch (e: Throwable) {
            // Cancellation must pass through before the Throwable handling maps errors into
            // results.
            if (e is CancellationException) throw e
            if (e is AuthBanException) {
                ResultOf.Failure(LordeniaServices.resourceService.getMRString().errorEmpty)
            } else if (e is AuthResponseException) {
                // Same rule as for the list: a logged-out 401 and every other auth response both
                // give FailureEmpty.
                if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn)
                    ResultOf.FailureEmpty
                else {
                    withContext(Dispatchers.Main) {
                    }
                    return ResultOf.FailureEmpty
                }
            } else if (e is ClientRequestException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to e.response.request.url,
                        "exception message" to e.message,
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                ResultOf.Failure(e.message.getError())
            } else if (e is RedirectResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                ResultOf.Failure(
                    e.message.getError() ?: "error RedirectResponseException"
                )
            } else if (e is ServerResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                ResultOf.Failure(
                    e.message.getError() ?: "error ServerResponseException"
                )
            } else if (e is ResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                ResultOf.Failure(
                    e.message?.getError() ?: "error ResponseException"
                )
            } else if (e is NoTransformationFoundException) {
                ResultOf.Failure(LordeniaServices.resourceService.getMRString().errorEmpty)
            } else {
                // Errors without a response end here, are reported without URL or status, and show
                // the no-connection string.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown")
                    )
                )
                ResultOf.Failure(
                    LordeniaServices.resourceService.getMRString().noInternetConnection
                )
            }
        }
    }
}
