package ru.renrevia.data.core.api.autodest

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.autodest.AddAutoDestReviewRequest
import ru.renrevia.data.core.model.autodest.EditAutoDestReviewRequest
import ru.renrevia.feature.core.data.model.EditReviewResponse
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.executeMessage
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Implements AutoDestReviewApi over the shared MainHttpClient. Each of the three calls sends the
 * stored session id, stores any session id the server sends back, and turns every non-cancellation
 * failure into a ResultOf, so callers get no exception from the request itself. The class holds no
 * state of its own.
 */
class AutoDestReviewApiKmm: AutoDestReviewApi {
    /**
     * Sends the new review as a JSON PUT to the Review route and returns the raw response body
     * text as the success value.
     */
    override suspend fun saveReview(body: AddAutoDestReviewRequest): ResultOf<String> {
        // Obtained before the try: a failure here is not turned into a ResultOf
        val sessionId = UserSessionId.getSessionId()
        return try {
            // The request starts from BASE_URL. The url block adds the route path to it, and the
            // headers block attaches the session id read above.
            MainHttpClient.client.request(MainHttpClient.BASE_URL) {
                url {
                    appendEncodedPathSegments("/AutoDest/Review")
                }
                method = HttpMethod.Put
                headers {
                    append("user-session-id", sessionId)
                }
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
            }.let { clientResponse ->
                val login = clientResponse.headers["user-session-id"]
                // The server may replace the session. When the response carries a user-session-id
                // header, that value replaces the stored id; with no header, the stored id is
                // kept. This runs before the body is read, so a later body() failure still leaves
                // the new id stored.
                if (login != null) {
                    UserSessionId.setSessionId(login)
                }
                // Reads the whole response as text with no parsing, so whatever body the server
                // returns becomes the Success value.
                val result = clientResponse.body<String>()
                ResultOf.Success(result)
            }
        } catch (e: Throwable) {
            // Catching Throwable would also catch coroutine cancellation. Rethrowing it first lets
            // the cancel reach the caller instead of coming back as a Failure.
            if (e is CancellationException) throw e
            // when takes the first branch whose type matches. In Ktor, ClientRequestException,
            // RedirectResponseException and ServerResponseException all extend ResponseException,
            // so the generic ResponseException branch must stay after them or it would take their
            // cases.
            when (e) {
                is AuthBanException -> {
                    // A ban ends the call with the errorEmpty resource string and sends no
                    // analytics report.
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.errorEmpty)
                }

                is AuthResponseException -> {
                    // Example: a 401 while the user is not logged in returns FailureEmpty quietly.
                    // A 401 for a logged-in user, or any other status carried by this exception,
                    // first runs executeMessage. Both paths give the caller the same FailureEmpty.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        ResultOf.FailureEmpty
                    } else {
                        // executeMessage runs on the Main dispatcher, and this call suspends until
                        // it finishes before returning.
                        withContext(Dispatchers.Main){
                            executeMessage()
                        }
                        ResultOf.FailureEmpty
                    }
                }

                is ClientRequestException -> {
                    // Each HTTP-status branch reports the same four keys: the request URL, the
                    // message, the cause (or "unknown" when there is none) and the numeric status
                    // code.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    // The exception message goes through getError as it is, and its result becomes
                    // the failure message with no fallback text, unlike the branches below.
                    ResultOf.Failure(e.message.getError())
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
                    // If getError gives null, the fallback string naming the exception class
                    // becomes the failure message.
                    ResultOf.Failure(
                        e.message.getError() ?: "error RedirectResponseException"
                    )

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
                    // Server-side status codes reach this branch. The report and the fallback work
                    // as in the redirect branch above.
                    ResultOf.Failure(
                        e.message.getError() ?: "error ServerResponseException"
                    )

                }

                is ResponseException -> {
                    // Only ResponseException subtypes not matched above arrive here, because the
                    // three more specific types come first.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    // The message is read with a safe call here, so a null message also falls
                    // through to the fallback text.
                    ResultOf.Failure(
                        e.message?.getError() ?: "error ResponseException"
                    )

                }

                is NoTransformationFoundException -> {
//                Написать handle ошибок для Streem?
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.errorEmpty)
                }

                else -> {
                    // Every other Throwable lands here. The report has no URL or status code,
                    // because these exceptions carry no response.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )

                    // Whatever the kind of error, this branch gives the caller the
                    // noInternetConnection resource string.
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.noInternetConnection)
                }
            }
        }
    }

    /**
     * Deletes a review by id with an HTTP DELETE. The id travels as the reviewId query parameter,
     * not in the body, and success carries Unit.
     */
    override suspend fun deleteReview(reviewId: String): ResultOf<Unit> {
        // Obtained before the try: a failure here is not turned into a ResultOf
        val sessionId = UserSessionId.getSessionId()
        return try {
            MainHttpClient.client.request(MainHttpClient.BASE_URL) {
                this.url {
                    appendEncodedPathSegments("/AutoDest/Review")
                    // parameters.append takes the raw value and the URL builder encodes it, so an
                    // id with reserved characters is still sent as one parameter value.
                    parameters.append("reviewId", reviewId)
                }
                // Uses the same route as saveReview; the DELETE method is what tells the two
                // requests apart.
                method = HttpMethod.Delete
                headers {
                    append("user-session-id", sessionId)
                }
                contentType(ContentType.Application.Json)
                // The body is explicitly empty even though a JSON content type is declared.
                setBody(EmptyContent)
            }.let { clientResponse ->
                val login = clientResponse.headers["user-session-id"]
                // The session-id refresh works as in saveReview and runs before the body is read.
                if (login != null) {
                    UserSessionId.setSessionId(login)
                }
                // Success holds Unit; the response content is not passed back to the caller.
                val result = clientResponse.body<Unit>()
                ResultOf.Success(result)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown before any branch can map it, the same as in saveReview.
            if (e is CancellationException) throw e
            when (e) {
                is AuthBanException -> {
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.errorEmpty)
                }

                is AuthResponseException -> {
                    // The error mapping from here down matches saveReview. Only the result type
                    // differs, and no Failure path carries any part of the response body except
                    // through the exception message.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        ResultOf.FailureEmpty
                    } else {
                        withContext(Dispatchers.Main){
                            executeMessage()
                        }
                        ResultOf.FailureEmpty
                    }
                }

                is ClientRequestException -> {
                    // Reports the request URL, which includes the reviewId query parameter, along
                    // with the status code.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to e.response.request.url,
                            "exception message" to e.message,
                            "exception type" to (e.cause ?: "unknown"),
                            "code" to e.response.status.value
                        )
                    )
                    ResultOf.Failure(e.message.getError())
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
                    ResultOf.Failure(
                        e.message.getError() ?: "error RedirectResponseException"
                    )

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
                    ResultOf.Failure(
                        e.message.getError() ?: "error ServerResponseException"
                    )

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
                    ResultOf.Failure(
                        e.message?.getError() ?: "error ResponseException"
                    )

                }

                is NoTransformationFoundException -> {
//                Написать handle ошибок для Streem?
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.errorEmpty)
                }

                else -> {
                    // Reached by any Throwable not matched above, including errors raised before a
                    // response exists.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )

                    // The caller cannot tell this case apart from a real connectivity loss,
                    // because every unmatched error returns the same string.
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.noInternetConnection)
                }
            }
        }
    }

    /**
     * Sends the edited review as a JSON PUT to the EditReview route and decodes the response into
     * an EditReviewResponse.
     */
    override suspend fun editReview(body: EditAutoDestReviewRequest): ResultOf<EditReviewResponse> {
        // Obtained before the try: a failure here is not turned into a ResultOf
        val sessionId = UserSessionId.getSessionId()
        return try {
            MainHttpClient.client.request(MainHttpClient.BASE_URL) {
                url {
                    // This route differs from the one saveReview uses, although both send a PUT
                    // with a JSON body.
                    appendEncodedPathSegments("/AutoDest/EditReview")
                }
                method = HttpMethod.Put
                headers {
                    append("user-session-id", sessionId)
                }
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
            }.let { clientResponse ->
                val login = clientResponse.headers["user-session-id"]
                if (login != null) {
                    // The session-id refresh happens before decoding, so a response that fails to
                    // decode still updates the stored id.
                    UserSessionId.setSessionId(login)
                }
                // Decoding happens here. If the client has no converter that can produce an
                // EditReviewResponse from this response, Ktor throws
                // NoTransformationFoundException, which the errorEmpty branch below maps. Other
                // decoding errors go to the else branch unless they match an earlier type.
                val result = clientResponse.body<EditReviewResponse>()
                ResultOf.Success(result)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown first here too, so a cancelled edit does not turn into a
            // Failure.
            if (e is CancellationException) throw e
            when (e) {
                is AuthBanException -> {
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.errorEmpty)
                }

                is AuthResponseException -> {
                    // Whether the user is logged in is read at the moment the error is handled,
                    // not when the request was sent.
                    if (e.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                        ResultOf.FailureEmpty
                    } else {
                        withContext(Dispatchers.Main){
                            executeMessage()
                        }
                        ResultOf.FailureEmpty
                    }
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
                    // The failure message comes from the server's error text through getError, the
                    // same as in the other two calls.
                    ResultOf.Failure(e.message.getError())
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
                    ResultOf.Failure(
                        e.message.getError() ?: "error RedirectResponseException"
                    )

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
                    ResultOf.Failure(
                        e.message.getError() ?: "error ServerResponseException"
                    )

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
                    // Falls back to the fixed text only when the message is null or getError gives
                    // null.
                    ResultOf.Failure(
                        e.message?.getError() ?: "error ResponseException"
                    )

                }

                is NoTransformationFoundException -> {
//                Написать handle ошибок для Streem?
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.errorEmpty)
                }

                else -> {
                    // No request or code keys here, so reports from this branch can't be matched
                    // to the EditReview route by URL.
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "exception message" to (e.message ?: "error message is null"),
                            "exception type" to (e.cause ?: "unknown")
                        )
                    )

                    // Unmatched errors while editing return the same noInternetConnection string
                    // as in the other two calls.
                    ResultOf.Failure(LordeniaServices.resourceService.mRString.noInternetConnection)
                }
            }
        }
    }

}
