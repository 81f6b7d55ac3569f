/*
 * Wraps each invitation request to MainHttpClient in execute, so callers receive a ResultOf. The
 * class holds no state of its own.
 */
package ru.renrevia.data.core.api

import io.ktor.http.HttpMethod
import ru.renrevia.data.core.model.InviteUserBody
import ru.renrevia.data.core.model.InviteUserResponse
import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.ktor.MainHttpClient
import ru.renrevia.ktor.ResultOf
import ru.renrevia.ktor.execute

/**
 * Invitations over MainHttpClient: the user's referral link, a new invitation by phone and the
 * invited friends.
 */
class InviteFriendsApiKmm : InviteFriendsApi {
    override suspend fun getReferralLink(): ResultOf<String> = execute {
        MainHttpClient.request("/User/ReferralLink", HttpMethod.Get)
    }

    override suspend fun createInviteUser(phone: String?): ResultOf<InviteUserResponse> = execute {
        // A null phone passes body = null instead of a request body. A non-null phone is wrapped
        // as InviteUserBody(phone).
        MainHttpClient.request("/User/ReferralNumber", HttpMethod.Post, body = phone?.let { InviteUserBody(it) })
    }

    override suspend fun getInvitedFriends(): ResultOf<List<InvitedUserResponse>> = execute {
        MainHttpClient.request("/User/InvitedUsers", HttpMethod.Get)
    }
}
