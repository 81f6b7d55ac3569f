/*
 * Implements CartApi by sending cart, promo code, order, share-link and recommendation requests
 * over MainHttpClient and wrapping each outcome in ResultOf. Most methods build the Ktor request
 * themselves. They read a session id from UserSessionId before the call, send it in the
 * user-session-id header, and store any user-session-id header the response returns before the
 * body is read. The other methods pass a path, method and body to MainHttpClient.request or
 * execute. Each hand-written catch rethrows coroutine cancellation and returns FailureEmpty for
 * AuthResponseException. It reports most other failures to Analytics as ERROR_DROPBYAPP and turns
 * the Throwable into a message string.
 */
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
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.cart.ShortCartResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.feature.core.data.model.CartResponse
import io.ktor.http.HttpStatusCode
import ru.renrevia.data.core.model.cart.body.CartUpdateRequest
import io.ktor.client.request.header
import io.ktor.client.request.put
import ru.renrevia.data.core.model.cart.body.CartPromoCodeRequest
import io.ktor.client.request.delete
import ru.renrevia.ktor.HandlerErrorExecuteMessageStr
import ru.renrevia.ktor.MainHttpClientRequestHeaders
import ru.renrevia.ktor.MainHttpClientRequestUrl
import ru.renrevia.ktor.endPath
import ru.renrevia.ktor.handleErrorMessage
import ru.renrevia.ktor.messageStrExecute
import ru.renrevia.ktor.showErrorMessage
import io.ktor.http.appendEncodedPathSegments
import ru.renrevia.data.core.model.cart.body.CartUseVitaminsRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import ru.renrevia.data.core.model.order.KtorOrderBody
import ru.renrevia.data.core.model.order.KtorPutOrderResponse
import ru.renrevia.ktor.execute
import io.ktor.util.reflect.typeInfo
import ru.renrevia.feature.core.data.model.CartProductModelResponse
import ru.renrevia.data.core.model.product.ProductResponse
import ru.renrevia.feature.core.data.model.PagedListContainerResponse

// Cart API implementation. The short cart information request sends the request,
// stores the session id from the response, reads the body, and maps any failure
// to a result with an error message and an analytics event.
class CartApiKmmImpl() : CartApi {
    override suspend fun getShortCartInfo(): ResultOf<ShortCartResponse> {
        // Failures are returned without the exception attached
        val withException = false
        // The path is added to the encoded path that BASE_URL already carries, as raw text with no
        // escaping. A base path of /v1 therefore gives /v1/Cart/ShortInfo.
        val path = "/Cart/ShortInfo"
        // This array is empty, so the forEach in the url block appends no query parameters. Any
        // pair added here would be sent as key=value.toString(), and a null value would become the
        // text "null".
        val params = arrayOf<Pair<String, Any?>>()
        val method = HttpMethod.Get
        // The type is declared nullable so the request block can skip the Content-Type header.
        // Because Json is set here, the header is sent even though the body is EmptyContent.
        val type: ContentType? = ContentType.Application.Json
        val body: Any = EmptyContent
        // The session start request reads the current id without suspending
        val sessionId = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        // Everything from sending the request to decoding the body sits inside this try. A
        // transport error, an HTTP error status and a body that fails to convert all go through
        // the same mapping below.
        try {
            val response: HttpResponse = MainHttpClient.client.request {
                // url(BASE_URL) sets the scheme, host and base path first. The url block that
                // follows edits that URL in place instead of replacing it, which is why the order
                // of these two calls matters.
                url(MainHttpClient.BASE_URL)
                url {
                    encodedPath += path
                    // Destructuring each Pair into key and value lets parameters.append receive a
                    // plain string. Ktor encodes these values when it builds the final URL.
                    params.forEach { (key, value) -> parameters.append(key, value.toString()) }
                }
                this.method = method
                // The header name must match the one read back from the response below, because
                // the value returned there replaces the stored id for later calls.
                headers { append("user-session-id", sessionId) }
                if (type != null) {
                    contentType(type)
                }
                // EmptyContent keeps this GET bodyless while the builder still has an explicit
                // body object.
                setBody(body)
            }
            // The header is read before the body, so a new session id is stored even when body
            // conversion then throws NoTransformationFoundException.
            val userSessionId = response.headers["user-session-id"]
            if (userSessionId != null) {
                UserSessionId.setSessionId(userSessionId)
            }
            // The body is read as a nullable type, so a JSON null becomes a Success holding null.
            // The unchecked cast below only changes the static type and does not check for null.
            val shortCartResponse = response.body<ShortCartResponse?>()
            @Suppress("UNCHECKED_CAST")
            return ResultOf.Success(shortCartResponse) as ResultOf<ShortCartResponse>
        } catch (e: Throwable) {
            // Catching Throwable would also catch coroutine cancellation. Rethrowing it lets a
            // cancelled caller stop here instead of getting a failure result.
            if (e is CancellationException) throw e
            // The when branches are tested top to bottom and the first match wins.
            // ClientRequestException, RedirectResponseException and ServerResponseException are
            // Ktor subtypes of ResponseException, so they must stay above the generic
            // ResponseException branch or it would take them all.
            val errorMessage = when (e) {
                is AuthBanException -> LordeniaServices.resourceService.MRString.errorEmpty
                is AuthResponseException -> {
                    // A 401 for a user who is not logged in returns FailureEmpty at once, with
                    // nothing sent to Analytics. Every other auth failure also ends in
                    // FailureEmpty after a switch to the main dispatcher, so this branch never
                    // produces a message string.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.MRString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }
                is ClientRequestException -> {
                    // Only the branches that carry a response report the request URL and the
                    // status code. The "exception type" entry holds the cause, or "unknown" when
                    // there is none; it does not hold the exception's class.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    // No fallback label follows getError here, unlike the redirect, server and
                    // generic response branches. The failure therefore carries whatever getError
                    // returns for this message.
                    getError(e.message)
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
                    // When getError yields null, a fixed English label is used instead, so a 3xx
                    // failure still ends up with a message.
                    getError(e.message) ?: "error RedirectResponseException"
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
                    // Ktor's ServerResponseException carries a 5xx response. Its code is reported
                    // above, and the message mapping falls back the same way as for redirects.
                    getError(e.message) ?: "error ServerResponseException"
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
                    // A null message skips getError entirely and goes straight to the fallback
                    // label.
                    e.message?.let { getError(it) } ?: "error ResponseException"
                }
                is NoTransformationFoundException -> LordeniaServices.resourceService.MRString.errorEmpty
                else -> {
                    // Failures without an HTTP response, such as I/O errors, end up here. There is
                    // no URL or code to report, so the event has only the message and the cause,
                    // and the user sees the no-connection string.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )
                    LordeniaServices.resourceService.MRString.noInternetConnection
                }
            }
            return if (withException) {
                ResultOf.FailureException(errorMessage, e as? Exception)
            } else {
                ResultOf.Failure(errorMessage)
            }
        }
    }

    /**
     * Fetches the cart with GET /Cart. A non-null userId is added as the userId query parameter; a
     * null one adds nothing.
     */
    override suspend fun getCart(
        userId: String?
    ): ResultOf<CartResponse> {
        // endPoint is "/Cart", so the StartSession test below is false and getSessionId() is
        // called.
        val endPoint = "/Cart"
        // The session is requested before the call, outside the error handling
        val sessionId = if (endPoint == "/User/StartSession")
            UserSessionId.sessionId
        else UserSessionId.getSessionId()

        return try {
            // The request is built inline on the shared client, so the session header handling
            // stays visible in this method rather than inside MainHttpClient.request.
            val response = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    endPath(endPoint)
                    if (userId != null) parameters.append("userId", userId)
                }
                method = HttpMethod.Get
                headers {
                    // A null session id is sent as an empty header value, so the header is present
                    // on every call from this method.
                    append("user-session-id", sessionId ?: "")
                }
                contentType(ContentType.Application.Json)
                // An explicit EmptyContent body goes with the JSON content type, the same pairing
                // used by the other GET methods here.
                setBody(EmptyContent)
            }

            // also stores a returned session id before the body is read, so the new id survives
            // even if decoding fails on the next line.
            response.headers["user-session-id"]?.also {
                UserSessionId.setSessionId(it)
            }

            // The body is decoded as a nullable type, so a JSON null becomes Success(null) rather
            // than an error.
            ResultOf.Success(value = response.body<CartResponse?>())
        } catch (exception: Throwable) {
            // The exception is rethrown so that cancelling the caller's coroutine stops here
            // rather than producing a Failure.
            if (exception is CancellationException) throw exception

            // This flag is false, so the mapped message is wrapped in Failure and the caught
            // Throwable is dropped.
            val showDefaultMessage = false

            val error = when (exception) {
                is AuthBanException -> {
                    LordeniaServices.resourceService.getMRString().errorEmpty
                }
                is AuthResponseException -> {
                    // Both the guest 401 case and every other auth failure return FailureEmpty.
                    // Only the second calls showErrorMessage on the main dispatcher first.
                    if (exception.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                        return ResultOf.FailureEmpty
                    } else {
                        withContext(Dispatchers.Main) {
                            showErrorMessage()
                        }
                        return ResultOf.FailureEmpty
                    }
                }
                is ClientRequestException -> {
                    // The event has the same shape as in getShortCartInfo: URL, message, cause and
                    // status code. The map is built first and then sent.
                    val exceptionData = mapOf(
                        "request" to exception.response.request.url,
                        "exception message" to exception.message,
                        "exception type" to (exception.cause ?: "unknown"),
                        "code" to exception.response.status.value
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    // As in the other client-error branches, getError's result is used with no
                    // fallback label.
                    getError(exception.message)
                }
                is RedirectResponseException -> {
                    val exceptionData = mapOf(
                        "request" to exception.response.request.url,
                        "exception message" to (exception.message ?: "error message is null"),
                        "exception type" to (exception.cause ?: "unknown"),
                        "code" to exception.response.status.value
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    // A null result from getError becomes "error RedirectResponseException".
                    getError(exception.message) ?: "error RedirectResponseException"
                }
                is ServerResponseException -> {
                    val exceptionData = mapOf(
                        "request" to exception.response.request.url,
                        "exception message" to (exception.message ?: "error message is null"),
                        "exception type" to (exception.cause ?: "unknown"),
                        "code" to exception.response.status.value
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    // For a 5xx response, a null from getError falls back to "error
                    // ServerResponseException".
                    getError(exception.message) ?: "error ServerResponseException"
                }
                is ResponseException -> {
                    val exceptionData = mapOf(
                        "request" to exception.response.request.url,
                        "exception message" to (exception.message ?: "error message is null"),
                        "exception type" to (exception.cause ?: "unknown"),
                        "code" to exception.response.status.value
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    // With a null message the let is skipped and the fixed label is used.
                    exception.message?.let { getError(it) } ?: "error ResponseException"
                }
                is NoTransformationFoundException -> {
                    // A body that cannot be converted to CartResponse is mapped to the empty-error
                    // string with no analytics event.
                    LordeniaServices.resourceService.getMRString().errorEmpty
                }
                else -> {
                    // This map has no "request" or "code" entries, because a Throwable outside the
                    // ResponseException family has no response to read them from.
                    val exceptionData = mapOf(
                        "exception message" to (exception.message ?: "error message is null"),
                        "exception type" to (exception.cause ?: "unknown")
                    )
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, exceptionData)
                    LordeniaServices.resourceService.getMRString().noInternetConnection
                }
            }

            if (showDefaultMessage)
                ResultOf.FailureException(error, exception as? Exception)
            else
                ResultOf.Failure(error)
        }
    }

    /**
     * Each failure is reported to analytics where useful and mapped to a message, except auth
     * failures, which return FailureEmpty.
     */
    // Sends the cart update and turns any failure into a ResultOf value.
    override suspend fun putCart(bodyRequest: CartUpdateRequest): ResultOf<CartResponse> {
        // This flag is false, so the final if always takes the Failure path.
        val isException = false
        try {
            // The result is typed CartResponse?, so Success may hold null. Any exception from the
            // call, including from its session handling, lands in the catch below.
            val response = MainHttpClient.request<CartResponse?>("/Cart", HttpMethod.Put, body = bodyRequest)
            return ResultOf.Success(response)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            // Every if branch below assigns this variable except the AuthResponseException one,
            // which returns early, so it is always set before the final return.
            var mainError: String?

            if (throwable is AuthBanException) {
                // A banned account is reported to the user only through the empty-error string.
                // Nothing is sent to Analytics.
                mainError = LordeniaServices.resourceService.mrString.errorEmpty
            } else if (throwable is AuthResponseException) {
                // HttpStatusCode.Unauthorized.value is 401, the same test the other methods write
                // as a literal.
                if (throwable.response.status.value == HttpStatusCode.Unauthorized.value && !LordeniaServices.propertyDelegates.isUserLoggedIn)  {
                    return ResultOf.FailureEmpty
                } else {
                    val messageStr = withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mrString.errorEmpty
                    }
                    // Whichever side of the 401 test runs, the caller gets FailureEmpty and no
                    // message.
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
                // mainError is a String?, so getError's result is stored here with no fallback.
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

                // A 3xx error with no usable message becomes "error RedirectResponseException".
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

                // A 5xx error with no usable message becomes "error ServerResponseException".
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
                // A null message and a null getError result both end at "error ResponseException".
                // The inner elvis covers the null result, and the outer one covers the null
                // message.
                mainError = throwable.message?.let {
                    getError(it) ?: "error ResponseException"
                } ?: "error ResponseException"
            } else if (throwable is NoTransformationFoundException) {
                mainError = LordeniaServices.resourceService.mrString.errorEmpty
            } else {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "exception message" to (throwable.message ?: "error message is null"),
                        "exception type" to (throwable.cause ?: "unknown")
                    )
                )
                // Non-HTTP failures such as I/O errors are reported without a URL or code and
                // mapped to the no-connection string.
                mainError = LordeniaServices.resourceService.mrString.noInternetConnection
            }

            if (isException) {
                return ResultOf.FailureException(mainError, throwable as? Exception)
            } else {
                return ResultOf.Failure(mainError)
            }
        }
    }

    /**
     * Sends PUT /Cart/PromoCode with the request as JSON. Unlike the other hand-built requests
     * here, it reads the session id without the StartSession check.
     */
    override suspend fun putCartPromoCode(bodyRequest: CartPromoCodeRequest): ResultOf<CartResponse> {
        val rethrowExceptions = false
        // The id is read before the try, so a failure while getting it propagates to the caller
        // instead of becoming a ResultOf failure.
        val sessionId =  UserSessionId.getSessionId()
        return try {
            val client = MainHttpClient.client
            // client.put fixes the method to PUT, so no method is set inside the builder.
            val response = client.put {
                url(MainHttpClient.BASE_URL)
                // With a base path of /v1, the request goes to /v1/Cart/PromoCode.
                url { encodedPath += "/Cart/PromoCode" }
                headers { header("user-session-id", sessionId) }
                contentType(ContentType.Application.Json)
                setBody<Any>(bodyRequest ?: EmptyContent)
            }

            // The returned session id is stored before the body is read, as in the other
            // hand-built requests.
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            val cartResponse = response.body<CartResponse?>()
            // CartResponse? allows Success to hold null when the server returns a JSON null.
            ResultOf.Success(cartResponse)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e

            // Branch order follows the same rule as elsewhere: specific Ktor response types come
            // first and the generic ResponseException comes after them.
            val errorMsg = when (e) {
                is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // The status code decides between the two returns, but both give FailureEmpty.
                    // The guest 401 case simply returns sooner.
                    val code = e.response.status.value
                    if(code == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn()){
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                    }
                    return ResultOf.FailureEmpty
                }
                is ClientRequestException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        )
                    )
                    // Here getError is called as an extension on the message, and the client-error
                    // branch again has no fallback label.
                    e.message.getError()
                }
                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        )
                    )
                    e.message.getError()
                        ?: "error RedirectResponseException"
                }
                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        )
                    )
                    e.message.getError()
                        ?: "error ServerResponseException"
                }
                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value,
                        )
                    )
                    // The safe call makes a null message skip getError, so the elvis supplies
                    // "error ResponseException".
                    e.message?.getError()
                        ?: "error ResponseException"
                }
                is NoTransformationFoundException -> {
                    // A body that cannot be decoded is not reported to Analytics; it becomes the
                    // empty-error string.
                    LordeniaServices.resourceService.mRString.errorEmpty
                }
                else -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                        )
                    )
                    // Any remaining Throwable is shown as a lost connection after an analytics
                    // event without URL or code.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            // rethrowExceptions is false, so the caught Throwable is never rethrown or attached
            // and the else branch always runs.
            if (rethrowExceptions) {
                ResultOf.FailureException(errorMsg, e as? Exception)
            } else {
                ResultOf.Failure(errorMsg)
            }
        }
    }

    // deleteCartPromoCode sends a delete request for a promo code
    // and turns any failure into a ResultOf value.
    override suspend fun deleteCartPromoCode(promoCode: String): ResultOf<CartResponse> {
        val withException = false
        // This is the same endpoint as putCartPromoCode, told apart by the DELETE method. The code
        // to remove travels as a query parameter, not in the body.
        val endpoint = "/Cart/PromoCode"
        // The session start request reads the stored id without suspending
        val sessionId = if (endpoint == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            // endpoint is "/Cart/PromoCode", so this branch is the one that runs.
            UserSessionId.getSessionId()
        }
        return try {
            // delete fixes the HTTP method. The lambda is passed in parentheses, which is
            // equivalent to the trailing-lambda form used elsewhere.
            MainHttpClient.client.delete({
                url(MainHttpClient.BASE_URL)
                // The second url call applies what MainHttpClientRequestUrl builds from the
                // endpoint and the promoCode pair onto the URL that BASE_URL set up.
                url(MainHttpClientRequestUrl(endpoint, arrayOf("promoCode" to promoCode)))
                // The session header is built by MainHttpClientRequestHeaders from the id read
                // above, instead of an inline headers block.
                headers(MainHttpClientRequestHeaders(sessionId))
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }).apply {
                headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            }.body<CartResponse?>().let {
                ResultOf.Success(it)
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // This one fallback is shared by every analytics "exception message" entry in this
            // catch when the Throwable has no message.
            val defaultMessage = "error message is null"
            // The when is an expression whose string result flows into the trailing let. The auth
            // branch returns from the whole function before that let runs.
            when (e) {
                is AuthBanException ->
                    LordeniaServices.resourceService.mRString.errorEmpty
                is AuthResponseException -> {
                    // Only a 401 for a user who is not logged in skips the main-dispatcher step;
                    // both paths still return FailureEmpty.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        return ResultOf.FailureEmpty
                    } else {
                        withContext(
                            Dispatchers.Main, HandlerErrorExecuteMessageStr(
                                null
                            )
                        )
                        return ResultOf.FailureEmpty
                    }
                }
                is ClientRequestException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    // getError's result is passed on unchanged, with no fallback label for client
                    // errors.
                    e.message.getError()
                }
                is RedirectResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: defaultMessage),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    e.message.getError() ?: "error RedirectResponseException"
                }
                is ServerResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: defaultMessage),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    e.message.getError() ?: "error ServerResponseException"
                }
                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: defaultMessage),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    e.message?.getError() ?: "error ResponseException"
                }
                is NoTransformationFoundException ->
                    LordeniaServices.resourceService.mRString.errorEmpty
                else -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                            "exception message" to (e.message ?: defaultMessage),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )
                    // The no-connection string is the fallback for anything that is neither an
                    // auth, a Ktor response nor a decoding failure.
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }.let {
                // withException is false, so the let always yields Failure with the mapped string.
                if (withException) {
                    ResultOf.FailureException(it, e as? Exception)
                } else {
                    ResultOf.Failure(it)
                }
            }
        }
    }

    // putCartUseVitamins sends the request, reads the response and maps
    // any failure to a result.
override suspend fun putCartUseVitamins(bodyRequest: CartUseVitaminsRequest):ResultOf<CartResponse> {
        val path = "/Cart/UseVitamins"
        // the session id is fetched before the request; failures here are not mapped
        val header = if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()
        return try {
            val response =
                MainHttpClient.client.request {
                    url(MainHttpClient.BASE_URL)
                    url {
                        // appendEncodedPathSegments adds the path as already encoded segments to
                        // the base path instead of concatenating raw text.
                        appendEncodedPathSegments(path)
                    }
                    method = HttpMethod.Put
                    headers {
                        // The header is added only when an id exists. A null id sends no
                        // user-session-id header at all, whereas getCart sends an empty value.
                        header?.let { append("user-session-id", it) }
                    }
                    contentType(ContentType.Application.Json)
                    // setBody with the Any type argument serializes bodyRequest as JSON under the
                    // content type set above.
                    setBody<Any>(bodyRequest)
                }
            // the server may hand out a new session id
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            // A null body makes the cast to non-null CartResponse throw. The final catch handles
            // that and reports it as a lost connection.
            val data = response.body<CartResponse?>() as CartResponse
            ResultOf.Success(data)
        } catch (e: AuthBanException) {
             ResultOf.Failure(LordeniaServices.resourceService.getMRString().errorEmpty)
        } catch (e: AuthResponseException) {
            // Only a 401 for a logged-out user skips messageStrExecute. A 401 for a logged-in user
            // and every other auth status run it on the main dispatcher before FailureEmpty.
            if (e.response.status.value == 401) {
                if (!LordeniaServices.propertyDelegates.isUserLoggedIn()) {
                    // пользователь разлогинился
                    return ResultOf.FailureEmpty
                }
            }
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
            // Each catch returns its own Failure directly, because this method has no shared
            // result variable or withException flag.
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
            // A body that the client cannot convert becomes the empty-error string, with no
            // analytics event.
            ResultOf.Failure(LordeniaServices.resourceService.getMRString().errorEmpty)
        } catch (e: Throwable) {
            // Cancellation that reaches this catch is rethrown rather than mapped to a Failure.
            if (e is CancellationException) throw e
            Analytics.reportEvent(
                EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                    "exception message" to (e.message ?: "error message is null"),
                    "exception type" to (e.cause ?: "unknown"),
                )
            )
            // Every other failure, including the cast failure from a null body, ends here as the
            // no-connection string.
            ResultOf.Failure(
                LordeniaServices.resourceService.getMRString().noInternetConnection
            )
        }
    }

    override suspend fun createOrder(body: KtorOrderBody): ResultOf<KtorPutOrderResponse> {
        // идентификатор сессии для заголовка запроса
        val sessionId = if ("/Order" == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            // "/Order" never equals "/User/StartSession", so this branch always supplies the
            // header value.
            UserSessionId.getSessionId()
        }
        return try {
            // The request is built as a standalone HttpRequestBuilder and paired with the shared
            // client in an HttpStatement. execute() sends it, and run then works on the returned
            // response as its receiver.
            HttpStatement(
                HttpRequestBuilder().apply {
                    url(MainHttpClient.BASE_URL)
                    url {
                        // The order is created with PUT /Order, appended to the base path the same
                        // way as the cart paths.
                        encodedPath += "/Order"
                    }
                    method = HttpMethod.Put
                    headers {
                        append("user-session-id", sessionId)
                    }
                    contentType(ContentType.Application.Json)
                    // The order body is serialized as JSON under the content type set on the line
                    // above.
                    setBody<Any>(body)
                },
                MainHttpClient.client
            ).execute().run {
                // The session id from the response is stored before the body is decoded, so it is
                // kept even if decoding then fails.
                headers["user-session-id"]?.let {
                    UserSessionId.setSessionId(it)
                }
                // The body type here is non-null, unlike most methods in this class. A body that
                // cannot be converted raises NoTransformationFoundException and lands in the
                // catch.
                ResultOf.Success(call.body<KtorPutOrderResponse>())
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // This when has no subject, so it uses explicit is checks. The first true condition
            // wins, and specific Ktor types sit above ResponseException. There is no flag: every
            // mapped error goes into FailureException with the Throwable, and `as? Exception`
            // turns an Error into null there.
            val error = when {
                e is AuthBanException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }
                e is AuthResponseException -> {
                    // A guest's 401 returns FailureEmpty before the main-dispatcher switch. Any
                    // other auth failure returns it after the switch.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                e is ClientRequestException -> {

                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )

                    // The client-error message is getError's result with no fallback, as in the
                    // other methods.
                    e.message.getError()
                }

                e is RedirectResponseException -> {

                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )

                    e.message.getError() ?: "error RedirectResponseException"

                }

                e is ServerResponseException -> {

                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )

                    e.message.getError() ?: "error ServerResponseException"

                }

                e is ResponseException -> {

                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )

                    (e.message)?.getError() ?: "error ResponseException"

                }

                e is NoTransformationFoundException -> {
                    LordeniaServices.resourceService.mRString.errorEmpty
                }

                else -> {

                    // Failures without a response are reported with only the message and the
                    // cause.
                    Analytics.reportEvent(
                        event = EVENT_TYPE.ERROR_DROPBYAPP,
                        params = mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )

                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }

            // возвращаем ошибку вместе с исключением
            ResultOf.FailureException(error, e as? Exception)
        }
    }

    // Sends a DELETE request that empties the cart and maps any failure to a result.
    override suspend fun clearCart(): ResultOf<Unit> {
        // urlRequest is "/Cart", so the id comes from getSessionId(). GET /Cart reads this same
        // path, but here the method is DELETE.
        val urlRequest = "/Cart"
        val sessionId = if (urlRequest == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            UserSessionId.getSessionId()
        }

        return try {
            val response = MainHttpClient.client.request {
                url(MainHttpClient.BASE_URL)
                url {
                    encodedPath += urlRequest
                }
                this.method = HttpMethod.Delete
                headers {
                    // sessionId?.let skips the header when no id exists, so no empty value is
                    // sent.
                    sessionId?.let { append("user-session-id", it) }
                }
                contentType(ContentType.Application.Json)
                setBody(EmptyContent)
            }
            // A new session id is kept even when the response carries no useful body.
            val newSessionId = response.headers["user-session-id"]
            if (newSessionId != null) {
                UserSessionId.setSessionId(newSessionId)
            }
            // The body is requested as Unit, so Success carries no payload. Only whether the call
            // and the body read completed decides the result.
            val result: Unit = response.body()
            ResultOf.Success(result)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // Failure is built directly from the when result, with no FailureException path. The
            // auth branch returns FailureEmpty from inside this argument, before Failure is built.
            return ResultOf.Failure(
                when (e) {
                    is AuthBanException -> {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }

                    is AuthResponseException -> {
                        // A logged-out user's 401 returns at once; other auth failures return
                        // FailureEmpty after the main-dispatcher step.
                        if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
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
                                "request" to e.response.request.url,
                                "exception message" to e.message,
                                "exception type" to (e.cause ?: "unknown"),
                                "code" to e.response.status.value
                            )
                        )
                        getError(
                            e.message
                        )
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
                        // A null result from getError falls back to the redirect label.
                        getError(e.message) ?: "error RedirectResponseException"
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
                        getError(e.message) ?: "error ServerResponseException"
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
                        e.message?.let { getError(it) } ?: "error ResponseException"
                    }

                    is NoTransformationFoundException -> {
                        LordeniaServices.resourceService.mRString.errorEmpty
                    }

                    else -> {
                        Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                "exception message" to (e.message ?: "error message is null"),
                                "exception type" to (e.cause ?: "unknown")
                            )
                        )
                        // Anything without a response, such as an I/O error, maps to the
                        // no-connection string.
                        LordeniaServices.resourceService.mRString.noInternetConnection
                    }
                }
            )
        }
    }

    // Errors are reported to analytics and mapped to a plain failure result.
    override suspend fun generateShareCartLink(): ResultOf<String> = execute(false) {
        // Sends POST /Cart/Share with no body or query parameters and reads the response as a
        // String. The surrounding execute(false) call turns that into the ResultOf.
        MainHttpClient.request<String>("/Cart/Share", method = HttpMethod.Post)
    }

    // Loads a shared cart by its link key; errors are mapped to ResultOf failures.
    override suspend fun loadShareCartByLink(key: String): ResultOf<List<CartProductModelResponse>> {
        val withException = false
        // The path is shared with generateShareCartLink; this method differs by using GET and
        // sending key as a query parameter.
        val endPoint = "/Cart/Share"
        val requestMethod = HttpMethod.Get
        // parameters.append receives the raw key, and Ktor encodes it when the URL is built, so
        // reserved characters in the key are escaped.
        val queryParams = arrayOf("key" to key)
        // The type is nullable but always set here, so the Content-Type branch in the builder
        // always runs.
        val type: ContentType? = ContentType.Application.Json
        // Starting a session must not wait for the stored session id.
        val sessionId = if (endPoint == "/User/StartSession") {
            UserSessionId.sessionId
        } else {
            UserSessionId.getSessionId()
        }
        return try {
            // The builder exists apart from the client until HttpStatement binds it to
            // MainHttpClient.client on the execute line.
            val builder = HttpRequestBuilder().apply {
                url(MainHttpClient.BASE_URL)
                url {
                    encodedPath += endPoint
                    queryParams.forEach { (name, value) -> parameters.append(name, value) }
                }
                method = requestMethod
                // The id is appended as is; unlike clearCart there is no null check around it.
                headers { append("user-session-id", sessionId) }
                if (type != null) {
                    contentType(type)
                }
                setBody(EmptyContent)
            }
            val response = HttpStatement(builder, MainHttpClient.client).execute()
            // The server may hand out a new session id with any response.
            response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
            // bodyNullable with the typeInfo of a nullable list turns a JSON null into null. The
            // cast on the next line then throws inside the try and ends in the generic branch as a
            // no-connection message.
            val data = response.call.bodyNullable(typeInfo<List<CartProductModelResponse>?>())
            ResultOf.Success(data as List<CartProductModelResponse>)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val errorMessage = when (e) {
                is AuthBanException -> LordeniaServices.resourceService.MRString.errorEmpty
                is AuthResponseException -> {
                    // A 401 while logged out returns without a message; other auth failures still
                    // return FailureEmpty, after a main-dispatcher switch.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        e.message
                    }
                    return ResultOf.FailureEmpty
                }
                is ClientRequestException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    getError(e.message)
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
                    getError(e.message) ?: "error RedirectResponseException"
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
                    getError(e.message) ?: "error ServerResponseException"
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
                    // This explicit if gives the same result as the let-and-elvis form elsewhere:
                    // a null message and a null getError result both give the fallback label.
                    val message = e.message
                    if (message != null) {
                        getError(message) ?: "error ResponseException"
                    } else {
                        "error ResponseException"
                    }
                }
                is NoTransformationFoundException -> LordeniaServices.resourceService.MRString.errorEmpty
                else -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )
                    LordeniaServices.resourceService.MRString.noInternetConnection
                }
            }
            // withException is false, so this if always returns Failure with the mapped message.
            if (withException) {
                ResultOf.FailureException(errorMessage, e as? Exception)
            } else {
                ResultOf.Failure(errorMessage)
            }
        }
    }

    // loadTopRecommendedProducts sends the top recommendation request, reads the
    // product list, and maps any failure to a result with an error message.
    override suspend fun loadTopRecommendedProducts(): ResultOf<List<ProductResponse>> = try {
        // Success wraps the list that MainHttpClient.request returns for GET
        // /Recommendation/ByCartTop. Any throw skips Success and goes to the catch.
        ResultOf.Success(
            MainHttpClient.request<List<ProductResponse>>("/Recommendation/ByCartTop", HttpMethod.Get)
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        val errorMessage = when (e) {
            is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty
            is AuthResponseException -> {
                // handleErrorMessage runs on the main dispatcher only for auth failures that are
                // not a guest's 401. Both paths return FailureEmpty.
                if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) return ResultOf.FailureEmpty
                else {
                    withContext(Dispatchers.Main) {
                        handleErrorMessage()
                    }
                    return ResultOf.FailureEmpty
                }
            }

            is ClientRequestException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to e.response.request.url,
                        "exception message" to e.message,
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                // Client errors take getError's result without a fallback label.
                e.message.getError()
            }

            is RedirectResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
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
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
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
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "request" to e.response.request.url,
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown"),
                        "code" to e.response.status.value
                    )
                )
                e.message?.getError() ?: "error ResponseException"
            }

            is NoTransformationFoundException -> {
                LordeniaServices.resourceService.mRString.errorEmpty
            }

            else -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP, mapOf(
                        "exception message" to (e.message ?: "error message is null"),
                        "exception type" to (e.cause ?: "unknown")
                    )
                )
                // Failures without a response are shown as a lost connection.
                LordeniaServices.resourceService.mRString.noInternetConnection
            }
        }
        // This is always a plain Failure: the method has no withException flag and never attaches
        // the Throwable.
        ResultOf.Failure(errorMessage)
    }

    /**
     * Fetches one page of recently viewed products; the caller gets a ResultOf unless the call is
     * cancelled, because every other Throwable is caught and mapped here.
     */
    override suspend fun loadRecentlyViewedProducts(page: Int, pageSize: Int): ResultOf<PagedListContainerResponse> {
        return try {
            // The spread operator passes the two pairs as separate vararg arguments. For example,
            // page 2 and pageSize 20 are converted to the strings "2" and "20".
            val response = MainHttpClient.request<PagedListContainerResponse?>(
                    "/Search/LastViewed",
                    HttpMethod.Get,
                    *arrayOf(
                            "page" to page.toString(),
                            "pageSize" to pageSize.toString()
                    )
            )
            // The type argument is nullable, so Success may hold null.
            ResultOf.Success(response)
        } catch (exception: Throwable) {
            if (exception is CancellationException) throw exception
            // This catch handles every failure of the call, so the caller only ever sees Success,
            // Failure or FailureEmpty.
            val error = when (exception) {
                is AuthBanException -> LordeniaServices.resourceService.getMRString().errorEmpty
                is AuthResponseException -> {
                    // An unauthorized response for a guest user is not reported
                    if (exception.response.status.value == 401 && LordeniaServices.propertyDelegates.isUserLoggedIn()
                            .not()
                    ) {
                        return ResultOf.FailureEmpty
                    }
                    withContext(Dispatchers.Main) {
                        LordeniaServices.resourceService.getMRString().errorEmpty
                    }
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException -> kotlin.run {
                    // kotlin.run only groups the report and the getError call into one expression;
                    // its value is the getError result.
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
                    // The elvis after the run block applies to getError's result, so a null there
                    // becomes "error RedirectResponseException".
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
                    // The same pattern applies to 5xx responses: a null getError result inside run
                    // falls back to "error ServerResponseException".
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

                    // A null message makes the let, and so the run block, return null, which the
                    // elvis below turns into the fallback label.
                    exception.message?.let { getError(it) }
                } ?: "error ResponseException"

                is NoTransformationFoundException -> LordeniaServices.resourceService.getMRString().errorEmpty

                else -> {
                    Analytics.reportEvent(
                            EVENT_TYPE.ERROR_DROPBYAPP,
                            mapOf(
                                    "exception message" to (exception.message
                                            ?: "error message is null"),
                                    "exception type" to (exception.cause ?: "unknown")
                            )
                    )
                    // A Throwable with no response maps to the no-connection string.
                    LordeniaServices.resourceService.getMRString().noInternetConnection
                }
            }
            // This is always a plain Failure; the Throwable is not kept.
            ResultOf.Failure(error)
        }
    }

    override suspend fun loadRecommendedProducts(page: Int, pageSize: Int): ResultOf<PagedListContainerResponse> {
        // execute with no argument wraps the request, here a GET to /Recommendation/ByCart.
        val url = "/Recommendation/ByCart"
        return execute {
            // Unlike loadRecentlyViewedProducts, the type argument here is non-null
            // PagedListContainerResponse. The page and pageSize pairs are passed as plain vararg
            // arguments with no spread.
            MainHttpClient.request<PagedListContainerResponse>(
                url,
                HttpMethod.Get,
                "page" to page.toString(),
                "pageSize" to pageSize.toString()
            )
        }
    }
}
