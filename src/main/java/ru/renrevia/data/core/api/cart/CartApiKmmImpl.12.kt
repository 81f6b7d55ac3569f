package ru.renrevia.data.core.api.cart

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.request
import io.ktor.http.HttpMethod
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.product.PagedListContainerResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

class CartApiKmmImpl : CartApi {

    /**
     * Fetches one page of recently viewed products; the caller always gets a ResultOf, because
     * every Throwable is caught and mapped here.
     */
    override suspend fun loadRecentlyViewedProducts(page: Int, pageSize: Int): ResultOf<PagedListContainerResponse> {
        return try {
            val response = MainHttpClient.request<PagedListContainerResponse?>(
                    "/Search/LastViewed",
                    HttpMethod.Get,
                    *arrayOf(
                            "page" to page.toString(),
                            "pageSize" to pageSize.toString()
                    )
            )
            ResultOf.Success(response)
        } catch (exception: Throwable) {
            // Branch order matters: Ktor's ClientRequestException, RedirectResponseException and
            // ServerResponseException extend ResponseException, so the generic ResponseException
            // branch must stay after them or it would take them over.
            val error = when (exception) {
                is AuthBanException -> LordeniaServices.resourceService.getMRString().errorEmpty
                is AuthResponseException -> {
                    // An unauthorized response for a guest user is not reported
                    if (exception.response.status.value == 401 && LordeniaServices.propertyDelegates.isUserLoggedIn()
                            .not()
                    ) {
                        // A 401 while no user is logged in is an expected guest case, so it
                        // returns silently without an analytics event.
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.getMRString().errorEmpty
                    }
                    // Every other auth response also ends as FailureEmpty, so the auth branch
                    // never reaches Failure(error).
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> kotlin.run {
                    // A null cause is logged as "unknown" so the event always has the same keys.
                    Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                    "request" to exception.response.request.url,
                                    "exception message" to exception.message,
                                    "exception type" to (exception.cause ?: "unknown"),
                                    "code" to exception.response.status.value
                            )
                    )
                    getError(exception.message)
                }

                is RedirectResponseException -> kotlin.run {
                    Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                    "request" to exception.response.request.url,
                                    "exception message" to (exception.message
                                            ?: "error message is null"),
                                    "exception type" to (exception.cause ?: "unknown"),
                                    "code" to exception.response.status.value
                            )
                    )
                    getError(exception.message)
                } ?: "error RedirectResponseException"

                is ServerResponseException -> kotlin.run {
                    Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                    "request" to exception.response.request.url,
                                    "exception message" to (exception.message
                                            ?: "error message is null"),
                                    "exception type" to (exception.cause ?: "unknown"),
                                    "code" to exception.response.status.value
                            )
                    )
                    getError(exception.message)
                } ?: "error ServerResponseException"

                is ResponseException -> kotlin.run {
                    Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                    "request" to exception.response.request.url,
                                    "exception message" to (exception.message
                                            ?: "error message is null"),
                                    "exception type" to (exception.cause ?: "unknown"),
                                    "code" to exception.response.status.value
                            )
                    )

                    // A null message gives null here, and the elvis below replaces it with "error
                    // ResponseException".
                    exception.message?.let { getError(it) }
                } ?: "error ResponseException"

                is NoTransformationFoundException -> LordeniaServices.resourceService.getMRString().errorEmpty

                else -> {
                    // With no HTTP response there is no URL or status to log, and the user is
                    // shown the no-connection text.
                    Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                    "exception message" to (exception.message
                                            ?: "error message is null"),
                                    "exception type" to (exception.cause ?: "unknown")
                            )
                    )
                    LordeniaServices.resourceService.getMRString().noInternetConnection
                }
            }
            ResultOf.Failure(error)
        }
    }

}
