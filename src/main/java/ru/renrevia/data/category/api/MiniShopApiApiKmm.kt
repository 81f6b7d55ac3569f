/*
 * Fetches one page of mini-shop products from the backend with a GET to the MiniShop path under
 * the main client's base URL, and wraps the outcome in ResultOf. Query parameters come from the
 * arguments. The stored user session id is sent as a header, and any session id the server returns
 * replaces it, so session state is shared across requests through UserSessionId. Cancellation is
 * rethrown. Every other throwable becomes either a Failure carrying a user-facing message or
 * FailureEmpty, and most error kinds are reported to analytics first.
 */
package ru.renrevia.data.category.api

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.category.model.MiniShopResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.ktor.handlerErrorMessage
import ru.renrevia.utils.services.LordeniaServices

/**
 * Holds no fields of its own; the HTTP client, base URL, session id and services all come from
 * shared singletons.
 */
class MiniShopApiApiKmm : MiniShopApi {

    override suspend fun getMiniShopProducts(
        urlPath: String?,
        page: Int?,
        pageSize: Int?,
        cityId: String?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?
    ): ResultOf<MiniShopResponse?> {
        // A null urlPath or cityId is left out of the query. Other null arguments become the
        // literal text "null", so page = null is sent as page=null. A null filter sends "null";
        // otherwise its isTurnOn value is sent as text.
        val params = arrayOf(
            "urlPath" to urlPath,
            "page" to page.toString(),
            "pageSize" to pageSize.toString(),
            "cityId" to cityId,
            "sort" to sort.toString(),
            "withPrice" to withPrice?.isTurnedOn().toString(),
            "withProfit" to withProfit?.isTurnedOn().toString(),
            "withPromoVits" to withPromoVits?.isTurnedOn().toString(),
        )
        // Read once before the request; when it is null the user-session-id header is simply not
        // sent.
        val userSessionId = UserSessionId.getSessionId()
        return try {
            val response = MainHttpClient.client.get(MainHttpClient.BASE_URL) {
                url {
                    appendEncodedPathSegments("/MiniShop")
                    // Parameters are appended in array order. With urlPath = null and page = 2,
                    // the query has no urlPath but does contain page=2.
                    params.forEach { (name, value) -> value?.let { parameters.append(name, it) } }
                }
                headers {
                    userSessionId?.let { append("user-session-id", it) }
                }
                contentType(ContentType.Application.Json)
                // The JSON content type is declared even though EmptyContent means no body bytes
                // are sent with the GET.
                setBody(EmptyContent)
            }
            // Keep the session id issued by the server for later requests
            response.headers["user-session-id"]?.let {
                UserSessionId.setSessionId(it)
            }
            // A deserialization failure throws into the catch below, where
            // NoTransformationFoundException maps to errorEmpty.
            response.body<MiniShopResponse?>().let {
                ResultOf.Success(it)
            }
        } catch (e: CancellationException) {
            // Rethrown so the catch-all Throwable branch below cannot swallow coroutine
            // cancellation.
            throw e
        } catch (e: Throwable) {
            // Branches are tested top-down, so the three Ktor subclasses of ResponseException must
            // stay above its generic branch or they would never be reached.
            ResultOf.Failure(
                when (e) {
                    is AuthBanException -> LordeniaServices.resourceService.mrString.errorEmpty
                    is AuthResponseException -> {
                        // A 401 for a user who is not logged in ends quietly. The return leaves
                        // the whole function and bypasses the Failure wrapper.
                        if ((e.response.status.value == 401) && !LordeniaServices.propertyDelegates.isUserLoggedIn){
                            return ResultOf.FailureEmpty
                        }
                        // Any other auth response, such as a 401 while logged in, runs
                        // handlerErrorMessage on the Main dispatcher before returning
                        // FailureEmpty.
                        withContext(Dispatchers.Main) {
                            handlerErrorMessage()
                        }
                        return ResultOf.FailureEmpty
                    }

                    is ClientRequestException -> {
                        // The payload records the request URL, message, cause (or "unknown") and
                        // HTTP status code.
                        Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                                "request" to e.response.request.url,
                                "exception message" to e.message,
                                "exception type" to (e.cause ?: "unknown"),
                                "code" to e.response.status.value,
                            )
                        )
                        // Unlike the sibling branches, this has no fallback text, so the message
                        // is whatever getError returns.
                        getError(e.message)
                    }

                    is RedirectResponseException -> {
                        Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                                "request" to e.response.request.url,
                                "exception message" to (e.message ?: "error message is null"),
                                "exception type" to (e.cause ?: "unknown"),
                                "code" to e.response.status.value,
                            )
                        )
                        getError(e.message) ?: "error RedirectResponseException"
                    }

                    is ServerResponseException -> {
                        Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                                "request" to e.response.request.url,
                                "exception message" to (e.message ?: "error message is null"),
                                "exception type" to (e.cause ?: "unknown"),
                                "code" to e.response.status.value,
                            )
                        )
                        getError(e.message) ?: "error ServerResponseException"
                    }

                    is ResponseException -> {
                        Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                                "request" to e.response.request.url,
                                "exception message" to (e.message ?: "error message is null"),
                                "exception type" to (e.cause ?: "unknown"),
                                "code" to e.response.status.value,
                            )
                        )
                        // If the message is null, getError is skipped and the fixed fallback text
                        // is used.
                        e.message?.let { getError(it) } ?: "error ResponseException"
                    }

                    is NoTransformationFoundException -> {
                        // No analytics event is sent for this case.
                        LordeniaServices.resourceService.mrString.errorEmpty
                    }

                    else -> {
                        // No response exists here, so only the message and cause are reported.
                        Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                                "exception message" to (e.message ?: "error message is null"),
                                "exception type" to (e.cause ?: "unknown"),
                            )
                        )
                        // Any exception not matched above, such as a network failure, is shown as
                        // a lost connection whatever its real cause.
                        LordeniaServices.resourceService.mrString.noInternetConnection
                    }
                }
            )
        }
    }
}
