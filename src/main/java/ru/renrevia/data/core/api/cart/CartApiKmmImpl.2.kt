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
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

class CartApiKmmImpl: CartApi {
    override suspend fun getCart(
        userId: String?
    ): ResultOf<CartResponse> {
        val endPoint = "/Cart"
        // The session is requested before the call, outside the error handling
        val sessionId = if (endPoint == "/User/StartSession")
            UserSessionId.sessionId
        else UserSessionId.getSessionId()

        return try {
            val response = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    endPath(endPoint)
                    parameters.append("userId", userId.toString())
                }
                method = HttpMethod.Get
                headers {
                    // A missing session id still sends the header, with an empty value.
                    append("user-session-id", sessionId ?: "")
                }
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }

            // The session id from the response is stored before the body is read, so it is kept
            // even if reading the body fails below.
            response.headers["user-session-id"]?.also {
                UserSessionId.setSessionId(it)
            }

            ResultOf.Success(data = response.body<CartResponse?>())
        } catch (exception: Throwable) {

            val showDefaultMessage = false

            // Only the first matching branch runs. Ktor's client, redirect and server exceptions
            // are subtypes of ResponseException, so that general branch must stay after them.
            val error = when (exception) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.getMRString().errorEmpty
                }
                is AuthResponseException -> {
                    // A 401 for a user who is not logged in fails quietly. Any other auth failure
                    // shows a message first.
                    if (exception.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        // This return leaves getCart at once and skips the shared Failure result
                        // at the end.
                        return ResultOf.FailureEmpty
                    } else {
                        // The message is shown on the main dispatcher because it touches the UI.
                        withContext(Dispatchers.Main) {
                            showErrorMessage()
                        }
                        return ResultOf.FailureEmpty
                    }
                }
                is ClientRequestException -> {
                    val exceptionData = mapOf(
                        "request" to exception.response.request.url,
                        "exception message" to exception.message,
                        "exception type" to (exception.cause ?: "unknown"),
                        "code" to exception.response.status.value
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    getError(exception.message)
                }
                is RedirectResponseException -> {
                    val exceptionData = mapOf(
                        "request" to exception.response.request.url,
                        "exception message" to (exception.message ?: "error message is null"),
                        "exception type" to (exception.cause ?: "unknown"),
                        "code" to exception.response.status.value
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    getError(exception.message) ?: "error RedirectResponseException"
                }
                is ServerResponseException -> {
                    val exceptionData = mapOf(
                        "request" to exception.response.request.url,
                        "exception message" to (exception.message ?: "error message is null"),
                        "exception type" to (exception.cause ?: "unknown"),
                        "code" to exception.response.status.value
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    getError(exception.message) ?: "error ServerResponseException"
                }
                is ResponseException -> {
                    val exceptionData = mapOf(
                        "request" to exception.response.request.url,
                        "exception message" to (exception.message ?: "error message is null"),
                        "exception type" to (exception.cause ?: "unknown"),
                        "code" to exception.response.status.value
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    // getError is only called when the message is non-null. Otherwise a fixed text
                    // names the exception type.
                    exception.message?.let { getError(it) } ?: "error ResponseException"
                }
                is NoTransformationFoundException -> {
                    // The body could not be converted to CartResponse, so the user sees the
                    // empty-error text.
                    LordeniaServices.resourceService.getMRString().errorEmpty
                }
                else -> {
                    // This map has no request URL or status code, because a non-response throwable
                    // carries no response.
                    val exceptionData = mapOf(
                        "exception message" to (exception.message ?: "error message is null"),
                        "exception type" to (exception.cause ?: "unknown")
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    // Every throwable not matched above, such as a network failure, is shown as no
                    // internet connection.
                    LordeniaServices.resourceService.getMRString().noInternetConnection
                }
            }

            if (showDefaultMessage)
                ResultOf.FailureException(error, exception as? Exception)
            else
                ResultOf.Failure(error)
        }
    }
}
