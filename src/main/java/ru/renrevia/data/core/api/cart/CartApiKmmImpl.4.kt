package ru.renrevia.data.core.api.cart

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

class CartApiKmmImpl : CartApi {

    override suspend fun putCartPromoCode(bodyRequest: CartPromoCodeRequest?): ResultOf<CartResponse> {
        val rethrowExceptions = false
        // Read before the request so every retry path sends the id current at call time.
        val sessionId =  UserSessionId.getSessionId()
        return try {
            val client = MainHttpClient.client
            val response = client.put {
                url(MainHttpClient.BASE_URL)
                // Appends to the base URL's path, so any path prefix in BASE_URL is kept.
                url { encodedPath += "/Cart/PromoCode" }
                headers { header("user-session-id", sessionId) }
                contentType(ContentType.Application.Json)
                // A null request sends EmptyContent, meaning no body, rather than a serialized
                // JSON null.
                setBody<Any>(bodyRequest ?: EmptyContent)
            }

            // The server may issue a new session id in the response; it is stored only when the
            // header is present, and the next request sends it.
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            val cartResponse = response.body<CartResponse?>()
            ResultOf.Success(cartResponse)
        } catch (e: Throwable) {

            // Order matters: the Client, Redirect and Server exceptions are subclasses of
            // ResponseException, so they must be matched before its branch or it would take them.
            val errorMsg = when (e) {
                is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // Auth failures return FailureEmpty straight from the function, so they get no
                    // error text and no analytics event.
                    val code = e.response.status.value
                    if(code == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()){
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                    }
                    return ResultOf.FailureEmpty
                }
                is ClientRequestException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        )
                    )
                    e.message.getError()
                }
                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        )
                    )
                    e.message.getError()
                        ?: "error RedirectResponseException"
                }
                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        )
                    )
                    e.message.getError()
                        ?: "error ServerResponseException"
                }
                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        )
                    )
                    e.message?.getError()
                        ?: "error ResponseException"
                }
                is NoTransformationFoundException -> {
                    // The response arrived but could not be decoded as CartResponse; this gives
                    // the empty-error text without reporting analytics.
                    LordeniaServices.resourceService.mRString.errorEmpty
                }
                else -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                        )
                    )
                    // Every other Throwable, including I/O failures with no HTTP response, is
                    // shown as a lost connection.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            if (rethrowExceptions) {
                // Error subclasses of Throwable become null here, because only an Exception is
                // kept.
                ResultOf.FailureException(errorMsg, e as? Exception)
            } else {
                ResultOf.Failure(errorMsg)
            }
        }
    }

}
