/*
 * Asks the server whether the user should be prompted to rate the app and turns every outcome into
 * a ResultOf. A successful call yields Success with the returned Boolean. Coroutine cancellation
 * is rethrown, and auth failures end as FailureEmpty. Other HTTP errors are sent to Analytics and
 * end as Failure with a message built by getError, or with a fixed fallback text.
 */
package ru.renrevia.data.core.api.appreview

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.request
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.executeMessageStr
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices

/**
 * Any Throwable from the request other than cancellation is caught and turned into a ResultOf,
 * so callers see no other exception.
 */
class UserAppReviewApi : IUserAppReview {
    override suspend fun checkNeedRate(): ResultOf<Boolean> {
        return try {
            ResultOf.Success(MainHttpClient.request<Boolean>("/User/NeedRate"))
        } catch (cause: CancellationException) {
            // Cancellation must propagate to the caller; without this branch the Throwable catch
            // below would swallow it and keep a cancelled coroutine running.
            throw cause
        } catch (cause: Throwable) {
            // Branch order matters: Ktor's ClientRequestException, RedirectResponseException and
            // ServerResponseException all extend ResponseException, so they must come before the
            // generic ResponseException branch or it would catch them first.
            val errorMessage = when (cause) {
                is AuthBanException -> LordeniaServices.resourceService.mRString.errorEmpty

                is AuthResponseException -> {
                    // 401 for a guest user is expected and is not reported
                    if (cause.response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn)
                        // Returns from checkNeedRate directly, skipping the Failure built at the
                        // end, so a guest's 401 produces FailureEmpty with no message and no
                        // analytics event.
                        return ResultOf.FailureEmpty

                    // executeMessageStr is invoked on the main dispatcher; every other
                    // AuthResponseException, for example a 401 for a logged-in user or a 403,
                    // reaches this path.
                    withContext(Dispatchers.Main) {
                        executeMessageStr()
                    }
                    // Also a direct return: the caller gets FailureEmpty, not Failure, after the
                    // main-thread call.
                    return ResultOf.FailureEmpty
                }

                is ClientRequestException ->{
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to cause.response.request.url,
                            "exception message" to cause.message,
                            "exception type" to (cause.cause?:"unknown"),
                            "code" to cause.response.status.value
                        )
                    )
                    // This branch has no fallback text, so Failure carries whatever getError
                    // returns for the message.
                    getError(cause.message)
                }

                is RedirectResponseException ->{
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to cause.response.request.url,
                            "exception message" to (cause.message?:"error message is null"),
                            "exception type" to (cause.cause?:"unknown"),
                            "code" to cause.response.status.value
                        )
                    )
                    getError(cause.message) ?: "error RedirectResponseException"
                }

                is ServerResponseException ->{
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to cause.response.request.url,
                            "exception message" to (cause.message?:"error message is null"),
                            "exception type" to (cause.cause?:"unknown"),
                            "code" to cause.response.status.value
                        )
                    )
                    getError(cause.message) ?: "error ServerResponseException"
                }

                is ResponseException -> {
                    Analytics.reportEvent(
                        EVENT_TYPE.ERROR_DROPBYAPP,
                        mapOf(
                            "request" to cause.response.request.url,
                            "exception message" to (cause.message?:"error message is null"),
                            "exception type" to (cause.cause?:"unknown"),
                            "code" to cause.response.status.value
                        )
                    )
                    // ResponseException's message is nullable, so getError is only called when a
                    // message exists; otherwise the fixed text is used.
                    cause.message?.let { getError(it) } ?: "error ResponseException"
                }

                is NoTransformationFoundException ->{
                    // No analytics event is sent here; the user just sees the generic empty-error
                    // string.
                    LordeniaServices.resourceService.mRString.errorEmpty
                }


                else -> {
                    // No response exists for these errors, so the event has no request URL or
                    // status code. Any non-HTTP failure is then shown as a lost connection.
                    Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, mapOf("exception message" to (cause.message?:"error message is null"), "exception type" to (cause.cause?:"unknown")))
                    LordeniaServices.resourceService.mRString.noInternetConnection
                }
            }
            // Only the branches that do not return early reach this line.
            ResultOf.Failure(errorMessage)
        }
    }

}
