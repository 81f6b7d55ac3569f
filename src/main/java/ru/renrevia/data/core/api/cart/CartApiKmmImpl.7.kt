package ru.renrevia.data.core.api.cart

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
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
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.order.KtorOrderBody
import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

class CartApiKmmImpl : CartApi {

    override suspend fun createOrder(body: KtorOrderBody): ResultOf<KtorPutOrderResponse> {
        // идентификатор сессии для заголовка запроса
        val sessionId = if ("/Order" == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            UserSessionId.getSessionId()
        }
        return try {
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(MainHttpClient.BASE_URL)
                    url {
                        // The path is appended to the base URL's path rather than replacing it.
                        encodedPath += "/Order"
                    }
                    method = HttpMethod.Put
                    headers {
                        append("user-session-id", sessionId)
                    }
                    contentType(ContentType.Application.Json)
                    setBody<Any>(body)
                },
                MainHttpClient.client
            ).execute().run {
                // A session id returned by the server replaces the stored one before the body is
                // read, so it is kept even if parsing the body fails.
                headers["user-session-id"]?.let {
                    UserSessionId.setSessionId(it)
                }
                ResultOf.Success(call.body<KtorPutOrderResponse>())
            }
        } catch (e: Throwable) {
            // Each branch gives a message for FailureException; a Throwable that is not an
            // Exception is passed on as null.
            val error = when {
                e is AuthBanException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }
                // Both outcomes here return FailureEmpty straight from createOrder, with no
                // analytics event and no FailureException.
                e is AuthResponseException -> {
                    // A 401 while nobody is logged in ends quietly.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                e is ClientRequestException -> {

                    Analytics.reportEvent(
                        eventType = EVENT_TYPE.ERROR_DROPBYAPP,
                        data = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )

                    e.message.getError()
                }

                e is RedirectResponseException -> {

                    Analytics.reportEvent(
                        eventType = EVENT_TYPE.ERROR_DROPBYAPP,
                        data = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )

                    // getError() can return null, so a fixed text names the exception type.
                    e.message.getError() ?: "error RedirectResponseException"

                }

                e is ServerResponseException -> {

                    Analytics.reportEvent(
                        eventType = EVENT_TYPE.ERROR_DROPBYAPP,
                        data = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )

                    e.message.getError() ?: "error ServerResponseException"

                }

                // Ktor's client, redirect and server exceptions all extend ResponseException, so
                // this general branch has to stay below them or it would catch them first.
                e is ResponseException -> {

                    Analytics.reportEvent(
                        eventType = EVENT_TYPE.ERROR_DROPBYAPP,
                        data = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )

                    (e.message)?.getError() ?: "error ResponseException"

                }

                // The response arrived but could not be turned into KtorPutOrderResponse; this is
                // not reported to analytics.
                e is NoTransformationFoundException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                else -> {

                    Analytics.reportEvent(
                        eventType = EVENT_TYPE.ERROR_DROPBYAPP,
                        data = mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )

                    // Any other failure, for example a network error, is shown to the user as no
                    // internet connection.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            // возвращаем ошибку вместе с исключением
            ResultOf.FailureException(error, e as? Exception)
        }
    }

}
