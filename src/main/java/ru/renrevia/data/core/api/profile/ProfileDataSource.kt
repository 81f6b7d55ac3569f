/*
 * Wraps eleven profile and balance requests as suspend functions over one injected Ktor
 * HttpClient. Each builds its URL from Endpoints and decodes the reply into the type named by its
 * own Result. Every method repeats one failure pipeline: a cancellation is rethrown, and an
 * IOException also raises a timestamped NoInternet banner through ErrorBannerManager and
 * ErrorResults. Then the status of a ClientRequestException is mapped to a shared request-error or
 * connection-error Result, and anything else is wrapped as it is. The class keeps no state besides
 * the client, so calls need no set order, and changing the error handling means editing each
 * method's copy.
 */
package ru.renrevia.data.core.api.profile

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.takeFrom
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock

import java.io.IOException

import ru.renrevia.data.core.model.KtorUserGoodPreferencesBody
import ru.renrevia.data.core.model.profile.ProfResponse
import ru.renrevia.feature.core.data.model.UserPreferencesResponse
import ru.renrevia.data.core.model.profile.body.ChangePasswordBody
import ru.renrevia.data.core.model.profile.body.UserEmailBody
import ru.renrevia.data.core.model.profile.body.UserInfoBody
import ru.renrevia.feature.core.data.model.VitBalanceDetailsResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.connectionErrorCode
import ru.renrevia.ktor.serviceUnavailableCode

import unnamed.ErrorResults

/**
 * Every method sends one request, and an exception from sending it or decoding the response is
 * returned as a Result instead of being thrown, unless it is a cancellation.
 */
class ProfileDataSource(
    private val httpClient: HttpClient
) {

    /**
     * Sends body as the PUT payload; since body defaults to null, a call with no argument hands
     * null to setBody, and the reply is read as Unit.
     */
    suspend fun changePassword(
        body: ChangePasswordBody? = null,
    ): Result<Unit> {
        try {
            val res = httpClient.put {
                method = HttpMethod.Put
                url { takeFrom(Endpoints.changePassword) }
                setBody(body)
            }
            // body() takes its type argument from the declared Result type, here Unit; if reading
            // or converting the response throws, that exception reaches the catch below just like
            // a transport error.
            return Result.success(res.body())
        } catch (t: Throwable) {
            // Rethrowing cancellation before anything else keeps coroutine cancellation working:
            // wrapped in Result.failure, it would let a cancelled caller carry on as if the
            // request had merely failed, and could also post a banner for it.
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                // The banner is stamped with the current wall-clock time in epoch milliseconds;
                // ErrorBannerManager.showError returns whether this instance should go out, and
                // only a true answer reaches ErrorResults.postErrorBanner.
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            // Only a ClientRequestException carries a response here, so for IOException, decoding
            // errors and every other throwable httpCode is null; an IOException therefore both
            // triggers the banner above and is still matched against the same branches below.
            val httpCode = (t as? ClientRequestException)?.response?.status
            // Branches are tested top to bottom and the helper codes are computed on each failure,
            // so a status equal to BadRequest or serviceUnavailableCode() gets the request-error
            // result even if connectionErrorCode() returns the same value; e.g. a 400 reply always
            // yields requestErrorResult().
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                // Reached only when the status is neither 400 nor the value of
                // serviceUnavailableCode().
                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    // The throwable is kept unwrapped, so callers can still inspect its type, for
                    // instance a ClientRequestException carrying a 404 status or a serialization
                    // error from body().
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * GET whose reply is decoded straight into a Boolean, so the body must be something the
     * client's converters can read as Boolean; anything else fails inside body() and comes back as
     * a failure Result.
     */
    suspend fun checkNeedRate(): Result<Boolean> {
        try {
            val res = httpClient.get {
                url { takeFrom(Endpoints.checkNeedRate) }
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * DELETE with no payload; like changePassword, success means only that the reply was read as
     * Unit without an exception.
     */
    suspend fun deleteUser(): Result<Unit> {
        try {
            val res = httpClient.delete {
                method = HttpMethod.Delete
                url { takeFrom(Endpoints.deleteUser) }
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * Differs from deleteUser only in the Endpoints URL; both return Result<Unit> through the same
     * mapping, so a caller holding only the shared ErrorResults values cannot tell which call
     * produced them.
     */
    suspend fun deleteUserEmail(): Result<Unit> {
        try {
            val res = httpClient.delete {
                method = HttpMethod.Delete
                url { takeFrom(Endpoints.deleteUserEmail) }
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * The balance is decoded as an Int, so a body the converters cannot read as Int fails in
     * body() and is returned as a failure Result rather than a default number.
     */
    suspend fun getVitBalance(): Result<Int> {
        try {
            val res = httpClient.get {
                url { takeFrom(Endpoints.getVitBalance) }
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * Same GET pattern as getVitBalance but decoded into VitBalanceDetailsResponse; a mismatch
     * between that model and the reply surfaces as a failure Result, not as a thrown exception.
     */
    suspend fun getVitBalanceDetails(): Result<VitBalanceDetailsResponse> {
        try {
            val res = httpClient.get {
                url { takeFrom(Endpoints.getVitBalanceDetails) }
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * forPage only selects the URL through Endpoints.loadUserFullInfoRequest; the reply is decoded
     * into ProfResponse either way, and the error mapping is the same for both.
     */
    suspend fun loadUserFullInfo(forPage: Boolean): Result<ProfResponse> {
        try {
            val res = httpClient.get {
                url { takeFrom(Endpoints.loadUserFullInfoRequest(forPage)) }
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * On an IOException the caller receives the failure Result after the NoInternet banner may
     * already have been posted here, so any caller-side reaction happens alongside that banner.
     */
    suspend fun loadUserPreferences(): Result<UserPreferencesResponse> {
        try {
            val res = httpClient.get {
                url { takeFrom(Endpoints.loadUserPreferencesUrl) }
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * Sends KtorUserGoodPreferencesBody, null by default, as a POST payload and expects nothing
     * back beyond a reply readable as Unit.
     */
    suspend fun postUserGoodPreferences(
        body: KtorUserGoodPreferencesBody? = null
    ): Result<Unit> {
        try {
            val res = httpClient.post {
                method = HttpMethod.Post
                url { takeFrom(Endpoints.postUserGoodPreferencesUrl) }
                // How the body is serialised depends on the converters installed on the
                // HttpClient; an exception thrown there is caught below and handled like any other
                // failure of the call.
                setBody(body)
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * Same PUT flow as changePassword but carrying UserEmailBody; the Unit result confirms nothing
     * about the new address beyond the absence of an exception.
     */
    suspend fun updateEmail(
        body: UserEmailBody? = null
    ): Result<Unit> {
        try {
            val res = httpClient.put {
                method = HttpMethod.Put
                url { takeFrom(Endpoints.updateEmailUrl) }
                setBody(body)
            }
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }

    /**
     * PUT with UserInfoBody through the identical pipeline; null is again the default payload.
     */
    suspend fun updateUserInfo(
        body: UserInfoBody? = null
    ): Result<Unit> {
        try {
            val res = httpClient.put {
                method = HttpMethod.Put
                url { takeFrom(Endpoints.updateUserInfoUrl) }
                setBody(body)
            }
            // Success here only means the response arrived and its body was read as Unit; no part
            // of the reply is checked.
            return Result.success(res.body())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            if (t is IOException) {  // 1. Сетевые проблемы
                ErrorBannerData.NoInternet(
                    Clock.System.now().toEpochMilliseconds()
                ).let {
                    if (ErrorBannerManager.showError(it)) {
                        ErrorResults.postErrorBanner(it)
                    }
                }
            }
            val httpCode = (t as? ClientRequestException)?.response?.status
            when (httpCode) {
                HttpStatusCode.BadRequest,
                serviceUnavailableCode() -> {
                    return ErrorResults.requestErrorResult()
                }

                connectionErrorCode() -> {
                    return ErrorResults.connectionErrorResult()
                }

                else -> {
                    return Result.failure(t)
                }
            }
        }
    }
}
