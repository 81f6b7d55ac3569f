/*
 * Turns each profile request into a Result: every method sends one request through the injected
 * HttpClient to the address of a PharmaPlanUrls entry, decodes the body into its declared type and
 * wraps it in Result.success. On failure the catch block lets coroutine cancellation escape first.
 * For an IOException it then builds a no-internet banner, asks the shared
 * ErrorBannerManager.instance whether to show it, and hands it to ErrorBannerPresenter only when
 * accepted. A second step then picks the failure to return. The class holds no state besides the
 * client, and no method needs another to run first; only the banner manager is shared between
 * calls.
 */
package ru.renrevia.feature.core.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import ru.renrevia.feature.core.data.model.ChangePasswordBody
import ru.renrevia.feature.core.data.model.KtorUserGoodPreferencesBody
import ru.renrevia.feature.core.data.model.ProfResponse
import ru.renrevia.feature.core.data.model.UserEmailBody
import ru.renrevia.feature.core.data.model.UserInfoBody
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.teapotStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException

import unnamed.ErrorBannerPresenter

/**
 * Wraps the profile endpoints in Result-returning calls. Every method catches any Throwable and
 * rethrows only a cancellation from the catch. An IOException may also raise the no-internet
 * banner. A 401 or the status from teapotStatus() becomes AuthResponseException, and the status
 * from bigBrotherBanStatus() becomes BigBrotherBanException. Everything else is returned as the
 * failure unchanged.
 */
class ProfileDataSource(
    private val httpClient: HttpClient
) {
    // GET USER'S VIT BALANCE
    suspend fun getVitBalance(): Result<Int> {
        // Every path returns a Result except cancellation: success carries the decoded Int, and
        // the catch block below chooses the failure.
        return try {
            val response = httpClient.get {
                // takeFrom fills the builder's URL parts from the string parsed out of the entry's
                // url.
                url { takeFrom(PharmaPlanUrls.GetCurrentVitBalance.url) }
            }.body<Int>()

            // body<Int>() runs inside the try, so a body that cannot be read as an Int throws here
            // and ends in the catch instead of escaping the method.
            Result.success(response)

        } catch (e: Throwable) {
            // Catching Throwable would otherwise swallow coroutine cancellation and turn it into
            // an ordinary failure Result, letting the caller carry on as if the coroutine were
            // still active.
            if (e is CancellationException) throw e
            // This when only has a side effect: it has no else, its value is discarded, and any
            // non-IO error passes through it untouched.
            when (e) {
                is IOException -> {
                    // timestamp is the current epoch time in milliseconds, so banners raised by
                    // different calls carry different ids.
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    // showError's Boolean gates the presenter; when it returns false nothing is
                    // shown, but the failure below is still returned.
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            // This when is the value of the catch block and so of the method. An IOException is
            // not a ClientRequestException, so after the banner step it lands in the final else
            // and the caller gets the IOException itself.
            when (e) {
                is ClientRequestException -> {
                    // Statuses are compared top to bottom and the first match wins; teapotStatus()
                    // and bigBrotherBanStatus() are called only when evaluation reaches them. If a
                    // helper returned 401, the Unauthorized branch would catch it first.
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            // A fresh exception replaces e, so the caller no longer has the status
                            // or the response that came with it.
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            // Example: a 403, unless one of the two helpers returns it, comes back
                            // as the original ClientRequestException with its response still
                            // attached.
                            Result.failure(e)
                        }
                    }
                }
                else -> Result.failure(e)
            }

        }
    }


    /**
     * Differs from getVitBalance only in the URL entry and the decoded type; a body that does not
     * match VitBalanceDetailsResponse fails inside body() and goes through the same catch.
     */
    suspend fun getVitBalanceDetails(): Result<VitBalanceDetailsResponse> {
        return try {
            val response = httpClient.get {
                url { takeFrom(PharmaPlanUrls.GetCurrentVitBalanceDetails.url) }
            }.body<VitBalanceDetailsResponse>()

            Result.success(response)

        } catch (e: Throwable) {
            // Rethrown before any banner work, so a cancelled call never raises the no-internet
            // banner.
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    // A new banner is built for each failing call; whether repeated failures are
                    // shown again is left to showError.
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    // A ClientRequestException is what Ktor raises for a 4xx response when
                    // response validation is on; only this type has its status inspected, while
                    // any other exception skips the mapping.
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            // Any other status keeps the original exception, so callers can still
                            // read its response.
                            Result.failure(e)
                        }
                    }
                }
                else -> Result.failure(e)
            }

        }
    }


    // GET USER FULL INFORMATION
    suspend fun loadUserFullInfo(
        forPage: Boolean
    ): Result<ProfResponse> {
        // forPage is sent as a query value rather than choosing a different endpoint, so one
        // decoded type, ProfResponse, serves both callers.
        return try {
            val response = httpClient.get {
                url {
                    takeFrom(PharmaPlanUrls.GetCurrentUserFullInfo.url)
                    // parameter is the request builder's function and still resolves inside the
                    // url block; it appends the Boolean's text after takeFrom, e.g. forPage = true
                    // yields fromOnboarding=true on the entry's URL.
                    parameter("fromOnboarding", forPage)
                }
            }.body<ProfResponse>()
            // The decoded ProfResponse is returned as it is; nothing here checks its fields.
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            // Example: a failed connection throws an IOException, the banner step above runs, and
            // this when returns Result.failure with that same IOException.
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }

                }
                else -> Result.failure(e)
            }
        }
    }


    // UPDATE USER INFORMATION
    suspend fun updateUserInfo(updateBody: UserInfoBody?): Result<Unit> {
        // updateBody may be null and is passed on to setBody unchecked; how a null body is sent
        // depends on the client's serialization setup.
        return try {
            val response = httpClient.put {
                method = HttpMethod.Put
                url { takeFrom(PharmaPlanUrls.UpdateUserInfo.url) }
                // The body is set after the URL; both only configure the builder, and the request
                // is sent when put returns.
                setBody(updateBody)
            }.body<Unit>()
            // Result.success(Unit) only tells the caller that no exception was thrown; the
            // response body is not returned.
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            // A 401 on an update becomes the same AuthResponseException a read
                            // would give, so callers handle an expired session the same way for
                            // every call.
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }

                }
                else -> Result.failure(e)
            }
        }
    }


    // UPDATE USER EMAIL
    suspend fun updateEmail(updateBody: UserEmailBody?): Result<Unit> {
        // Same flow as updateUserInfo, sending a UserEmailBody to the UpdateEmail entry.
        return try {
            val response = httpClient.put {
                method = HttpMethod.Put
                url { takeFrom(PharmaPlanUrls.UpdateEmail.url) }
                // updateBody goes out unchecked, null included, just like the body in
                // updateUserInfo.
                setBody(updateBody)
            }.body<Unit>()
            // Success carries Unit; the caller learns only that the request completed without an
            // exception.
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            // Example: the server answers 401 to the email update, and the caller
                            // receives AuthResponseException instead of the
                            // ClientRequestException.
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }
                }
                else -> Result.failure(e)
            }
        }
    }


    // CHANGE USER PASSWORD
    suspend fun changePassword(body: ChangePasswordBody?): Result<Unit> {
        // The password body is sent as given; no field is checked or changed here before sending.
        return try {
            val response = httpClient.put {
                method = HttpMethod.Put
                url { takeFrom(PharmaPlanUrls.ChangePassword.url) }
                // Whatever ChangePasswordBody holds is serialized by the client's setup, since
                // setBody hands the object on unchanged.
                setBody(body)
            }.body<Unit>()
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            // A status equal to bigBrotherBanStatus() becomes
                            // BigBrotherBanException only when neither 401 nor teapotStatus()
                            // matched it first.
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }
                }
                else -> Result.failure(e)
            }
        }
    }

    // USER DELETE EMAIL
    suspend fun deleteUserEmail(): Result<Unit> {
        return try {
            // A DELETE with no request body; the target is fixed by the UserDeleteEmail entry
            // alone.
            val response = httpClient.delete {
                method = HttpMethod.Delete
                url { takeFrom(PharmaPlanUrls.UserDeleteEmail.url) }
            }.body<Unit>()
            // Success(Unit) means the delete call completed without an exception; the response
            // content is dropped.
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }
                }
                else -> Result.failure(e)
            }
        }
    }


    // USER DELETE ACCOUNT
    suspend fun deleteUser(): Result<Unit> {
        // Same DELETE flow as deleteUserEmail, aimed at the DeleteUser entry; success holds Unit
        // and nothing else.
        return try {
            val response = httpClient.delete {
                method = HttpMethod.Delete
                url { takeFrom(PharmaPlanUrls.DeleteUser.url) }
            }.body<Unit>()
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            // Example: a 401 when deleting the account returns
                            // AuthResponseException, so callers take the auth path before they
                            // show a delete error.
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }
                }
                else -> Result.failure(e)
            }
        }
    }

    // USER DELETE TELEGRAM CHAT
    suspend fun deleteTelegramChat(): Result<Unit> {
        return try {
            // Same DELETE flow, aimed at the DeleteTelegramChat entry, with no body and no query
            // values.
            val response = httpClient.delete {
                method = HttpMethod.Delete
                url { takeFrom(PharmaPlanUrls.DeleteTelegramChat.url) }
            }.body<Unit>()
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            // Unmatched statuses come back as the original exception, as in the
                            // other delete calls.
                            Result.failure(e)
                        }
                    }
                }
                else -> Result.failure(e)
            }
        }
    }


    // USER DELETE MAX CHAT
    suspend fun deleteMaxChat(): Result<Unit> {
        return try {
            // Same DELETE flow, aimed at the DeleteMaxChat entry.
            val response = httpClient.delete {
                method = HttpMethod.Delete
                url { takeFrom(PharmaPlanUrls.DeleteMaxChat.url) }
            }.body<Unit>()
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            // Example: a 404, unless teapotStatus() or bigBrotherBanStatus()
                            // returns it, is returned as the ClientRequestException itself.
                            Result.failure(e)
                        }
                    }
                }
                else -> Result.failure(e)
            }
        }
    }


    // USER GET PREFERENCES
    suspend fun loadUserPreferences(): Result<UserPreferencesResponse> {
        return try {
            // GET with no query values; the body must decode into UserPreferencesResponse or the
            // call fails inside the try.
            val response = httpClient.get {
                url { takeFrom(PharmaPlanUrls.GetPreferences.url) }
            }.body<UserPreferencesResponse>()
            // The decoded preferences are returned as is, with no defaults filled in when a
            // request fails.
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }

                }
                else -> Result.failure(e)
            }
        }
    }


    // USER UPDATE PREFERENCES
    suspend fun postUserGoodPreferences(body: KtorUserGoodPreferencesBody?): Result<Unit> {
        return try {
            // Unlike the update methods above, this one sends its body with POST; body may be null
            // and is passed on unchecked.
            val response = httpClient.post {
                method = HttpMethod.Post
                url { takeFrom(PharmaPlanUrls.PostUserGoodPreferences.url) }
                setBody(body)
            }.body<Unit>()
            // Success(Unit) reports only that the POST completed without an exception.
            Result.success(response)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }

                }
                else -> Result.failure(e)
            }
        }
    }

    // NEED RATE APPLICATION
    suspend fun checkNeedRate(): Result<Boolean> {
        return try {
            // The body must decode as a Boolean; anything else throws inside the try and goes
            // through the catch.
            val response = httpClient.get {
                url { takeFrom(PharmaPlanUrls.GetNeedRate.url) }
            }.body<Boolean>()
            // A failure is not turned into false: callers get a failed Result and must choose
            // their own default.
            Result.success(response)

        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            when (e) {
                is IOException -> {
                    val banner = ErrorBannerData.NoInternet(
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    if (ErrorBannerManager.instance.showError(banner)) {
                        ErrorBannerPresenter.show(banner)
                    }
                }
            }
            // Only a ClientRequestException is mapped by status; a network failure here is
            // returned unchanged after the banner step.
            when (e) {
                is ClientRequestException -> {
                    when (e.response?.status) {
                        HttpStatusCode.Unauthorized -> {
                            Result.failure(AuthResponseException())
                        }
                        teapotStatus() -> {
                            Result.failure(AuthResponseException())
                        }
                        bigBrotherBanStatus() -> {
                            Result.failure(BigBrotherBanException())
                        }
                        else -> {
                            Result.failure(e)
                        }
                    }

                }
                else -> Result.failure(e)
            }
        }
    }


}
