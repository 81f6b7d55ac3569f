/*
 * Wraps three city endpoints of one HTTP backend: listing cities, fetching one city by id, url or
 * coordinates, and saving the user's city with a PUT. Each method runs the same sequence: read the
 * stored session id, build a request from MainHttpClient.BASE_URL plus a path and query pairs,
 * execute it on the shared MainHttpClient.client, store any user-session-id header that comes back
 * in UserSessionId, then decode the body. Failures are sorted by exception type into a user-facing
 * message string, and HTTP status and unclassified errors are also reported to Analytics.
 */
package ru.renrevia.data.city.api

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
import ru.renrevia.data.city.model.UserCityBody
import ru.renrevia.feature.core.data.model.CityResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Each call builds its request on BASE_URL and sends the stored session id. It saves any session
 * id the server returns and turns every failure but cancellation into a ResultOf instead of
 * throwing.
 */
internal class CityApiImpl : CityApi {

    /**
     * Returns the city list, filtered by the two optional arguments, which go to the server only
     * as query parameters; the JSON body is decoded straight into List<CityResponse>.
     */
    override suspend fun getCities(withEmpty: Boolean?, searchQuery: String?): ResultOf<List<CityResponse>> {
        val path = "/City/Cities"
        // Null arguments are not dropped: Kotlin's toString on null yields the text null, so
        // getCities(true, null) sends withEmpty=true&searchQuery=null.
        val queryParams = arrayOf(
            "withEmpty" to withEmpty.toString(),
            "searchQuery" to searchQuery.toString(),
        )
        val method = HttpMethod.Get
        val extContentType: ContentType? = ContentType.Application.Json
        // With false, failures come back as ResultOf.Failure carrying only the message; true would
        // attach the exception through FailureException instead.
        val withException = false
        // Starting a session must not wait for a stored session id
        val sessionId = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        try {
            val builder = HttpRequestBuilder()
            // The base URL is set first so that the path segments and query parameters in the next
            // block are added on top of it.
            builder.url(MainHttpClient.BASE_URL)
            builder.url {
                appendPathSegments(path)
                // Pairs are appended in array order, and the URL builder encodes each value.
                queryParams.forEach { (key, value) -> parameters.append(key, value) }
            }
            builder.method = method
            builder.headers {
                // When no session id is stored, the header is left out rather than sent empty.
                sessionId?.let { append("user-session-id", it) }
            }
            extContentType?.let { builder.contentType(it) }
            // A GET here carries EmptyContent, meaning no payload, although the JSON content type
            // is still set above.
            builder.setBody(EmptyContent)
            // Runs the request on the shared client; HTTP errors and network failures surface here
            // as exceptions and are handled in the catch below.
            val response = HttpStatement(builder, MainHttpClient.client).execute()
            // The returned session id is saved before the body is decoded, so a renewed id is kept
            // even when decoding then throws.
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            return ResultOf.Success(response.body<List<CityResponse>>())
        } catch (exception: Throwable) {
            // Cancellation must propagate to the caller's coroutine; turning it into a Failure
            // would let a cancelled caller carry on as if the request had merely failed.
            if (exception is CancellationException) throw exception
            // The when takes the first matching branch. Ktor's ClientRequestException,
            // RedirectResponseException and ServerResponseException all extend ResponseException,
            // so the ResponseException branch further down only receives response errors that none
            // of those three match.
            val errorEmpty: String = when (exception) {
                is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // A 401 while isUserLoggedIn is false ends the call at once with FailureEmpty,
                    // so a guest request yields no message and no analytics event.
                    if (exception.response.status.value == 401
                        && LordeniaServices.propertyDelegates.isUserLoggedIn.not()
                    ) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }
                    // Other AuthResponseException cases also return FailureEmpty. The return
                    // leaves the whole function from inside the when, so no Failure with a message
                    // is built.
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    // Ktor's 4xx response exception. The report carries the request URL, the
                    // message, the cause (or the text unknown) and the status code, and then
                    // getError turns the message into the text shown to the user.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to exception.message,
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    exception.message.getError()
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    // The literal fallback is used when getError yields null.
                    exception.message.getError() ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    exception.message.getError() ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    // The message may be null here; ?. then skips getError and the fallback text
                    // is used.
                    exception.message?.getError() ?: "error ResponseException"
                }

                is NoTransformationFoundException -> LordeniaServices.resourceService.mRString.errorEmpty

                else -> {
                    // Anything else, such as an I/O failure that produced no response, has no URL
                    // or status to log, so only the message and cause are reported. The user then
                    // sees the no-connection text for every such throwable, not only for a lost
                    // connection.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                        )
                    )
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }
            // Since withException is false, this always yields Failure with the message chosen
            // above.
            return if (withException) {
                ResultOf.FailureException(errorEmpty, exception as? Exception)
            } else {
                ResultOf.Failure(errorEmpty)
            }
        }
    }

    /**
     * Looks up one city. All four arguments go into the query, and each null is written as the
     * text null; for example, passing only latitude 55.75 and longitude 37.62 sends
     * id=null&url=null&latitude=55.75&longitude=37.62.
     */
    override suspend fun getCity(
        id: String?,
        url: String?,
        latitude: Double?,
        longitude: Double?
    ): ResultOf<CityResponse> {
        val path = "/City"
        // Double.toString supplies the coordinate text, so the server receives Kotlin's default
        // decimal form of each value.
        val queryParams = arrayOf(
            "id" to id.toString(),
            "url" to url.toString(),
            "latitude" to latitude.toString(),
            "longitude" to longitude.toString(),
        )
        val method = HttpMethod.Get
        val extContentType: ContentType? = ContentType.Application.Json
        val withException = false
        // Starting a session must not wait for a stored session id
        val sessionId = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        try {
            val builder = HttpRequestBuilder()
            builder.url(MainHttpClient.BASE_URL)
            builder.url {
                appendPathSegments(path)
                // Same request assembly as getCities: base URL, then the path, then these four
                // pairs.
                queryParams.forEach { (key, value) -> parameters.append(key, value) }
            }
            builder.method = method
            builder.headers {
                sessionId?.let { append("user-session-id", it) }
            }
            extContentType?.let { builder.contentType(it) }
            builder.setBody(EmptyContent)
            // Shares MainHttpClient.client with the other two methods, so plugins and defaults
            // configured there apply here too.
            val response = HttpStatement(builder, MainHttpClient.client).execute()
            // Stored before decoding for the same reason as in getCities: a new session id
            // survives a failed decode.
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            // Decodes a single CityResponse; any failure to decode is handled by the same catch as
            // network and status errors.
            return ResultOf.Success(response.body<CityResponse>())
        } catch (exception: Throwable) {
            // Rethrown so the caller's cancellation is not reported as a failed lookup.
            if (exception is CancellationException) throw exception
            val errorEmpty: String = when (exception) {
                is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // A guest's 401 returns FailureEmpty with no analytics, exactly as in
                    // getCities.
                    if (exception.response.status.value == 401
                        && LordeniaServices.propertyDelegates.isUserLoggedIn.not()
                    ) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to exception.message,
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    // Unlike the branches below, this one has no literal fallback after getError.
                    exception.message.getError()
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    exception.message.getError() ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    exception.message.getError() ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    exception.message?.getError() ?: "error ResponseException"
                }

                is NoTransformationFoundException -> LordeniaServices.resourceService.mRString.errorEmpty

                else -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                        )
                    )
                    // The no-connection message is shown for any throwable the branches above do
                    // not classify.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }
            // withException is false, so callers receive Failure holding only the message text.
            return if (withException) {
                ResultOf.FailureException(errorEmpty, exception as? Exception)
            } else {
                ResultOf.Failure(errorEmpty)
            }
        }
    }

    /**
     * Stores the user's city on the server with a PUT to /City/UserCity; the body is the only
     * input, and no query parameters are sent.
     */
    override suspend fun saveUserCity(
        body: UserCityBody?
    ): ResultOf<Unit> {
        val path = "/City/UserCity"
        // Empty array, so the forEach below adds nothing and the URL is BASE_URL plus the path.
        val queryParams = arrayOf<Pair<String, String>>()
        val method = HttpMethod.Put
        val extContentType: ContentType? = ContentType.Application.Json
        val withException = false
        // Starting a session must not wait for a stored session id
        val sessionId = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        try {
            val builder = HttpRequestBuilder()
            builder.url(MainHttpClient.BASE_URL)
            builder.url {
                appendPathSegments(path)
                queryParams.forEach { (key, value) -> parameters.append(key, value) }
            }
            builder.method = method
            builder.headers {
                sessionId?.let { append("user-session-id", it) }
            }
            extContentType?.let { builder.contentType(it) }
            // A null body falls back to EmptyContent, so the PUT still goes out, with no payload
            // but with the JSON content type set above.
            builder.setBody(body ?: EmptyContent)
            // The response is executed before the header and body are read; a status error thrown
            // here skips the session-id update on the next line.
            val response = HttpStatement(builder, MainHttpClient.client).execute()
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            // Success carries Unit: callers only learn that the save completed without error.
            return ResultOf.Success(response.body<Unit>())
        } catch (exception: Throwable) {
            // Cancellation propagates unchanged, so an abandoned save is not reported to
            // Analytics.
            if (exception is CancellationException) throw exception
            val errorEmpty: String = when (exception) {
                is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // The 401-while-logged-out case returns FailureEmpty, so a guest's save
                    // attempt fails quietly.
                    if (exception.response.status.value == 401
                        && LordeniaServices.propertyDelegates.isUserLoggedIn.not()
                    ) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to exception.message,
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    // For a 4xx reply, the text passed back to the caller is whatever getError
                    // extracts from Ktor's exception message.
                    exception.message.getError()
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    exception.message.getError() ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    // A 5xx reply is reported with its status code and falls back to the literal
                    // text when getError yields null.
                    exception.message.getError() ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to exception.response.request.url,
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                            "code" to exception.response.status.value,
                        )
                    )
                    exception.message?.getError() ?: "error ResponseException"
                }

                is NoTransformationFoundException -> LordeniaServices.resourceService.mRString.errorEmpty

                else -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (exception.message
                                ?: "error message is null"),
                            "exception type" to (exception.cause ?: "unknown"),
                        )
                    )
                    // Unclassified throwables, including connection failures, produce the
                    // no-connection message for the save.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }
            // withException is false, so the exception object is dropped and only the message
            // reaches the caller.
            return if (withException) {
                ResultOf.FailureException(errorEmpty, exception as? Exception)
            } else {
                ResultOf.Failure(errorEmpty)
            }
        }
    }

}
