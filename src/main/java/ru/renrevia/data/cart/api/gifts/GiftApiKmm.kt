/*
 * Wraps two gift endpoints of the cart API, fetching the gift list with GET and adding a gift with
 * PUT, both sent through the shared MainHttpClient. Each call sends the stored session id as the
 * "user-session-id" header, stores any id the server returns in the same header, and wraps the
 * decoded body in ResultOf.Success. Coroutine cancellation is rethrown. Every other throwable goes
 * through the same ordered `when`, which maps it to ResultOf.Failure with a message or, for auth
 * responses, to ResultOf.FailureEmpty, and reports most response errors to Analytics. The two
 * methods repeat that mapping line for line, so a change to one usually belongs in both.
 */
package ru.renrevia.data.cart.api.gifts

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
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.CartResponse
import ru.renrevia.data.core.model.cart.body.AnalyticInfoRequest
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Keeps no state of its own; session ids live in UserSessionId, and the client and base URL come
 * from MainHttpClient.
 */
class GiftApiKmm: IGiftApi {

    /**
     * Returns Success holding the decoded list, FailureEmpty for auth exceptions, or Failure with
     * a message for every other non-cancellation throwable.
     */
    override suspend fun getListGifts(): ResultOf<List<ProductResponse>> {
        // The session id is read before the request; failures here are not handled below
        val sessionId = UserSessionId.getSessionId()
        return try {
            // The base URL is set first and the path segments are appended to it, so the path ends
            // up after whatever path BASE_URL already carries.
            val response: HttpResponse = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    appendPathSegments("/Cart/Gifts")
                }
                method = HttpMethod.Get
                headers {
                    append("user-session-id", sessionId)
                }
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }
            // The stored id is replaced only when the response carries the header. If the header
            // is absent, or the request throws, the previous id stays as it was.
            response.headers["user-session-id"]?.let { userSessionId ->
                UserSessionId.setSessionId(userSessionId)
            }
            // The type argument is nullable, so the Success value can be null. If the body cannot
            // be converted, the exception lands in the catch below.
            ResultOf.Success(response.body<List<ProductResponse>?>())
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            // Coroutine cancellation is rethrown above; other throwables are mapped below.
            // errorMessage can still be null when Failure is built.
            var errorMessage: String? = null
            // Branches are checked top to bottom and the first match wins. Client, redirect and
            // server exceptions must stay above ResponseException, or they would fall into its
            // generic branch.
            when (ex) {
                is AuthBanException->{
                    errorMessage = LordeniaServices.resourceService.MRString.errorEmpty
                }
                is AuthResponseException -> {
                    // Example: a 401 for a user who is not logged in returns FailureEmpty straight
                    // away. Any other status, or a logged-in user, still ends in FailureEmpty
                    // after the Main-dispatcher step below.
                    if (ex.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.MRString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }
                is ClientRequestException -> {
                    // This is the only response branch that passes ex.message to Analytics without
                    // a fallback string.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to ex.response.request.url,
                            "exception message" to ex.message,
                            "exception type" to (ex.cause ?: "unknown"),
                            "code" to ex.response.status.value
                        )
                    )
                    // This branch sets no fallback text, unlike the redirect, server and generic
                    // response branches.
                    errorMessage = getError(ex.message)
                }
                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to ex.response.request.url,
                            "exception message" to (ex.message ?: "error message is null"),
                            "exception type" to (ex.cause ?: "unknown"),
                            "code" to ex.response.status.value
                        )
                    )
                    // The fallback applies when getError returns null, so the caller always gets a
                    // non-null message here.
                    errorMessage = getError(ex.message)
                    if (errorMessage == null) {
                        errorMessage = "error RedirectResponseException"
                    }
                }
                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to ex.response.request.url,
                            "exception message" to (ex.message ?: "error message is null"),
                            "exception type" to (ex.cause ?: "unknown"),
                            "code" to ex.response.status.value
                        )
                    )
                    errorMessage = getError(ex.message)
                    if (errorMessage == null) {
                        errorMessage = "error ServerResponseException"
                    }
                }
                is ResponseException -> {
                    // This catches ResponseException types not matched above. Since the Client,
                    // Redirect and Server branches come first, this is the only response branch
                    // that catches any other ResponseException subtype.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to ex.response.request.url,
                            "exception message" to (ex.message ?: "error message is null"),
                            "exception type" to (ex.cause ?: "unknown"),
                            "code" to ex.response.status.value
                        )
                    )
                    // Both cases give "error ResponseException": a null message skips getError,
                    // and a message getError cannot map falls back too. Otherwise getError's
                    // result is used.
                    errorMessage = ex.message?.let {
                        getError(it) ?: "error ResponseException"
                    }?:"error ResponseException"
                }
                else -> {
                    // Reached for throwables that are not any of the response or auth exceptions
                    // matched above.
                    when(ex){
                        is NoTransformationFoundException->{
                            errorMessage = LordeniaServices.resourceService.MRString.errorEmpty
                        }
                        else->{
                            // No request or status exists here, so only the message and cause are
                            // reported.
                            Analytics.reportEvent(
                                EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                                    "exception message" to (ex.message ?: "error message is null"),
                                    "exception type" to (ex.cause ?: "unknown")
                                )
                            )
                            // Every remaining throwable, for example a connection failure, is
                            // shown to the user as the no-connection text.
                            errorMessage = LordeniaServices.resourceService.MRString.noInternetConnection
                        }
                    }
                }
            }
            // Only the auth branches return early. Every other branch flows here with the message
            // it set.
            ResultOf.Failure(errorMessage)
        }
    }

    /**
     * Adds the given gift to the cart and returns the updated cart. The result and error mapping
     * match getListGifts.
     */
    override suspend fun addGiftToCart(giftItemId: String, analyticInfo: AnalyticInfoRequest): ResultOf<CartResponse> {
        // Each analytic value is turned into a string because it travels as a URL query parameter.
        // Example: indexNumber 3 is sent as IndexNumber=3.
        val pageType = analyticInfo.pageType.toString()
        val placeType = analyticInfo.placeType.toString()
        val indexNumber = analyticInfo.indexNumber.toString()
        // The session id is read before the request; failures here are not handled below
        val sessionId = UserSessionId.getSessionId()
        return try {
            val response: HttpResponse = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    appendPathSegments("/Cart/Gift")
                    // Query parameter names are sent exactly as written here, including their
                    // mixed casing.
                    parameters.append("giftItemId", giftItemId)
                    parameters.append("PageType", pageType)
                    parameters.append("PlaceType", placeType)
                    parameters.append("IndexNumber", indexNumber)
                }
                // Sent as PUT with an empty JSON body; all inputs travel in the query string.
                method = HttpMethod.Put
                headers {
                    append("user-session-id", sessionId)
                }
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }
            // Same session handoff as in getListGifts: the id is overwritten only when the header
            // is present on a successful response.
            response.headers["user-session-id"]?.let { userSessionId ->
                UserSessionId.setSessionId(userSessionId)
            }
            // The nullable CartResponse type means Success can wrap null if the response body
            // decodes to null.
            ResultOf.Success(response.body<CartResponse?>())
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            var errorMessage: String? = null
            // The branch order must match getListGifts: specific response exceptions before
            // ResponseException, auth exceptions first.
            when (ex) {
                is AuthBanException->{
                    errorMessage = LordeniaServices.resourceService.MRString.errorEmpty
                }
                is AuthResponseException -> {
                    // A 401 for a logged-out user ends in FailureEmpty, as does every other
                    // AuthResponseException after the step below.
                    if (ex.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.MRString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }
                is ClientRequestException -> {
                    // Reported with URL, message, cause and status code. The message here has no
                    // null fallback, as in getListGifts.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to ex.response.request.url,
                            "exception message" to ex.message,
                            "exception type" to (ex.cause ?: "unknown"),
                            "code" to ex.response.status.value
                        )
                    )
                    // Unlike the redirect and server branches, no default text is set here.
                    errorMessage = getError(ex.message)
                }
                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to ex.response.request.url,
                            "exception message" to (ex.message ?: "error message is null"),
                            "exception type" to (ex.cause ?: "unknown"),
                            "code" to ex.response.status.value
                        )
                    )
                    // A null from getError is replaced by a fixed redirect label.
                    errorMessage = getError(ex.message)
                    if (errorMessage == null) {
                        errorMessage = "error RedirectResponseException"
                    }
                }
                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to ex.response.request.url,
                            "exception message" to (ex.message ?: "error message is null"),
                            "exception type" to (ex.cause ?: "unknown"),
                            "code" to ex.response.status.value
                        )
                    )
                    // A null from getError is replaced by a fixed server-error label.
                    errorMessage = getError(ex.message)
                    if (errorMessage == null) {
                        errorMessage = "error ServerResponseException"
                    }
                }
                is ResponseException -> {
                    // Catches the remaining ResponseException subtypes, since the three specific
                    // branches above take priority.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to ex.response.request.url,
                            "exception message" to (ex.message ?: "error message is null"),
                            "exception type" to (ex.cause ?: "unknown"),
                            "code" to ex.response.status.value
                        )
                    )
                    // A null message or an unmapped one both yield "error ResponseException".
                    errorMessage = ex.message?.let {
                        getError(it) ?: "error ResponseException"
                    }?:"error ResponseException"
                }
                else -> {
                    when(ex){
                        is NoTransformationFoundException->{
                            // A body that cannot be converted to CartResponse is shown as the
                            // empty-error text and is not reported to Analytics.
                            errorMessage = LordeniaServices.resourceService.MRString.errorEmpty
                        }
                        else->{
                            // Non-response failures are reported without URL or status code and
                            // are then shown as a lost connection.
                            Analytics.reportEvent(
                                EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                                    "exception message" to (ex.message ?: "error message is null"),
                                    "exception type" to (ex.cause ?: "unknown")
                                )
                            )
                            errorMessage = LordeniaServices.resourceService.MRString.noInternetConnection
                        }
                    }
                }
            }
            // The Failure carries whichever message the matched branch set.
            ResultOf.Failure(errorMessage)
        }
    }
}
