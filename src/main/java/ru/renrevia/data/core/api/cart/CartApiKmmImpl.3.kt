package ru.renrevia.data.core.api.cart

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.CartResponse
import ru.renrevia.data.core.model.cart.body.CartUpdateRequest
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Each failure is reported to analytics where useful and mapped to a message, except auth
 * failures, which return FailureEmpty.
 */
class CartApiKmmImpl: CartApi {

    // Sends the cart update and turns any failure into a ResultOf value.
    override suspend fun putCart(bodyRequest: CartUpdateRequest): ResultOf<CartResponse> {
        // While false, failures come back as ResultOf.Failure without the throwable attached.
        val isException = false
        try {
            val response = MainHttpClient.request<CartResponse?>("/Cart", HttpMethod.Put, body = bodyRequest)
            return ResultOf.Success(response)
        } catch (throwable: Throwable) {
            var mainError: String?

            if (throwable is AuthBanException) {
                mainError = LordeniaServices.resourceService.mrString.errorEmpty
            } else if (throwable is AuthResponseException) {
                // A 401 for a user who is not logged in is expected, so it yields FailureEmpty
                // with no message and no analytics event.
                if (throwable.response.status.value == HttpStatusCode.Unauthorized.value && !LordeniaServices.propertyDelegates.isUserLoggedIn)  {
                    return ResultOf.FailureEmpty
                } else {
                    val messageStr = withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mrString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }
            } else if (throwable is ClientRequestException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to throwable.response.request.url,
                        "exception message" to throwable.message,
                        "exception type" to (throwable.cause ?: "unknown"),
                        "code" to throwable.response.status.value
                    )
                )
                mainError = getError(throwable.message)
            } else if (throwable is RedirectResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to throwable.response.request.url,
                        "exception message" to (throwable.message ?: "error message is null"),
                        "exception type" to (throwable.cause ?: "unknown"),
                        "code" to throwable.response.status.value
                    )
                )

                // Falls back to a fixed label when getError finds nothing in the message.
                mainError = getError(throwable.message) ?: "error RedirectResponseException"
            } else if (throwable is ServerResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to throwable.response.request.url,
                        "exception message" to (throwable.message ?: "error message is null"),
                        "exception type" to (throwable.cause ?: "unknown"),
                        "code" to throwable.response.status.value
                    )
                )

                mainError = getError(throwable.message) ?: "error ServerResponseException"

            } else if (throwable is ResponseException) {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to throwable.response.request.url,
                        "exception message" to (throwable.message ?: "error message is null"),
                        "exception type" to (throwable.cause ?: "unknown"),
                        "code" to throwable.response.status.value
                    )
                )
                // A null message and a message getError cannot parse both end in the same fallback
                // label.
                mainError = throwable.message?.let {
                    getError(it) ?: "error ResponseException"
                } ?: "error ResponseException"
            } else if (throwable is NoTransformationFoundException) {
                mainError = LordeniaServices.resourceService.mrString.errorEmpty
            } else {
                // Anything without an HTTP response is treated as a connectivity failure, so no
                // request URL or status code can be reported.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "exception message" to (throwable.message ?: "error message is null"),
                        "exception type" to (throwable.cause ?: "unknown")
                    )
                )
                mainError = LordeniaServices.resourceService.mrString.noInternetConnection
            }

            if (isException) {
                return ResultOf.FailureException(mainError, throwable as? Exception)
            } else {
                return ResultOf.Failure(mainError)
            }
        }
    }
}
