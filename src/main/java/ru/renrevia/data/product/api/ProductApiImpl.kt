/*
 * Fetches product data from the backend: a product group, one product's details, a page of analogs
 * for a good, and a page of results for a set of source ids. Each method takes the same path. It
 * reads the stored session id, builds the URL from BASE_URL plus a fixed path and query
 * parameters, writes back any session id the response carries, then deserializes the body into the
 * method's model. UserSessionId is the only state the methods share, so with concurrent calls the
 * last response to carry a header decides the stored id. Failures go through identical when-chains
 * that report most cases to Analytics and map each one to a message string or to FailureEmpty.
 */
package ru.renrevia.data.product.api

import io.ktor.client.call.body
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.data.product.models.productCard.GroupInfoResult
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Product endpoints on the shared MainHttpClient. Every call is a GET that sends the stored
 * user-session-id, stores any new one the server returns, and turns every exception except
 * cancellation into a ResultOf failure instead of throwing.
 */
class ProductApiImpl : ProductApi {

    /**
     * Loads group info for one item group and returns it as GroupInfoResult, or a failure built by
     * the when-chain below.
     */
    override suspend fun loadProductGroup(itemGroupId: String): ResultOf<GroupInfoResult> {
        // The id is read once before the request, so a session id stored by another call while
        // this one is in flight is not used here.
        val sessionId = UserSessionId.getSessionId()
        return try {
            val response = MainHttpClient.client.get {
                // url(String) replaces the builder's whole URL, so it has to come before the url {
                // } block; swapping the two would wipe out the path and query added there.
                url(MainHttpClient.BASE_URL)
                url {
                    appendPathSegments("/Item/GroupInfo")
                    // itemGroupId is already a String, so toString() returns it unchanged; for
                    // example, itemGroupId = "42" adds the query itemGroupId=42.
                    parameters.append("itemGroupId", itemGroupId.toString())
                }
                headers {
                    append("user-session-id", sessionId)
                }
                // EmptyContent writes no body bytes, so the GET carries only headers and the query
                // string.
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }
            // Ktor header lookup ignores case. When the header is absent, the stored id is left as
            // it was rather than cleared.
            val responseSessionId = response.headers["user-session-id"]
            responseSessionId?.let {
                UserSessionId.setSessionId(it)
            }
            // body() is where deserialization happens, so a payload that cannot become
            // GroupInfoResult throws here and is handled in the catch block, for example as
            // NoTransformationFoundException.
            ResultOf.Success(response.body<GroupInfoResult>())
        } catch (e: Throwable) {
            // Catching Throwable also catches coroutine cancellation. Rethrowing it lets the
            // caller's scope cancel normally instead of turning cancellation into a Failure.
            if (e is CancellationException) throw e
            // Kotlin's when takes the first branch that matches, so the client, redirect and
            // server subclasses must stay above the general ResponseException branch or they would
            // never be reached.
            val error = when (e) {
                is AuthBanException -> {
                    // A ban maps to the generic empty-error string, and no analytics event is
                    // sent.
                    LordeniaServices.resourceService.mrString.errorEmpty
                }

                is AuthResponseException -> {
                    // A 401 for a user who is not logged in returns FailureEmpty straight out of
                    // the function, with no report. The return skips the Failure built at the end.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }

                    // Every other auth error also ends in FailureEmpty after running on the main
                    // dispatcher, so callers never get a message string for this exception type.
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mrString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    // Client errors are reported with the request URL, the message, the cause or
                    // "unknown" when there is none, and the status code, for example code 404.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    // The user-facing text comes from getError applied to the message, and this
                    // branch has no fixed fallback label.
                    e.message.getError()
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    // When getError yields null, a fixed label naming the exception type is used,
                    // so the Failure still carries text.
                    e.message.getError() ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    // Server errors get the same report. A null from getError falls back to the
                    // fixed label for this type.
                    e.message.getError() ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    // This branch catches any ResponseException not matched above. The message is
                    // read with a safe call, so a null message also reaches the fixed label.
                    e.message?.getError() ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    // A body that could not be converted to the model maps to the empty-error
                    // string and is not reported.
                    LordeniaServices.resourceService.mrString.errorEmpty
                }

                else -> {
                    // Other exceptions have no response to read, so only their message and cause
                    // are reported.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                        ),
                    )
                    // All exceptions that reach this branch are shown to the user as a missing
                    // connection, whatever their real cause.
                    LordeniaServices.resourceService.mrString.noInternetConnection
                }
            }
            // Only the branches that produce a string reach this line, because the auth branch has
            // already returned.
            ResultOf.Failure(error)
        }
    }

    /**
     * Loads one product's details as GoodVendorModel. All three arguments are nullable and are
     * always sent as query parameters, even when null.
     */
    override suspend fun loadProductInfo(
        productId: String?,
        type: String?,
        typeKey: String?,
    ): ResultOf<GoodVendorModel> {
        val sessionId = UserSessionId.getSessionId()
        // Here try and catch are statements rather than the returned expression, so each path ends
        // with its own explicit return.
        try {
            val productResponse = MainHttpClient.client.get {
                url(MainHttpClient.BASE_URL)
                url {
                    appendPathSegments("/Item/Info")
                    // String?.toString() turns null into the text "null". So productId = null,
                    // type = "A", typeKey = null sends id=null&type=A&typeKey=null instead of
                    // leaving the parameters out.
                    parameters.append("id", productId.toString())
                    parameters.append("type", type.toString())
                    parameters.append("typeKey", typeKey.toString())
                }
                headers {
                    append("user-session-id", sessionId)
                }
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }
            // The session header is stored before body() runs. If parsing then fails, the new id
            // is still kept while the call returns a failure.
            val responseSessionId = productResponse.headers["user-session-id"]
            responseSessionId?.let {
                UserSessionId.setSessionId(it)
            }
            // Deserialization into GoodVendorModel happens here, so a mismatched payload is
            // handled by the NoTransformationFoundException branch rather than thrown to the
            // caller.
            return ResultOf.Success(productResponse.body<GoodVendorModel>())
        } catch (e: Throwable) {
            // Cancellation must escape the Throwable catch for the same reason as in
            // loadProductGroup.
            if (e is CancellationException) throw e
            // This mapping matches the other three methods, so a change to the error policy has to
            // be copied into each of them to keep their results alike.
            val error = when (e) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.mrString.errorEmpty
                }

                is AuthResponseException -> {
                    // A logged-out 401 while loading product details ends quietly as FailureEmpty,
                    // with no analytics event.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }

                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mrString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    // Client errors for this endpoint are reported with the full URL, which
                    // includes the id, type and typeKey query values.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    e.message.getError()
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    // When getError gives null, the fixed redirect label keeps the Failure from
                    // carrying an empty message.
                    e.message.getError() ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    // A server error uses its own fixed label when getError gives null.
                    e.message.getError() ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    e.message?.getError() ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    // A GoodVendorModel payload that cannot be converted shows the empty-error
                    // string, without a report.
                    LordeniaServices.resourceService.mrString.errorEmpty
                }

                else -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                        ),
                    )
                    // Any exception that is not a response exception, such as a failed connection,
                    // is shown as a missing connection.
                    LordeniaServices.resourceService.mrString.noInternetConnection
                }
            }

            // The message string chosen by the when-chain is wrapped as a Failure. The auth branch
            // never gets here because it returns FailureEmpty directly.
            return ResultOf.Failure(error)
        }
    }

    /**
     * Fetches one page of analogs for the good with the given id. page and pageSize are sent as
     * given with no range check, so page = 2, pageSize = 20 becomes page=2&pageSize=20.
     */
    override suspend fun getProductAnalogs(
        id: String?,
        page: Int,
        pageSize: Int,
    ): ResultOf<PagedListContainerResponse> {
        val sessionId = UserSessionId.getSessionId()
        try {
            val response = MainHttpClient.client.get {
                url(MainHttpClient.BASE_URL)
                url {
                    appendPathSegments("/Search/GetAnalogsForGood")
                    // A null id is sent as the text "null", as in loadProductInfo.
                    parameters.append("id", id.toString())
                    parameters.append("page", page.toString())
                    parameters.append("pageSize", pageSize.toString())
                }
                headers {
                    append("user-session-id", sessionId)
                }
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }
            // The session id from the response replaces the stored one before the page is parsed,
            // so a parsing failure does not undo the update.
            val responseSessionId = response.headers["user-session-id"]
            responseSessionId?.let {
                UserSessionId.setSessionId(it)
            }
            // The body is read with a nullable type argument and passed to Success as it is.
            return ResultOf.Success(response.body<PagedListContainerResponse?>())
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps paging requests stoppable when the caller's scope is
            // cancelled.
            if (e is CancellationException) throw e
            val error = when (e) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.mrString.errorEmpty
                }

                is AuthResponseException -> {
                    // A logged-out 401 on this paged call also ends as FailureEmpty, so the caller
                    // gets no page and no message.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }

                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mrString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    // The reported URL includes the page and pageSize values, so each failing page
                    // can be told apart in analytics.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    e.message.getError()
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    e.message.getError() ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    // A null from getError falls back to the fixed server label.
                    e.message.getError() ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    e.message?.getError() ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    // A page body that does not match PagedListContainerResponse maps to the
                    // empty-error string.
                    LordeniaServices.resourceService.mrString.errorEmpty
                }

                else -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                        ),
                    )
                    // Non-response failures on this call are shown as a missing connection.
                    LordeniaServices.resourceService.mrString.noInternetConnection
                }
            }

            // The chosen message is returned as a Failure; a failed page yields no partial data.
            return ResultOf.Failure(error)
        }
    }

    /**
     * Fetches one page of PagedListContainerResponse for the items named by sourceUids, using the
     * same page and pageSize rules as getProductAnalogs.
     */
    override suspend fun getBuyTogetherProducts(
        sourceUids: String?,
        page: Int,
        pageSize: Int,
    ): ResultOf<PagedListContainerResponse> {
        val sessionId = UserSessionId.getSessionId()
        try {
            val response = MainHttpClient.client.get {
                url(MainHttpClient.BASE_URL)
                url {
                    appendPathSegments("Item/BuyTogether")
                    // sourceUids goes out as a single parameter value, exactly as the caller built
                    // it, and null becomes the text "null".
                    parameters.append("sourceUids", sourceUids.toString())
                    parameters.append("page", page.toString())
                    parameters.append("pageSize", pageSize.toString())
                }
                headers {
                    append("user-session-id", sessionId)
                }
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }
            // As in the other calls, the returned session id replaces the stored one before the
            // body is parsed.
            val responseSessionId = response.headers["user-session-id"]
            responseSessionId?.let {
                UserSessionId.setSessionId(it)
            }
            return ResultOf.Success(response.body<PagedListContainerResponse?>())
        } catch (e: Throwable) {
            // Cancellation passes straight through so the Throwable catch does not turn it into a
            // Failure.
            if (e is CancellationException) throw e
            val error = when (e) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.mrString.errorEmpty
                }

                is AuthResponseException -> {
                    // A logged-out 401 here also returns FailureEmpty at once, without an
                    // analytics report.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }

                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mrString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    // Client errors are reported with the URL, including sourceUids and paging,
                    // along with the message, cause and status code.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    e.message.getError()
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    e.message.getError() ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    // A null from getError falls back to the fixed server label.
                    e.message.getError() ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        ),
                    )
                    e.message?.getError() ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    // A body that could not be converted shows the empty-error string and is not
                    // reported.
                    LordeniaServices.resourceService.mrString.errorEmpty
                }

                else -> {
                    // With no response attached, only the message and cause are reported.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                        ),
                    )
                    LordeniaServices.resourceService.mrString.noInternetConnection
                }
            }

            // The message chosen by the when-chain becomes the Failure returned to the caller.
            return ResultOf.Failure(error)
        }
    }
}
