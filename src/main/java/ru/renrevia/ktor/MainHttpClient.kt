/*
 * Sends the app's HTTP calls through one lazily built Ktor client. The ResultOf calls turn each
 * outcome into a ResultOf, while the vararg-query calls return a decoded value or throw. Every
 * call takes its address from the stored base URL plus a path and query. It attaches the session
 * id from UserSessionId and the token, experiment and tst values read from SharedPreferenceManager
 * at that moment, then sends a body or EmptyContent. A user-session-id header in a returned
 * response is written back to UserSessionId for the next call. The ResultOf calls catch every
 * failure but cancellation, report most to Analytics and map each to a text by exception type in a
 * fixed order.
 */
package ru.renrevia.ktor

import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.content.PartData
import io.ktor.http.path
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.di.Inject
import ru.renrevia.utils.buildConfig.IBuildConf
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * A singleton, so the lazy client and the preference getters below are shared by every caller in
 * the process.
 */
object MainHttpClient {
    /**
     * Source of the base URL and header values; each getter below calls it again on every read, so
     * a value saved there takes effect on the next request without rebuilding the client.
     */
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.instance()

    private val isDebugBuild: IBuildConf = Inject.instance()

    /**
     * Read on each request rather than baked into the client, so a base URL saved between two
     * calls sends the second call to the new host through the same client instance.
     */
    val BASE_URL: String
        get() = sharedPreferenceManager.getBaseUrl()

    /**
     * Answers with the flag SharedPreferenceManager returns from getIsUrlTech.
     */
    fun isDebug(): Boolean = sharedPreferenceManager.getIsUrlTech()

    val xSessionId: String
        get() = sharedPreferenceManager.getSessionId()

    /**
     * Sent as the auth-token header; read fresh for each call, so a token stored after one request
     * is used by the next.
     */
    val authToken: String
        get() = sharedPreferenceManager.getToken()

    /**
     * Sent as the active-exp header on every call that carries the session headers.
     */
    val activeExp: String
        get() = sharedPreferenceManager.getActualExp()

    /**
     * Sent as the tst header alongside the token and experiment values.
     */
    val tst: String
        get() = sharedPreferenceManager.getTst()

    /**
     * Built by createClient on first access and reused afterwards; lazy's default synchronized
     * mode gives concurrent first callers one instance. It is public because the public inline
     * functions below read it, and a public inline body may only use public members.
     */
    val client: HttpClient by lazy { createClient() }

    /**
     * Generic call for any method. Returns Success with the body decoded as Response. Otherwise it
     * returns Failure or FailureException carrying a user-facing text, or FailureEmpty for auth
     * responses. Exceptions other than a cancellation are caught here and never reach the caller.
     */
    suspend inline fun <reified Response> request(
        typeRequest: HttpMethod,
        path: String,
        bodyJson: Any?,
        query: Array<Pair<String, String>>,
        contentType: ContentType? = ContentType.Application.Json,
        needToGetExceptionInResult: Boolean = false,
    ): ResultOf<Response> {
        // the session start request must not wait for a session id
        val sessionId = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        // Building the call, sending it and decoding the body all sit in one try, so a failure at
        // any step, including a decoding failure after a successful status, ends in the catch
        // below.
        return try {
            // Suspends until the response arrives; whether a non-2xx status throws here depends on
            // how createClient configured the client.
            val response: HttpResponse = client.request {
                // The base URL supplies scheme, host and any fixed parts; the url block that
                // follows applies the path and the query pairs on the same builder.
                url(BASE_URL)
                url {
                    path(path)
                    // Each pair becomes one query parameter in array order, and a repeated key is
                    // appended again rather than replaced, e.g. arrayOf("id" to "1", "id" to "2")
                    // gives ?id=1&id=2.
                    query.forEach { (key, value) ->
                        parameters.append(key, value)
                    }
                }
                method = typeRequest
                // The session id was captured before the try, so the header reflects UserSessionId
                // when the call began, even if another call stores a new id meanwhile.
                headers {
                    append("user-session-id", sessionId)
                    append("auth-token", authToken)
                    append("active-exp", activeExp)
                    append("tst", tst)
                }
                // A null contentType skips this call, so no Content-Type is forced; the default
                // sends JSON.
                contentType?.let { contentType(it) }
                // A null body is sent as EmptyContent, giving a call without a body a valid
                // outgoing content.
                setBody(bodyJson ?: EmptyContent)
            }

            // Only reached when client.request returned, so a session id on a response that made
            // the client throw is not stored; if body() fails below, the new id has already been
            // kept.
            response.headers["user-session-id"]?.let { sign ->
                UserSessionId.setSessionId(sign)
            }

            // The reified Response lets body() choose the converter; a body that cannot be
            // converted raises NoTransformationFoundException, while other decoding errors fall to
            // the last branch of the catch.
            ResultOf.Success(response.body())
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops; wrapping it in a Failure
            // would let the caller carry on as if the call had merely failed.
            if (throwable is CancellationException) throw throwable
            // Branches are tried top-down: the auth exceptions first, then ClientRequestException,
            // RedirectResponseException and ServerResponseException before their common parent
            // ResponseException. Moving the parent up would send e.g. a 500 to the generic
            // ResponseException text.
            val errorText = when (throwable) {
                is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // A 401 for a user who is not logged in returns FailureEmpty at once; any
                    // other AuthResponseException also ends in FailureEmpty two lines down, so
                    // this type never yields an error text or an Analytics event.
                    if (throwable.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {}
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    // 4xx responses are reported with URL, message, cause and status code; the
                    // cause falls back to "unknown", while the message is passed as it is.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to throwable.message,
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // The shown text is whatever getError makes of the exception message; this
                    // branch adds no fixed fallback.
                    getError(throwable.message)
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // If getError yields null for a 3xx, the fixed "error
                    // RedirectResponseException" text is used instead.
                    getError(throwable.message) ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // Same pattern for 5xx: getError's text, or the fixed ServerResponseException
                    // text when it yields null.
                    getError(throwable.message) ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // getError is called only for a non-null message here; a null message goes
                    // straight to the fixed text.
                    throwable.message?.let { getError(it) } ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    // A body that cannot be converted to Response shows the same empty-error
                    // resource as AuthBanException and is not reported to Analytics.
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                else -> {
                    // Any other throwable, such as an I/O failure before a response exists, is
                    // reported without URL or code because there is no response to read them from.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                        )
                    )
                    // Every unclassified failure, not only a lost connection, is shown as the
                    // no-internet text.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            // With the flag set the throwable travels with the text; as? Exception yields null for
            // a Throwable that is not an Exception, e.g. an Error gives FailureException with
            // exception null.
            when (needToGetExceptionInResult) {
                false -> ResultOf.Failure(error = errorText)
                true -> ResultOf.FailureException(
                    error = errorText,
                    exception = throwable as? Exception
                )
            }
        }
    }

    /**
     * The POST variant of request: JSON content type fixed, empty query and null body by default.
     * Its catch maps failures exactly as request does, so a change to one mapping has to be
     * repeated in each copy.
     */
    suspend inline fun <reified T> postRequest(
        url: String,
        query: Array<Pair<String, String>> = emptyArray(),
        bodyJson: Any? = null,
        needToGetExceptionInResult: Boolean = false,
    ): ResultOf<T> {
        // As in request, a call to /User/StartSession reads UserSessionId.sessionId directly
        // instead of going through getSessionId.
        val sessionId = if (url == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        return try {
            val response: HttpResponse = client.request {
                url(BASE_URL)
                url {
                    path(url)
                    query.forEach { (key, value) ->
                        parameters.append(key, value)
                    }
                }
                // The method is fixed here, unlike request, which takes it as a parameter.
                method = HttpMethod.Post
                headers {
                    append("user-session-id", sessionId)
                    append("auth-token", authToken)
                    append("active-exp", activeExp)
                    append("tst", tst)
                }
                // Always declares JSON, even when bodyJson is null and EmptyContent is sent.
                contentType(ContentType.Application.Json)
                setBody(bodyJson ?: EmptyContent)
            }

            // A new session id from the server replaces the stored one before decoding, so a later
            // decoding failure still keeps it.
            response.headers["user-session-id"]?.let { sign ->
                UserSessionId.setSessionId(sign)
            }

            ResultOf.Success(response.body())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            val errorText = when (throwable) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                is AuthResponseException -> {
                    // Status 401 with no logged-in user and every other auth response both end in
                    // FailureEmpty, which callers can tell apart from Failure because it carries
                    // no text.
                    if (throwable.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {}
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to throwable.message,
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // The 4xx text comes from getError alone; unlike the branches below there is
                    // no fixed fallback string.
                    getError(throwable.message)
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message) ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message) ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // For any ResponseException not caught by the three status branches above, a
                    // null message gives "error ResponseException".
                    throwable.message?.let { getError(it) } ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                else -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                        )
                    )
                    // Unclassified failures here are reported with message and cause only, then
                    // shown as no internet.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            // Callers that pass true receive the original Exception as well as the text, e.g. to
            // inspect a status code themselves.
            when (needToGetExceptionInResult) {
                false -> ResultOf.Failure(error = errorText)
                true -> ResultOf.FailureException(
                    error = errorText,
                    exception = throwable as? Exception
                )
            }
        }
    }

    /**
     * The PUT variant: same headers, JSON body and failure mapping as postRequest, with only the
     * method changed.
     */
    suspend inline fun <reified T> putRequest(
        url: String,
        query: Array<Pair<String, String>> = emptyArray(),
        bodyJson: Any? = null,
        needToGetExceptionInResult: Boolean = false,
    ): ResultOf<T> {
        val sessionId = if (url == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        return try {
            val response: HttpResponse = client.request {
                url(BASE_URL)
                url {
                    path(url)
                    query.forEach { (key, value) ->
                        parameters.append(key, value)
                    }
                }
                // Only the HTTP method differs from postRequest; URL, headers and body are built
                // the same way.
                method = HttpMethod.Put
                headers {
                    append("user-session-id", sessionId)
                    append("auth-token", authToken)
                    append("active-exp", activeExp)
                    append("tst", tst)
                }
                // JSON is declared for every PUT, whether or not a body is given.
                contentType(ContentType.Application.Json)
                setBody(bodyJson ?: EmptyContent)
            }

            // The session id header, when present on a returned response, is stored for the calls
            // that follow.
            response.headers["user-session-id"]?.let { sign ->
                UserSessionId.setSessionId(sign)
            }

            ResultOf.Success(response.body())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            val errorText = when (throwable) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                is AuthResponseException -> {
                    // Auth responses give FailureEmpty whether or not the user is logged in, so
                    // callers of putRequest see no text for them.
                    if (throwable.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {}
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to throwable.message,
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message)
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // getError's text for a 3xx, or the fixed RedirectResponseException text when
                    // it yields null.
                    getError(throwable.message) ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message) ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    throwable.message?.let { getError(it) } ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    // A body that does not match T is shown as the empty-error resource and not
                    // reported.
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                else -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                        )
                    )
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            // false gives Failure with the text only; true gives FailureException with the text
            // and the exception, or null for a non-Exception throwable.
            when (needToGetExceptionInResult) {
                false -> ResultOf.Failure(error = errorText)
                true -> ResultOf.FailureException(
                    error = errorText,
                    exception = throwable as? Exception
                )
            }
        }
    }


    /**
     * The GET variant: it still accepts a body and declares JSON, as the other variants do.
     */
    suspend inline fun <reified T> getRequest(
        url: String,
        query: Array<Pair<String, String>> = emptyArray(),
        bodyJson: Any? = null,
        needToGetExceptionInResult: Boolean = false,
    ): ResultOf<T> {
        val sessionId = if (url == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        return try {
            val response: HttpResponse = client.request {
                url(BASE_URL)
                url {
                    path(url)
                    query.forEach { (key, value) ->
                        parameters.append(key, value)
                    }
                }
                // Sent as GET; the query pairs are the usual way to pass parameters here.
                method = HttpMethod.Get
                headers {
                    append("user-session-id", sessionId)
                    append("auth-token", authToken)
                    append("active-exp", activeExp)
                    append("tst", tst)
                }
                contentType(ContentType.Application.Json)
                // bodyJson defaults to null, so a plain GET sends EmptyContent.
                setBody(bodyJson ?: EmptyContent)
            }

            response.headers["user-session-id"]?.let { sign ->
                UserSessionId.setSessionId(sign)
            }

            // Success holds the decoded T; a response that cannot be decoded to T becomes a
            // failure, not a partial success.
            ResultOf.Success(response.body())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            val errorText = when (throwable) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                is AuthResponseException -> {
                    // Auth responses end in FailureEmpty here as in the other variants, with no
                    // Analytics event.
                    if (throwable.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {}
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to throwable.message,
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message)
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // 3xx responses are reported with URL and code, then mapped through getError
                    // or the fixed fallback.
                    getError(throwable.message) ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message) ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    throwable.message?.let { getError(it) } ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                else -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                        )
                    )
                    // Anything not matched above, including non-network errors, is shown as the
                    // no-internet text.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            when (needToGetExceptionInResult) {
                false -> ResultOf.Failure(error = errorText)
                true -> ResultOf.FailureException(
                    error = errorText,
                    exception = throwable as? Exception
                )
            }
        }
    }

    /**
     * The DELETE variant, with the same defaults and failure mapping as getRequest.
     */
    suspend inline fun <reified T> deleteRequest(
        url: String,
        query: Array<Pair<String, String>> = emptyArray(),
        bodyJson: Any? = null,
        needToGetExceptionInResult: Boolean = false,
    ): ResultOf<T> {
        val sessionId = if (url == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        return try {
            val response: HttpResponse = client.request {
                url(BASE_URL)
                url {
                    path(url)
                    query.forEach { (key, value) ->
                        parameters.append(key, value)
                    }
                }
                // Only the method differs from the other variants; query pairs and an optional
                // body are sent the same way.
                method = HttpMethod.Delete
                headers {
                    append("user-session-id", sessionId)
                    append("auth-token", authToken)
                    append("active-exp", activeExp)
                    append("tst", tst)
                }
                contentType(ContentType.Application.Json)
                // A body given to a DELETE is sent as given; otherwise EmptyContent.
                setBody(bodyJson ?: EmptyContent)
            }

            response.headers["user-session-id"]?.let { sign ->
                UserSessionId.setSessionId(sign)
            }

            ResultOf.Success(response.body())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            val errorText = when (throwable) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                is AuthResponseException -> {
                    // A 401 for a logged-out user and any other auth response both return
                    // FailureEmpty before any error text is built.
                    if (throwable.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {}
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to throwable.message,
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message)
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message) ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    // 5xx responses are reported, then shown as getError's text or the fixed
                    // ServerResponseException text.
                    getError(throwable.message) ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    throwable.message?.let { getError(it) } ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                else -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                        )
                    )
                    // Falls back to the no-internet text for every failure not matched by a branch
                    // above.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            when (needToGetExceptionInResult) {
                false -> ResultOf.Failure(error = errorText)
                true -> ResultOf.FailureException(
                    error = errorText,
                    exception = throwable as? Exception
                )
            }
        }
    }

    /**
     * Posts form parts as multipart data; it takes no query and no JSON body, but handles the
     * session headers and failures as the other variants do.
     */
    suspend inline fun <reified T> multiPartPostRequest(
        url: String,
        partData: List<PartData>,
        needToGetExceptionInResult: Boolean = false,
    ): ResultOf<T> {
        val sessionId = if (url == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        return try {
            val response: HttpResponse = client.request {
                url(BASE_URL)
                url {
                    // Only the path is set; unlike the other variants there are no query pairs to
                    // append.
                    path(url)
                }
                method = HttpMethod.Post
                headers {
                    append("user-session-id", sessionId)
                    append("auth-token", authToken)
                    append("active-exp", activeExp)
                    append("tst", tst)
                }
                // MultiPartFormDataContent carries its own multipart/form-data content type with a
                // boundary, so no contentType call is made here.
                setBody(MultiPartFormDataContent(partData))
            }

            response.headers["user-session-id"]?.let { sign ->
                UserSessionId.setSessionId(sign)
            }

            // The response body is decoded to T as in the JSON variants; the request being
            // multipart does not change how the reply is read.
            ResultOf.Success(response.body())
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            val errorText = when (throwable) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                is AuthResponseException -> {
                    // Auth responses to an upload give FailureEmpty, the same as for the JSON
                    // variants.
                    if (throwable.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {}
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to throwable.message,
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message)
                }

                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message) ?: "error RedirectResponseException"
                }

                is ServerResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    getError(throwable.message) ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to throwable.response.request.url,
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                            "code" to throwable.response.status.value,
                        )
                    )
                    throwable.message?.let { getError(it) } ?: "error ResponseException"
                }

                is NoTransformationFoundException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                else -> {
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (throwable.message ?: "error message is null"),
                            "exception type" to (throwable.cause ?: "unknown"),
                        )
                    )
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            // The result shape depends only on the flag, as in the other variants; the failure
            // text comes from the branch matched above.
            when (needToGetExceptionInResult) {
                false -> ResultOf.Failure(error = errorText)
                true -> ResultOf.FailureException(
                    error = errorText,
                    exception = throwable as? Exception
                )
            }
        }
    }

    /**
     * The older API classes' call: a path, the method, the query pairs (a null value is sent as
     * the text "null") and an optional body, sent with the session headers; the body decoded as
     * Response, or the failure thrown (execute and safeGet turn it into a result).
     */
    suspend inline fun <reified Response> request(
        path: String,
        method: HttpMethod,
        vararg query: Pair<String, Any?>,
        body: Any? = null,
    ): Response {
        // There is no try here, so every exception, cancellation included, reaches the caller
        // unchanged.
        val sessionId = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        val response: HttpResponse = client.request {
            url(BASE_URL)
            url {
                path(path)
                // Each value is turned into text with toString(), e.g. "page" to 2 becomes page=2.
                query.forEach { (key, value) -> parameters.append(key, value.toString()) }
            }
            // this.method is needed because the parameter named method shadows the builder's
            // property.
            this.method = method
            // requestHeaders builds the header set from the session id captured above.
            headers { requestHeaders(sessionId) }
            // JSON is declared for every method here, including a GET without a body.
            contentType(ContentType.Application.Json)
            setBody(body ?: EmptyContent)
        }
        // A returned session id is stored before decoding, so it is kept even if body() throws.
        response.headers["user-session-id"]?.let { sign -> UserSessionId.setSessionId(sign) }
        // The value is decoded into Response; a conversion failure is thrown rather than mapped to
        // a text.
        return response.body()
    }

    /**
     * A GET shortcut: a call with only a path and pairs resolves here, while a call that also
     * passes a method resolves to the full overload above.
     */
    suspend inline fun <reified Response> request(path: String, vararg query: Pair<String, Any?>): Response =
        request(path, HttpMethod.Get, *query)

    /**
     * Gives the same result as the two-argument request: both forward with HttpMethod.Get and no
     * body.
     */
    suspend inline fun <reified Response> get(path: String, vararg query: Pair<String, Any?>): Response =
        request(path, HttpMethod.Get, *query)

    /**
     * The Response type of the GET inside the execute block comes from safeGet's own type
     * argument, e.g. safeGet<Foo>("/p") decodes a Foo.
     */
    suspend inline fun <reified Response> safeGet(path: String, vararg query: Pair<String, Any?>): ResultOf<Response> =
        execute { request(path, HttpMethod.Get, *query) }

    /** A GET of an ad SDK's full address (a tracking link), with no session headers. */
    suspend fun adsSdkGetRequest(url: String) {
        // Only the full address is set: there is no base URL, no session headers, no content type
        // and no body. The response is neither read nor returned, and any failure is thrown to the
        // caller.
        client.request { url(url) }
    }

    /** A POST of a JSON body to a path; the body decoded as Response, or the failure thrown. */
    suspend inline fun <reified Response> callPostFun(path: String, body: Any?): Response =
        request(path, HttpMethod.Post, body = body)
}
