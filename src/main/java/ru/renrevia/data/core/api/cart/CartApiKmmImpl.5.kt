package ru.renrevia.data.core.api.cart

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.delete
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.contentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.HandlerErrorExecuteMessageStr
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.MainHttpClientRequestHeaders
import ru.renrevia.ktor.MainHttpClientRequestUrl
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

// deleteCartPromoCode sends a delete request for a promo code
// and turns any failure into a ResultOf value.
class CartApiKmmImpl : CartApi {
    override suspend fun deleteCartPromoCode(promoCode: String): ResultOf<CartResponse> {
        // This is fixed to false, so every failure below becomes a plain Failure without the
        // throwable.
        val withException = false
        val endpoint = "/Cart/PromoCode"
        // The session start request reads the stored id without suspending
        val sessionId = if (endpoint == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            UserSessionId.getSessionId()
        }
        return try {
            MainHttpClient.client.delete({
                url(MainHttpClient.BASE_URL)
                url(MainHttpClientRequestUrl(endpoint, arrayOf("promoCode" to promoCode)))
                headers(MainHttpClientRequestHeaders(sessionId))
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }).apply {
                // A session id sent back by the server replaces the stored one before the body is
                // read, so it is kept even if parsing then fails.
                headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            }.body<CartResponse?>().let {
                ResultOf.Success(it)
            }
        } catch (e: Throwable) {
            val defaultMessage = "error message is null"
            // The Ktor subclasses of ResponseException must stay above the ResponseException
            // branch, or that branch would catch them first.
            when (e) {
                is AuthBanException ->
                    LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // Both outcomes return FailureEmpty directly and skip the message mapping
                    // below. A 401 while logged out gives no message.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        return ResultOf.FailureEmpty
                    } else {
                        // The error handler runs on the main dispatcher before the empty failure
                        // is returned.
                        withContext(
                            Dispatchers.Main, HandlerErrorExecuteMessageStr(
                                null
                            )
                        )
                        return ResultOf.FailureEmpty
                    }
                }
                is ClientRequestException -> {
                    // The cause is reported as "unknown" when it is null.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    e.message.getError()
                }
                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: defaultMessage),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    // The fixed text is used when getError yields null.
                    e.message.getError() ?: "error RedirectResponseException"
                }
                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: defaultMessage),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    e.message.getError() ?: "error ServerResponseException"
                }
                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: defaultMessage),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    // ResponseException may have a null message, so getError is only called when
                    // one is present.
                    e.message?.getError() ?: "error ResponseException"
                }
                is NoTransformationFoundException ->
                    LordeniaServices.resourceService.mRString.errorEmpty
                else -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "exception message" to (e.message ?: defaultMessage),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )
                    // Any other throwable, including a request that got no response, is shown as
                    // no internet connection.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }.let {
                if (withException) {
                    // Errors that are not Exceptions would be passed on as null here.
                    ResultOf.FailureException(it, e as? Exception)
                } else {
                    ResultOf.Failure(it)
                }
            }
        }
    }
}
