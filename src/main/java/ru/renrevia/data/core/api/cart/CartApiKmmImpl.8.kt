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
import io.ktor.http.encodedPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

class CartApiKmmImpl : CartApi {

    // Sends a DELETE request that empties the cart and maps any failure to a result.
    override suspend fun clearCart(): ResultOf<Unit> {
        val urlRequest = "/Cart"
        // Only the start-session path reads the stored field directly; every other path, this one
        // included, goes through getSessionId().
        val sessionId = if (urlRequest == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            UserSessionId.getSessionId()
        }

        return try {
            val response = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    encodedPath += urlRequest
                }
                this.method = HttpMethod.Delete
                headers {
                    // With no session id the header is left out entirely.
                    sessionId?.let { append("user-session-id", it) }
                }
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }
            // The server may send a new session id with the response; it is stored for later
            // requests, and a missing header keeps the current one.
            val newSessionId = response.headers["user-session-id"]
            if (newSessionId != null) {
                UserSessionId.setSessionId(newSessionId)
            }
            // Reading the body as Unit can throw NoTransformationFoundException, which the catch
            // below maps to the empty error text.
            val result: Unit = response.body()
            ResultOf.Success(result)
        } catch (e: Throwable) {
            return ResultOf.Failure(
                when (e) {
                    is AuthBanException -> {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }

                    is AuthResponseException -> {
                        // A 401 for a user who is not logged in ends as FailureEmpty with no
                        // message.
                        if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                            return ResultOf.FailureEmpty
                        }
                        withContext(Dispatchers.Main) {
                            LordeniaServices.resourceService.mRString.errorEmpty
                        }
                        // Other auth failures also end as FailureEmpty rather than Failure with a
                        // message.
                        return ResultOf.FailureEmpty
                    }

                    is ClientRequestException -> {
                        // Ktor's client, redirect and server exceptions all extend
                        // ResponseException, so these branches must stay ahead of the generic
                        // ResponseException branch below.
                        Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                "request" to e.response.request.url,
                                "exception message" to e.message,
                                "exception type" to (e.cause ?: "unknown"),
                                "code" to e.response.status.value
                            )
                        )
                        getError(
                            e.message
                        )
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
                        // Falls back to a fixed text when getError returns null.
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
                        // A null message skips getError and uses the fixed text.
                        e.message?.let { getError(it) } ?: "error ResponseException"
                    }

                    is NoTransformationFoundException -> {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }

                    else -> {
                        // Any other throwable, such as a connection failure, has no response to
                        // report and is shown as the no-connection message.
                        Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                "exception message" to (e.message ?: "error message is null"),
                                "exception type" to (e.cause ?: "unknown")
                            )
                        )
                        LordeniaServices.resourceService.mRString.noInternetConnection
                    }
                }
            )
        }
    }

}
