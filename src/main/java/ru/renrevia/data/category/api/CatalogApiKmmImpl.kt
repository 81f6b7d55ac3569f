/*
 * Wraps the catalog and brand endpoints as suspend calls that return a ResultOf. Each public
 * method reads the current session id and builds a list of query name/value pairs. It then passes
 * them to execute, which builds the request from the base URL, sends the session id as a header
 * and stores any session id the server sends back. The response body is then decoded into the
 * expected model. Any exception goes to failure, which picks a user-facing message by exception
 * type and reports most kinds to Analytics. UserSessionId is shared state that every call reads
 * before its request and may overwrite after it.
 */
package ru.renrevia.data.category.api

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
import ru.renrevia.data.category.model.BrandInfo
import ru.renrevia.data.category.model.BrandInfoResponse
import ru.renrevia.data.category.model.BrandResponse
import ru.renrevia.data.category.model.CatalogInfoResponse
import ru.renrevia.data.category.model.RootCategoryAdditionalResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.filters.FilterType
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Catalog and brand endpoints. Every call is a GET through execute, and every exception except a
 * cancellation, including body parsing failures, is turned into a ResultOf instead of being thrown.
 */
class CatalogApiKmmImpl : CatalogApi {

    override suspend fun getCatalogInfo(): ResultOf<CatalogInfoResponse> {
        // The session id is read outside the try block, so an exception thrown here propagates
        // instead of becoming a ResultOf.
        val sessionId = UserSessionId.getSessionId()
        return try {
            val response = execute(
                path = "/Catalog/AllItems",
                params = listOf(),
                sessionId = sessionId
            )
            // Decoding happens inside the try block, so a body that cannot be converted ends up in
            // failure rather than escaping to the caller.
            ResultOf.Success(response.body<CatalogInfoResponse>())
        } catch (error: Throwable) {
            error.failure()
        }
    }

    override suspend fun getBrandList(
        categoryUrl: String?,
        page: Int,
        pageSize: Int
    ): ResultOf<BrandResponse> {
        val sessionId = UserSessionId.getSessionId()
        return try {
            // A null categoryUrl is left out of the query because execute skips null values, while
            // page and pageSize are always sent.
            val response = execute(
                path = "/Brand/Category",
                params = listOf(
                    Pair("categoryUrl", categoryUrl),
                    Pair("page", page.toString()),
                    Pair("pageSize", pageSize.toString())
                ),
                sessionId = sessionId
            )
            ResultOf.Success(response.body<BrandResponse>())
        } catch (error: Throwable) {
            error.failure()
        }
    }

    override suspend fun getBrandInfo(brandUrl: String?): ResultOf<BrandInfoResponse> {
        val sessionId = UserSessionId.getSessionId()
        return try {
            val response = execute(
                path = "/Brand/Info",
                params = listOf(
                    Pair("url", brandUrl)
                ),
                sessionId = sessionId
            )
            ResultOf.Success(response.body<BrandInfoResponse?>())
        } catch (error: Throwable) {
            error.failure()
        }
    }

    override suspend fun getCatalogRootCategoryAdditional(url: String?): ResultOf<RootCategoryAdditionalResponse> {
        val sessionId = UserSessionId.getSessionId()
        return try {
            val response = execute(
                path = "/Catalog/RootCategoryAdditional",
                params = listOf(
                    Pair("url", url)
                ),
                sessionId = sessionId
            )
            ResultOf.Success(response.body<RootCategoryAdditionalResponse>())
        } catch (error: Throwable) {
            error.failure()
        }
    }

    override suspend fun getAllBrands(): ResultOf<List<BrandInfo>> {
        val sessionId = UserSessionId.getSessionId()
        return try {
            val response = execute(
                path = "/Brand/All",
                params = listOf(),
                sessionId = sessionId
            )
            ResultOf.Success(response.body<List<BrandInfo>>())
        } catch (error: Throwable) {
            error.failure()
        }
    }

    override suspend fun getBrandItems(
        brandUrl: String?,
        page: Int,
        pageSize: Int,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?,
        filter: String?
    ): ResultOf<PagedListContainerResponse> {
        val sessionId = UserSessionId.getSessionId()
        return try {
            // When a FilterType argument is null, the safe call yields null and toString() turns
            // it into the text "null", so withPrice=null sends withPrice=null instead of omitting
            // the parameter.
            val response = execute(
                path = "/Brand/Items",
                params = listOf(
                    Pair("brandUrl", brandUrl),
                    Pair("page", page.toString()),
                    Pair("pageSize", pageSize.toString()),
                    Pair("sort", sort),
                    Pair("withPrice", withPrice?.isTurnedOn().toString()),
                    Pair("withProfit", withProfit?.isTurnedOn().toString()),
                    Pair("withPromoVits", withPromoVits?.isTurnedOn().toString()),
                    Pair("filter", filter)
                ),
                sessionId = sessionId
            )
            ResultOf.Success(response.body<PagedListContainerResponse?>())
        } catch (error: Throwable) {
            error.failure()
        }
    }

    override suspend fun getBrandCategoryItems(
        categoryUrl: String?,
        page: Int,
        pageSize: Int,
        filter: String?,
        sort: String?,
        withPrice: FilterType?,
        withProfit: FilterType?,
        withPromoVits: FilterType?
    ): ResultOf<PagedListContainerResponse> {
        val sessionId = UserSessionId.getSessionId()
        return try {
            // The parameter list order becomes the query string order, so this endpoint sends
            // filter before sort, unlike getBrandItems.
            val response = execute(
                path = "/Search/CategoryUrl",
                params = listOf(
                    Pair("categoryUrl", categoryUrl),
                    Pair("page", page.toString()),
                    Pair("pageSize", pageSize.toString()),
                    Pair("filter", filter),
                    Pair("sort", sort),
                    Pair("withPrice", withPrice?.isTurnedOn().toString()),
                    Pair("withProfit", withProfit?.isTurnedOn().toString()),
                    Pair("withPromoVits", withPromoVits?.isTurnedOn().toString())
                ),
                sessionId = sessionId
            )
            ResultOf.Success(response.body<PagedListContainerResponse?>())
        } catch (error: Throwable) {
            error.failure()
        }
    }

    /**
     * Sends a GET to BASE_URL plus path and returns the raw response; the callers do the decoding,
     * and this method does no status check of its own.
     */
    private suspend fun execute(
        path: String,
        params: List<Pair<String, String?>>,
        sessionId: String?
    ): HttpResponse {
        val response = MainHttpClient.client.request {
            // Setting the base URL first lets the url block below add to its path and query
            // instead of replacing them.
            url(MainHttpClient.BASE_URL)
            url {
                appendPathSegments(path)
                // Only pairs with non-null values become query parameters. For example,
                // (categoryUrl, null), (page, "2") and (pageSize, "20") produce
                // ?page=2&pageSize=20.
                params.forEach { (key, value) -> value?.let { parameters.append(key, it) } }
            }
            method = HttpMethod.Get
            headers {
                // The header is added only when a session id exists, so the first request of a new
                // session goes out without it.
                sessionId?.let { append("user-session-id", it) }
            }
            // Declares a JSON content type but sends EmptyContent, so the GET request has no body.
            contentType(ContentType.Application.Json)
            setBody(EmptyContent)
        }
        // The server may hand out a new session id with any response
        response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
        return response
    }

    /**
     * Generic over T so every endpoint can return its own ResultOf type from the same handler;
     * only cancellation escapes, everything else becomes a failure result.
     */
    private suspend fun <T> Throwable.failure(): ResultOf<T> {
        // Rethrowing cancellation keeps coroutine cancellation working, since the callers catch
        // Throwable.
        if (this is CancellationException) throw this
        // Branch order matters because Ktor's ClientRequestException, RedirectResponseException
        // and ServerResponseException all extend ResponseException. The generic ResponseException
        // branch must stay after them, and the two auth exceptions are checked before any of them.
        val errorMessage = when (this) {
            is AuthBanException -> LordeniaServices.resourceService.getMRString().errorEmpty

            is AuthResponseException -> {
                // Every AuthResponseException returns FailureEmpty early, whether it is a 401 with
                // no logged-in user or any other status. Such errors are not reported to Analytics
                // and never reach the Failure at the end.
                if (this.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) return ResultOf.FailureEmpty
                withContext(Dispatchers.Main) {
                    LordeniaServices.resourceService.getMRString().errorEmpty
                }
                return ResultOf.FailureEmpty
            }

            is ClientRequestException -> {
                // Each response-error report carries the request URL, the message, the cause (or
                // "unknown" when there is none) and the HTTP status code.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to response.request.url,
                        "exception message" to this.message,
                        "exception type" to (this.cause ?: "unknown"),
                        "code" to response.status.value
                    )
                )
                // The message is passed straight to getError, with no fallback text.
                this.message.getError()
            }

            is RedirectResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to response.request.url,
                        "exception message" to (this.message ?: "error message is null"),
                        "exception type" to (this.cause ?: "unknown"),
                        "code" to response.status.value
                    )
                )
                // Falls back to a fixed text naming the exception class when getError yields null.
                this.message.getError() ?: "error RedirectResponseException"
            }

            is ServerResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to response.request.url,
                        "exception message" to (this.message ?: "error message is null"),
                        "exception type" to (this.cause ?: "unknown"),
                        "code" to response.status.value
                    )
                )
                // Same reporting and fallback as the redirect branch, for server-side error
                // statuses.
                this.message.getError() ?: "error ServerResponseException"
            }

            is ResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to response.request.url,
                        "exception message" to (this.message ?: "error message is null"),
                        "exception type" to (this.cause ?: "unknown"),
                        "code" to response.status.value
                    )
                )
                // Catches every other ResponseException that none of the more specific branches
                // above handled.
                this.message?.getError() ?: "error ResponseException"
            }

            is NoTransformationFoundException -> LordeniaServices.resourceService.getMRString().errorEmpty

            else -> {
                // Covers every remaining error, such as network and I/O failures. These have no
                // response, so the report leaves out the URL and status code.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "exception message" to (this.message ?: "error message is null"),
                        "exception type" to (this.cause ?: "unknown")
                    )
                )
                // The user sees the no-connection string for any error that reaches this branch,
                // whatever its real cause.
                LordeniaServices.resourceService.getMRString().noInternetConnection
            }
        }
        // Only the branches that did not return early reach this line, and each of them produces a
        // Failure that carries the chosen message.
        return ResultOf.Failure(errorMessage)
    }
}
