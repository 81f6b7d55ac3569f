/*
 * Wraps three referral calls on an injected Ktor HttpClient: posting an invite body, then reading
 * the invited users and the referral link. Each method sends one request, decodes the body into
 * its model type and wraps it in a Result. Failures all go through the same catch. An IOException
 * may raise a no-internet banner, and the status of a ClientRequestException decides whether the
 * caller gets an auth exception, a ban exception or the original error. Besides the client, the
 * methods keep no state of their own.
 */
package ru.renrevia.feature.invitefriend.data.datasource

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.path
import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.feature.invitefriend.data.model.InviteUserBody
import ru.renrevia.feature.invitefriend.data.model.InviteUserResponse
import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.ktor.bigBrotherBanStatus
import ru.renrevia.ktor.exceptions.AuthResponseException
import ru.renrevia.ktor.exceptions.BigBrotherBanException
import ru.renrevia.ktor.teapotStatus
import unnamed.ErrorBannerPresenter
import java.io.IOException

/**
 * Every method here returns a Result instead of throwing (cancellation is rethrown), and all three
 * map errors the same way: a no-internet banner for IOException, then auth and ban statuses to
 * their own exceptions.
 */
@OptIn(ExperimentalTime::class)
class InviteFriendsDataSource(private val httpClient: HttpClient) {
    /**
     * The body is handed to setBody as is, even when null. If decoding the reply into
     * InviteUserResponse throws, that error also reaches the catch and comes back as a failure.
     */
    suspend fun createInviteUser(body: InviteUserBody?): Result<InviteUserResponse> = try {
        val response = httpClient.post {
            method = HttpMethod.Post
            url { path("/User/ReferralNumber") }
            setBody(body)
        }
        Result.success(response.body<InviteUserResponse>())
    } catch (e: Throwable) {
        // Rethrowing keeps coroutine cancellation intact. Wrapped in a Result, a cancelled caller
        // would carry on as if the request had merely failed.
        if (e is CancellationException) throw e
        if (e is IOException) {
            val data = ErrorBannerData.NoInternet(
                timestamp = Clock.System.now().toEpochMilliseconds()
            )
            // The timestamp is taken at catch time. The banner appears only when
            // ErrorBannerManager.showError accepts this data.
            if (ErrorBannerManager.showError(data)) {
                ErrorBannerPresenter.showErrorBanner(data)
            }
        }
        // Auth and ban statuses are mapped to dedicated exceptions
        val code = (e as? ClientRequestException)?.response?.status
        // For example, a 401 response or a status equal to teapotStatus() both yield
        // AuthResponseException, and the original exception is dropped.
        if (code == HttpStatusCode.Unauthorized || code == teapotStatus())
            Result.failure(AuthResponseException())
        else if (code == bigBrotherBanStatus())
            Result.failure(BigBrotherBanException())
        else
            Result.failure(e)
    }

    /**
     * The catch below copies createInviteUser's, so any change to error mapping has to be repeated
     * in all three methods.
     */
    suspend fun getInvitedFriends(): Result<List<InvitedUserResponse>> = try {
        val response = httpClient.get {
            url { path("/User/InvitedUsers") }
        }
        Result.success(response.body<List<InvitedUserResponse>>())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val data = ErrorBannerData.NoInternet(
                timestamp = Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(data)) {
                ErrorBannerPresenter.showErrorBanner(data)
            }
        }
        // Auth and ban statuses are mapped to dedicated exceptions
        val code = (e as? ClientRequestException)?.response?.status
        if (code == HttpStatusCode.Unauthorized || code == teapotStatus())
            Result.failure(AuthResponseException())
        else if (code == bigBrotherBanStatus())
            Result.failure(BigBrotherBanException())
        else
            Result.failure(e)
    }

    suspend fun getReferralLink(): Result<String> = try {
        val response = httpClient.get {
            url { path("/User/ReferralLink") }
        }
        // The reply is read directly as a String, so the link needs no model type.
        Result.success(response.body<String>())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        if (e is IOException) {
            val data = ErrorBannerData.NoInternet(
                timestamp = Clock.System.now().toEpochMilliseconds()
            )
            if (ErrorBannerManager.showError(data)) {
                ErrorBannerPresenter.showErrorBanner(data)
            }
        }
        // Auth and ban statuses are mapped to dedicated exceptions
        val code = (e as? ClientRequestException)?.response?.status
        if (code == HttpStatusCode.Unauthorized || code == teapotStatus())
            Result.failure(AuthResponseException())
        else if (code == bigBrotherBanStatus())
            Result.failure(BigBrotherBanException())
        else
            Result.failure(e)
    }
}
