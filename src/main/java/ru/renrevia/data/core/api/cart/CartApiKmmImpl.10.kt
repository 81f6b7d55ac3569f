package ru.renrevia.data.core.api.cart

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.util.reflect.typeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.CartProductModelResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

class CartApiKmmImpl : CartApi {

    // Loads a shared cart by its link key; errors are mapped to ResultOf failures.
    override suspend fun loadShareCartByLink(key: String): ResultOf<List<CartProductModelResponse>> {
        // Selects FailureException (which carries the exception) over plain Failure when building
        // the error result.
        val withException = false
        val endPoint = "/Cart/Share"
        val requestMethod = HttpMethod.Get
        val queryParams = arrayOf("key" to key)
        val type: ContentType? = ContentType.Application.Json
        // Starting a session must not wait for the stored session id.
        val sessionId = if (endPoint == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            UserSessionId.getSessionId()
        }
        return try {
            val builder = HttpRequestBuilder().apply {
                url(MainHttpClient.BASE_URL)
                url {
                    // Appending keeps any path already present in BASE_URL in front of the
                    // endpoint.
                    encodedPath += endPoint
                    queryParams.forEach { (name, value) -> parameters.append(name, value) }
                }
                method = requestMethod
                headers { append("user-session-id", sessionId) }
                if (type != null) {
                    contentType(type)
                }
                setBody(EmptyContent)
            }
            val response = HttpStatement(builder, MainHttpClient.client).execute()
            // The server may hand out a new session id with any response.
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            // A null body makes the cast on the next line throw, so that case ends in the final
            // else branch below and is reported as no internet connection.
            val data = response.call.bodyNullable(typeInfo<List<CartProductModelResponse>?>())
            ResultOf.Success(data as List<CartProductModelResponse>)
        } catch (e: Throwable) {
            val errorMessage = when (e) {
                is AuthBanException -> LordeniaServices.resourceService.MRString.errorEmpty
                is AuthResponseException -> {
                    // A 401 for a user who is not logged in is expected, so it returns
                    // FailureEmpty without analytics or a message.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        e.message
                    }
                    return ResultOf.FailureEmpty
                }
                is ClientRequestException -> {
                    // Each HTTP error is reported to analytics before its message is mapped for
                    // display.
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
                    val message = e.message
                    if (message != null) {
                        getError(message) ?: "error ResponseException"
                    } else {
                        "error ResponseException"
                    }
                }
                is NoTransformationFoundException -> LordeniaServices.resourceService.MRString.errorEmpty
                else -> {
                    // Anything that is not an HTTP or auth error is treated as a connectivity
                    // problem.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )
                    LordeniaServices.resourceService.MRString.noInternetConnection
                }
            }
            // withException is fixed to false above, so this path only returns Failure with the
            // mapped message.
            if (withException) {
                ResultOf.FailureException(errorMessage, e as? Exception)
            } else {
                ResultOf.Failure(errorMessage)
            }
        }
    }
}
