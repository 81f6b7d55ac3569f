/*
 * Declares referral calls that return the user's link, create an invite for a phone number and
 * list invited friends, each wrapped in ResultOf.
 */
package ru.renrevia.data.core.api

import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.data.core.model.InviteUserResponse
import ru.renrevia.ktor.ResultOf

interface InviteFriendsApi {
    suspend fun getReferralLink(
    ): ResultOf<String>

    suspend fun createInviteUser(
        phone: String?,
    ): ResultOf<InviteUserResponse>

    suspend fun getInvitedFriends(
    ): ResultOf<List<InvitedUserResponse>>

}
