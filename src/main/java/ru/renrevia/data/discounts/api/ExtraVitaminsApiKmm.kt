/*
 * Fetches a paged goods list from the "/Search/AllItems" endpoint through the shared
 * MainHttpClient and wraps the outcome in a ResultOf. A successful call yields Success with the
 * decoded response, which may be null. A failed call is mapped by exception type to a message
 * string, and most HTTP response errors are reported to Analytics first. Authentication errors
 * take their own path and end in FailureEmpty, which carries no text.
 */
package ru.renrevia.data.discounts.api

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.executeMessageStr
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Turns every error from the goods request except cancellation into a ResultOf instead of letting
 * it propagate.
 */
class ExtraVitaminsApiKmm : ExtraVitaminsApi {

    override suspend fun getExtraVitsGoods(
        page: Int?,
        pageSize: Int?,
        withPromoVits: Boolean
    ): ResultOf<PagedListContainerResponse> {
        // The try is used as an expression, but the AuthResponseException branch returns from the
        // function directly and so never reaches the final Failure.
        return try {
            // A null page or pageSize is left out of the query.
            val response = MainHttpClient.request<PagedListContainerResponse?>(
                "/Search/AllItems",
                HttpMethod.Get,
                *listOfNotNull(
                    page?.let { "page" to it.toString() },
                    pageSize?.let { "pageSize" to it.toString() },
                    "withPromoVits" to withPromoVits.toString(),
                ).toTypedArray(),
            )
            ResultOf.Success(response)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working. Without this catch, the Throwable
            // branch below would turn a cancellation into an ordinary failure.
            throw e
        } catch (e: Throwable) {
            // The when takes the first matching branch. The three Ktor subclasses must therefore
            // stay above ResponseException, or their branches would never be reached.
            val errorText = when (e) {
                is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // A 401 while no user is logged in ends quietly. Any other status, or a 401
                    // for a logged-in user, falls through to the message call below.
                    if (e.response.status.value == 401) {
                        if (!LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                            return ResultOf.FailureEmpty
                        }
                    }
                    // executeMessageStr is run on the main dispatcher, and this path then also
                    // returns FailureEmpty rather than a Failure with text.
                    withContext(Dispatchers.Main) { executeMessageStr() }
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    // Each response-error event records the request URL, the message, the cause
                    // (or "unknown") and the HTTP status code.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    // Unlike the sibling branches, this one gives no fallback string, so errorText
                    // is whatever getError returns.
                    e.message.getError()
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
                    e.message.getError() ?: "error RedirectResponseException"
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
                    e.message.getError() ?: "error ServerResponseException"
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
                    // This branch handles any remaining ResponseException type, and it reads the
                    // message with a safe call.
                    e.message?.getError() ?: "error ResponseException"
                }

                is NoTransformationFoundException -> LordeniaServices.resourceService.mRString.errorEmpty
                else -> {
                    // Only the message and the cause are sent here, because a plain Throwable has
                    // no response to take a URL or status code from.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                        )
                    )
                    // Every other throwable is shown to the user as the no-internet-connection
                    // text.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }
            // Every branch except the authentication one reaches this point with its chosen text.
            ResultOf.Failure(errorText)
        }
    }
}
