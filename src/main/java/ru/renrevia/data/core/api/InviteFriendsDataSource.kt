/*
 * Wraps three referral-related HTTP calls in Ktor requests and returns each outcome as a Result.
 * Each method runs its request inside runCatching and rethrows cancellation so coroutine
 * cancellation still propagates. All other failures go through the same mapping. An IOException
 * first offers a no-internet banner to ErrorBannerManager and broadcasts it on EventBus when
 * accepted; HTTP statuses from a ClientRequestException are then translated into ErrorResults
 * types. The only state is the injected HttpClient, and requests set just the path, so the rest of
 * each URL comes from that client.
 */
package ru.renrevia.data.core.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.encodedPath

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.data.core.model.InviteUserBody
import ru.renrevia.data.core.model.InviteUserResponse
import ru.renrevia.feature.core.domain.model.ErrorBannerData
import ru.renrevia.feature.core.domain.model.ErrorBannerManager
import ru.renrevia.ktor.REFERRER_NOT_FOUND
import ru.renrevia.ktor.USER_ALREADY
import ru.renrevia.utils.events.EventBus

import unnamed.ErrorResults

/**
 * The opt-in is required because kotlin.time.Clock, used for banner timestamps, is experimental.
 */
@OptIn(ExperimentalTime::class)
class InviteFriendsDataSource(
    private val client: HttpClient
) {
    /**
     * The whole InviteUserBody is sent as the POST body, and the decoded InviteUserResponse is
     * returned on success.
     */
    suspend fun createInviteUser(
        referralNumber: InviteUserBody
    ): Result<InviteUserResponse> {
        // Any exception but cancellation from sending the request or decoding the body ends up as
        // a failed Result instead of propagating to the caller.
        return runCatching {
            client.post {
                method = HttpMethod.Post
                // Only the encoded path is set here, so any query or host comes from the client
                // configuration.
                url { encodedPath = "/User/ReferralNumber" }
                setBody(referralNumber)
            }.body<InviteUserResponse>()
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { t ->
                if (t is CancellationException) throw t
                if (t is IOException) {
                    // The banner carries the current time in epoch milliseconds.
                    val errorBannerData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                    // An event is sent only when showError returns true, so a rejected banner
                    // produces no EventBus message.
                    if (ErrorBannerManager.showError(errorBannerData))
                        EventBus.send(ErrorResults.ConnectionIssuesDetected(errorBannerData))
                }
                val status = (t as? ClientRequestException)?.response?.status

                if (status == HttpStatusCode.BadRequest || status == USER_ALREADY()) {
                    // A BadRequest and the USER_ALREADY() status both collapse into ErrorDataNull,
                    // so callers cannot tell them apart. Status is non-null only for a
                    // ClientRequestException.
                    Result.failure(ErrorResults.ErrorDataNull())
                } else if (status == REFERRER_NOT_FOUND()) {
                    // A REFERRER_NOT_FOUND() status becomes ErrorBannerState instead of the raw
                    // exception.
                    Result.failure(ErrorResults.ErrorBannerState())
                } else {
                    // Everything else is returned unchanged, including an IOException, which is
                    // not a ClientRequestException and so has no status.
                    Result.failure(t)
                }
            }
        )
    }

    /**
     * The error mapping repeats createInviteUser exactly, so a change to one mapping must be made
     * in all three methods.
     */
    suspend fun getInvitedFriends(): Result<List<InvitedUserResponse>> {
        return runCatching {
            client.get {
                url { encodedPath = "/User/InvitedUsers" }
            }.body<List<InvitedUserResponse>>()
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { t ->
                if (t is CancellationException) throw t
                if (t is IOException) {
                    val errorBannerData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())
                    if (ErrorBannerManager.showError(errorBannerData))
                        EventBus.send(ErrorResults.ConnectionIssuesDetected(errorBannerData))
                }
                val status = (t as? ClientRequestException)?.response?.status

                if (status == HttpStatusCode.BadRequest || status == USER_ALREADY()) {
                    Result.failure(ErrorResults.ErrorDataNull())
                } else if (status == REFERRER_NOT_FOUND()) {
                    Result.failure(ErrorResults.ErrorBannerState())
                } else {
                    Result.failure(t)
                }
            }
        )
    }

    /**
     * The raw response body is returned as the link text, with no parsing or validation.
     */
    suspend fun getReferralLink(): Result<String> {
        return runCatching {
            client.get {
                url { encodedPath = "/User/ReferralLink" }
            }.body<String>()
        }.fold(
            onSuccess = { Result.success(it) },
            onFailure = { e ->
                if (e is CancellationException) throw e
                if (e is IOException) {
                    val errorBannerData = ErrorBannerData.NoInternet(Clock.System.now().toEpochMilliseconds())

                    if (ErrorBannerManager.showError(errorBannerData))
                        EventBus.send(
                            ErrorResults.ConnectionIssuesDetected(
                                errorBannerData
                            )
                        )
                }
                val status = (e as? ClientRequestException)?.response?.status

                if (status == HttpStatusCode.BadRequest || status == USER_ALREADY()) {
                    Result.failure(ErrorResults.ErrorDataNull())
                } else if (status == REFERRER_NOT_FOUND()) {
                    Result.failure(ErrorResults.ErrorBannerState())
                } else {
                    // Unmatched failures keep their original exception, so callers still see the
                    // underlying cause.
                    Result.failure(e)
                }
            }
        )
    }
}
