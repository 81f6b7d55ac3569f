/*
 * Implements the profile API over Ktor. Each remote call gets a session id and hands the method,
 * path, query pairs and optional JSON body to send. send runs the request on the shared client and
 * stores any session id the server returns, and the caller then wraps the decoded body in
 * ResultOf.Success. Any throwable goes to failed, which rethrows cancellation and otherwise builds
 * a Failure with a user-facing message, reporting analytics for HTTP and other errors. The
 * remaining members read or write local state through the preference manager, and logOut clears
 * that state in a fixed order.
 */
package ru.renrevia.data.core.api.profile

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
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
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
import ru.renrevia.data.core.model.profile.ProfResponse
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.data.core.model.profile.body.ChangePasswordBody
import ru.renrevia.data.core.model.profile.body.UserEmailBody
import ru.renrevia.data.core.model.profile.body.UserInfoBody
import ru.renrevia.data.fcm.repository.FcmRepository
import ru.renrevia.domain.core.models.WidgetModel
import ru.renrevia.ktor.AuthBanException
import ru.renrevia.ktor.AuthResponseException
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.UserSessionId
import ru.renrevia.ktor.getError
import ru.renrevia.utils.managers.citymanager.ICityManager
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * The preference manager holds local session and UI state, the FCM repository handles the push
 * token, and the city manager receives the city that logOut restores.
 */
class ProfileApiImpl(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val fcmRepository: FcmRepository,
    private val cityManager: ICityManager
) : ProfileApi {

    /**
     * The session id is fetched outside the try, so a failure there reaches the caller instead of
     * becoming a Failure. forPage becomes a query pair, so true gives ?forPage=true.
     */
    override suspend fun getUserFullInfo(forPage: Boolean): ResultOf<ProfResponse> {
        val sessionId = sessionIdFor(path = "/User/FullInfo")
        return try {
            send(
                sessionId = sessionId,
                method = HttpMethod.Get,
                path = "/User/FullInfo",
                params = arrayOf("forPage" to forPage.toString()),
                body = null
            ).body<ProfResponse>().succeded()
        } catch (t: Throwable) {
            // Any error, including a body that cannot be decoded into ProfResponse, is mapped by
            // failed.
            t.failed()
        }
    }

    /**
     * Reads the balance without forcing a refresh, and a null result is reported as 0.
     */
    override suspend fun getUserVitBalance(): Int =
        LordeniaServices.userService.getVitBalance(forceRefresh = false) ?: 0

    override suspend fun getUserPreferences(): ResultOf<UserPreferencesResponse> {
        val sessionId = sessionIdFor(path = "/User/Preferences")
        return try {
            send(
                sessionId = sessionId,
                method = HttpMethod.Get,
                path = "/User/Preferences",
                params = emptyArray(),
                body = null
            ).body<UserPreferencesResponse>().succeded()
        } catch (t: Throwable) {
            t.failed()
        }
    }

    /**
     * Sends the body as JSON with PUT. The response body is read as Unit, so only success or
     * failure reaches the caller.
     */
    override suspend fun updateUserInfo(updateBody: UserInfoBody): ResultOf<Unit> {
        val sessionId = sessionIdFor(path = "/User/Info")
        return try {
            send(
                sessionId = sessionId,
                method = HttpMethod.Put,
                path = "/User/Info",
                params = emptyArray(),
                body = updateBody
            ).body<Unit>().succeded()
        } catch (t: Throwable) {
            t.failed()
        }
    }

    override suspend fun updateUserEmail(updateBody: UserEmailBody): ResultOf<Unit> {
        val sessionId = sessionIdFor(path = "/User/Email")
        return try {
            send(
                sessionId = sessionId,
                method = HttpMethod.Put,
                path = "/User/Email",
                params = emptyArray(),
                body = updateBody
            ).body<Unit>().succeded()
        } catch (t: Throwable) {
            t.failed()
        }
    }

    /**
     * Same path as updateUserEmail but with DELETE and no body, which send replaces with
     * EmptyContent.
     */
    override suspend fun deleteUserEmail(): ResultOf<Unit> {
        val sessionId = sessionIdFor(path = "/User/Email")
        return try {
            send(
                sessionId = sessionId,
                method = HttpMethod.Delete,
                path = "/User/Email",
                params = emptyArray(),
                body = null
            ).body<Unit>().succeded()
        } catch (t: Throwable) {
            t.failed()
        }
    }

    override fun isUserLoggedIn(): Boolean = sharedPreferenceManager.isUserLoggedIn

    override val cityId: String? get() = sharedPreferenceManager.cityId

    override fun saveUserAutoDest(autoDestId: String) {
        sharedPreferenceManager.saveAutoDestId(autoDestId = autoDestId)
    }

    override fun setUrlTechOrRelease(isTech: Boolean) {
        sharedPreferenceManager.setUrlTechOrRelease(isTech = isTech)
    }

    override fun getIsUrlTech(): Boolean = sharedPreferenceManager.getIsUrlTech()

    override fun saveWidgetValues(model: WidgetModel?) {
        sharedPreferenceManager.saveWidgetValues(model = model)
    }

    override fun getWidgetModel(): WidgetModel? = sharedPreferenceManager.widgetModel

    /**
     * deletePushToken runs first, so if it throws, none of the local state below is cleared.
     */
    override suspend fun logOut() {
        fcmRepository.deletePushToken()
        LordeniaServices.userService.clear()
        sharedPreferenceManager.clearToken()
        sharedPreferenceManager.clearFeedbackMessageDrafts()
        sharedPreferenceManager.clearAutoDestId()
        // Resets the stored preference hash to zero.
        sharedPreferenceManager.setUserPrefHash(0)
        sharedPreferenceManager.clearStopShowSingleProductAlert()
        sharedPreferenceManager.clearDayUserRatedAutoDest()
        saveWidgetValues(model = null)
        sharedPreferenceManager.setUserLoggedInFlag(loggedIn = false)
        // cityId is read after the clears above. When it is null, a fixed fallback id is stored as
        // the user city.
        cityManager.putUserCity(cityId = cityId ?: "5e57803249af4c0001d64407")
    }

    /**
     * Only the remote call runs here, and local session state is left unchanged.
     */
    override suspend fun deleteUser(): ResultOf<Unit> {
        val sessionId = sessionIdFor(path = "/User")
        return try {
            send(
                sessionId = sessionId,
                method = HttpMethod.Delete,
                path = "/User",
                params = emptyArray(),
                body = null
            ).body<Unit>().succeded()
        } catch (t: Throwable) {
            t.failed()
        }
    }

    override suspend fun changePassword(body: ChangePasswordBody): ResultOf<Unit> {
        val sessionId = sessionIdFor(path = "/User/ChangePassword")
        return try {
            send(
                sessionId = sessionId,
                method = HttpMethod.Put,
                path = "/User/ChangePassword",
                params = emptyArray(),
                body = body
            ).body<Unit>().succeded()
        } catch (t: Throwable) {
            t.failed()
        }
    }

    // The session start request reads the current id without waiting for it.
    private suspend fun sessionIdFor(path: String): String =
        if (path == "/User/StartSession") UserSessionId.sessionId else UserSessionId.getSessionId()

    private suspend fun send(
        sessionId: String,
        method: HttpMethod,
        path: String,
        params: Array<out Pair<String, String>>,
        body: Any?
    ): HttpResponse {
        // The base URL is set first so that the path below is appended to its encoded path instead
        // of replacing it. For example, a base path of /api with /User/Info gives /api/User/Info.
        val builder = HttpRequestBuilder().apply {
            url(MainHttpClient.BASE_URL)
            url {
                encodedPath += path
                // Each pair becomes a query parameter in array order, and an empty array adds
                // none.
                params.forEach { (key, value) -> parameters.append(key, value) }
            }
            this.method = method
            headers {
                // Every request carries the session id that its caller fetched before sending.
                append("user-session-id", sessionId)
            }
            // The JSON content type is set even when there is no body. A null body becomes
            // EmptyContent, so nothing is serialized.
            contentType(ContentType.Application.Json)
            setBody(body ?: EmptyContent)
        }
        // If execute throws, the header below is never read and the stored session id stays as it
        // was.
        val response = HttpStatement(builder, MainHttpClient.client).execute()
        // The server may hand out a new session id with any response.
        response.headers["user-session-id"]?.let { UserSessionId.setSessionId(it) }
        return response
    }

    /**
     * Wraps any value, including Unit, in a Success so that each call site ends the same way.
     */
    private fun <T> T.succeded(): ResultOf<T> = ResultOf.Success(this)

    private suspend fun Throwable.failed(withException: Boolean = false): ResultOf<Nothing> {
        // Cancellation is rethrown so that coroutine cancellation is never turned into a Failure
        // result.
        if (this is CancellationException) throw this
        // Branch order matters: in Ktor, ClientRequestException, RedirectResponseException and
        // ServerResponseException extend ResponseException, so they must be tested before it.
        val error: String = when (this) {
            is AuthBanException -> LordeniaServices.resourceService.MRString.errorEmpty
            is AuthResponseException -> {
                // A 401 for a user who is not logged in returns FailureEmpty without reporting.
                // Both exits of this branch return FailureEmpty, so withException has no effect
                // here.
                if (response.status.value == 401 && !LordeniaServices.propertyDelegates.isUserLoggedIn) {
                    return ResultOf.FailureEmpty
                }
                withContext(Dispatchers.Main) {
                    LordeniaServices.resourceService.MRString.errorEmpty
                }
                return ResultOf.FailureEmpty
            }
            is ClientRequestException -> {
                // Reports the request URL, message, cause and status code before the error text is
                // built.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to response.request.url,
                        "exception message" to message,
                        "exception type" to (cause ?: "unknown"),
                        "code" to response.status.value
                    )
                )
                getError(message)
            }
            is RedirectResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to response.request.url,
                        "exception message" to (message ?: "error message is null"),
                        "exception type" to (cause ?: "unknown"),
                        "code" to response.status.value
                    )
                )
                // When getError returns null, a fixed text naming the exception type is used.
                getError(message) ?: "error RedirectResponseException"
            }
            is ServerResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to response.request.url,
                        "exception message" to (message ?: "error message is null"),
                        "exception type" to (cause ?: "unknown"),
                        "code" to response.status.value
                    )
                )
                getError(message) ?: "error ServerResponseException"
            }
            is ResponseException -> {
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "request" to response.request.url,
                        "exception message" to (message ?: "error message is null"),
                        "exception type" to (cause ?: "unknown"),
                        "code" to response.status.value
                    )
                )
                // A null message skips getError, and both null paths give the same fixed text.
                message?.let { getError(it) ?: "error ResponseException" } ?: "error ResponseException"
            }
            is NoTransformationFoundException -> LordeniaServices.resourceService.MRString.errorEmpty
            else -> {
                // Any other throwable is reported without request details, because no response is
                // available here.
                Analytics.reportEvent(
                    EVENT_TYPE.ERROR_DROPBYAPP,
                    mapOf(
                        "exception message" to (message ?: "error message is null"),
                        "exception type" to (cause ?: "unknown")
                    )
                )
                // Every throwable not matched above is shown to the user as the no-connection
                // message.
                LordeniaServices.resourceService.MRString.noInternetConnection
            }
        }
        // withException keeps the original throwable only when it is an Exception. Any other
        // Throwable, such as an Error, is passed as null.
        return if (withException) {
            ResultOf.FailureException(error, this as? Exception)
        } else {
            ResultOf.Failure(error)
        }
    }

}
