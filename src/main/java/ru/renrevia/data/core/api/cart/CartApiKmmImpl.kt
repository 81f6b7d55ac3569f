package ru.renrevia.data.core.api.cart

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
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.ShortCartResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

// Cart API implementation. The short cart information request sends the request,
// stores the session id from the response, reads the body, and maps any failure
// to a result with an error message and an analytics event.
class CartApiKmmImpl() : CartApi {
    override suspend fun getShortCartInfo(): ResultOf<ShortCartResponse> {
        // Failures are returned without the exception attached
        val withException = false
        val path = "/Cart/ShortInfo"
        val params = arrayOf<Pair<String, Any?>>()
        val method = HttpMethod.Get
        val type: ContentType? = ContentType.Application.Json
        val body: Any = EmptyContent
        // The session start request reads the current id without suspending
        val sessionId = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        try {
            val response: HttpResponse = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    // The path is appended to the base URL's path, not put in its place.
                    encodedPath += path
                    // Values are sent as strings, so a null value would go out as the text "null".
                    params.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                this.method = method
                headers { append("user-session-id", sessionId) }
                if (type != null) {
                    contentType(type)
                }
                setBody(body)
            }
            // A session id in the response replaces the stored one. Without the header, the stored
            // id stays unchanged.
            val userSessionId = response.headers["user-session-id"]
            if (userSessionId != null) {
                UserSessionId.setSessionId(userSessionId)
            }
            // The body is read as nullable, so a null body still comes back as Success.
            val shortCartResponse = response.body<ShortCartResponse?>()
            @Suppress("UNCHECKED_CAST")
            return ResultOf.Success(shortCartResponse) as ResultOf<ShortCartResponse>
        } catch (e: Throwable) {
            // Ktor's client, redirect and server exceptions extend ResponseException, so they must
            // stay above that branch or it would catch them first.
            val errorMessage = when (e) {
                is AuthBanException -> LordeniaServices.resourceService.MRString.errorEmpty
                is AuthResponseException -> {
                    // A 401 for a user who is not logged in counts as an expected empty result, so
                    // no message or analytics event is produced.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.MRString.errorEmpty
                    }
                    // Every other auth response also ends as FailureEmpty and skips the analytics
                    // report.
                    return ResultOf.FailureEmpty
                }
                is ClientRequestException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    getError(e.message)
                }
                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    getError(e.message) ?: "error RedirectResponseException"
                }
                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    getError(e.message) ?: "error ServerResponseException"
                }
                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    // getError is called only when there is a message. Otherwise a fixed fallback
                    // text is used.
                    e.message?.let { getError(it) } ?: "error ResponseException"
                }
                is NoTransformationFoundException -> LordeniaServices.resourceService.MRString.errorEmpty
                else -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )
                    // Any failure not matched above is shown to the user as a lost connection.
                    LordeniaServices.resourceService.MRString.noInternetConnection
                }
            }
            // withException is false, so this always returns Failure. In the other path, an Error
            // would give a null exception.
            return if (withException) {
                ResultOf.FailureException(errorMessage, e as? Exception)
            } else {
                ResultOf.Failure(errorMessage)
            }
        }
    }
}
