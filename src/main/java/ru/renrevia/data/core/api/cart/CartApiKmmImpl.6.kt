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
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

// putCartUseVitamins sends the request, reads the response and maps
// any failure to a result.
class CartApiKmmImpl :CartApi{
override suspend fun putCartUseVitamins(bodyRequest: CartUseVitaminsRequest):ResultOf<CartResponse> {
        val path = "/Cart/UseVitamins"
        // the session id is fetched before the request; failures here are not mapped
        val header = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        return try {
            val response =
                MainHttpClient.client.request {
                    url(MainHttpClient.BASE_URL)
                    url {
                        appendEncodedPathSegments(path)
                    }
                    method = HttpMethod.Put
                    headers {
                        // The header is only sent when a session id is present.
                        header?.let { append("user-session-id", it) }
                    }
                    contentType(ContentType.Application.Json)
                    setBody<Any>(bodyRequest)
                }
            // the server may hand out a new session id
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            // A null body fails the cast to CartResponse. That error falls through to the
            // Throwable branch and is reported as no internet connection.
            val data = response.body<CartResponse?>() as CartResponse
            ResultOf.Success(data)
        } catch (e: AuthBanException) {
             ResultOf.Failure(LordeniaServices.resourceService.getMRString().errorEmpty)
        } catch (e: AuthResponseException) {
            // A 401 for a user who is no longer logged in gives an empty failure without running
            // messageStrExecute.
            if (e.response.status.value == 401) {
                if (!LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                    // пользователь разлогинился
                    return ResultOf.FailureEmpty
                }
            }
            // messageStrExecute runs on the main dispatcher. The caller then gets FailureEmpty
            // instead of an error text.
            withContext(Dispatchers.Main) {
                messageStrExecute()
            }
            return ResultOf.FailureEmpty
        } catch (e: ClientRequestException) { // 400
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP,
                mapOf(
                    "request" to e.response.request.url,
                    "exception message" to e.message,
                    "exception type" to (e.cause ?: "unknown"),
                    "code" to e.response.status.value
                )
            )
            // Unlike the branches below, there is no fallback text when getError() yields nothing.
            ResultOf.Failure(e.message.getError())
        } catch (e: RedirectResponseException) {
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
        } catch (e: ServerResponseException) {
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
        } catch (e: ResponseException) {
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                    "request" to e.response.request.url,
                    "exception message" to (e.message ?: "error message is null"),
                    "exception type" to (e.cause ?: "unknown"),
                    "code" to e.response.status.value
                )
            )
            ResultOf.Failure(
                e.message?.getError() ?: "error ResponseException"
            )
        } catch (e: NoTransformationFoundException) {
            // body() throws this when the response cannot be turned into CartResponse. The user
            // sees the generic empty error.
            ResultOf.Failure(LordeniaServices.resourceService.getMRString().errorEmpty)
        } catch (e: Throwable) {
            // Any other failure, including the cast above, is logged without request or code and
            // shown as no internet connection.
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                    "exception message" to (e.message ?: "error message is null"),
                    "exception type" to (e.cause ?: "unknown"),
                )
            )
            ResultOf.Failure(
                LordeniaServices.resourceService.getMRString().noInternetConnection
            )
        }
    }

}
