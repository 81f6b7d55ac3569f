/*
 * Implements the authorization API on top of the shared HTTP client. It requests an SMS code,
 * submits the code together with the phone number and the consent and referral values, and stores
 * the token and logged-in flag through an injected preference manager. Both network calls wrap a
 * decoded response in ResultOf.Success and send anything thrown to one private handler. That
 * handler turns the exception type into a user-facing string or an empty failure, and reports HTTP
 * and unrecognised errors to analytics.
 */
package ru.renrevia.data.auth.api

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.data.core.model.AuthAuthBody
import ru.renrevia.data.core.model.AuthAuthResponse
import ru.renrevia.data.core.model.AuthCodeBody
import ru.renrevia.data.core.model.AuthCodeResponse
import ru.renrevia.di.Inject
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.getError
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

internal class AuthorizationApiKmmIml : AuthorizationApi {
    /**
     * Resolved once from DI when the instance is created and used only by the two storage methods
     * below.
     */
    private val sharedPreferenceManager : SharedPreferenceManager = Inject.di.instance()

    /**
     * The branches are tried in order, and the Ktor subclasses (client, redirect, server) must
     * stay above ResponseException, which they extend; otherwise they would never be reached.
     * isException only decides whether the failure also carries the exception.
     */
    private suspend fun <T>handleError(e: Throwable, isException : Boolean): ResultOf<T> {
        // Rethrown so that coroutine cancellation still propagates instead of turning into an
        // ordinary failure result.
        if (e is CancellationException) throw e
        val error = when (e) {
            is AuthBanException -> {
                LordeniaServices.resourceService.mRString.errorEmpty
            }
            is AuthResponseException -> {
                // a guest user getting 401 ends without any message
                if(e.response.status == HttpStatusCode.Unauthorized && !LordeniaServices.propertyDelegates.isUserLoggedIn){
                    // This branch returns directly, skipping the final isException choice, so it
                    // never yields Failure or FailureException.
                    return ResultOf.FailureEmpty
                }else{
                    // The toast is switched onto the main dispatcher because this handler runs in
                    // whatever context the caller used.
                    withContext(Dispatchers.Main) { LordeniaServices.viewAction.showToastEmpty() }
                    return ResultOf.FailureEmpty
                }
            }
            is ClientRequestException -> {

                // Analytics receives the request URL, the message, the cause or "unknown", and the
                // numeric status code.
                val map = mapOf("request" to e.response.request.url, "exception message" to e.message, "exception type" to (e.cause ?: "unknown"), "code" to e.response.status.value)
                Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, map)

                getError(e.message)
            }
            is RedirectResponseException -> {
                val map = mapOf("request" to e.response.request.url, "exception message" to (e.message ?: "error message is null"), "exception type" to (e.cause ?: "unknown"), "code" to e.response.status.value)
                Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, map)

                 getError(e.message) ?: "error RedirectResponseException"
            }
            is ServerResponseException -> {
                val map = mapOf("request" to e.response.request.url, "exception message" to (e.message ?: "error message is null"), "exception type" to (e.cause ?: "unknown"), "code" to e.response.status.value)
                Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, map)

                getError(e.message) ?: "error ServerResponseException"
            }
            is ResponseException -> {
                val map = mapOf("request" to e.response.request.url, "exception message" to (e.message ?: "error message is null"), "exception type" to (e.cause ?: "unknown"), "code" to e.response.status.value)
                Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, map)

                // The null check happens before getError, so a missing message and a null getError
                // result both fall back to the fixed string.
                e.message?.let { getError(it) } ?: "error ResponseException"
            }
            is NoTransformationFoundException -> {
                LordeniaServices.resourceService.mRString.errorEmpty
            }
            else -> {
                val map = mapOf("exception message" to (e.message ?: "error message is null"), "exception type" to (e.cause ?: "unknown"))
                Analytics.reportEvent(EVENT_TYPE.ERROR_DROPBYAPP, map)

                // Any throwable not matched above is reported and shown to the user as a missing
                // internet connection.
                LordeniaServices.resourceService.mRString.noInternetConnection
            }
        }

        return if (isException) {
            // The safe cast yields null for a Throwable that is not an Exception, such as an
            // Error.
            ResultOf.FailureException(error, e.let { it as? Exception })
        } else {
            ResultOf.Failure(error)
        }
    }
    override suspend fun sendSms(phone: String): ResultOf<AuthCodeResponse> {
        return try {
            // This call passes true to the handler, so its failures carry the exception;
            // sendPassword passes false.
            ResultOf.Success(MainHttpClient.callPostFun("/Auth/Auth_Code",AuthCodeBody(phone)))
        } catch (e: Throwable) {
            handleError(e,true)
        }
    }

    override suspend fun sendPassword(phone: String, password: String,promotionSubscriptions : Boolean,referralId: String?,parentReferralPlatform:String?): ResultOf<AuthAuthResponse> {
       return try {
            ResultOf.Success(MainHttpClient.callPostFun("/Auth/Auth",AuthAuthBody("BySms", password, phone,promotionSubscriptions,0,referralId,parentReferralPlatform)))
        } catch (e: Throwable) {
            handleError(e,false)
        }
    }

    /**
     * Both storage methods delegate directly with no error handling, so any failure propagates to
     * the caller.
     */
    override suspend fun saveToken(token: String) {
        sharedPreferenceManager.saveToken(token)
    }

    override suspend fun setUserLoggedInFlag(isUserLoggedIn: Boolean) {
        sharedPreferenceManager.setUserLoggedInFlag(isUserLoggedIn)
    }

}
