/*
 * Declares suspend calls that invite a friend by phone, fetch a referral link and list invited
 * friends. Each result is wrapped in a Resource.
 */
package ru.renrevia.domain.core

import ru.renrevia.domain.core.InviteFriendsViewType.InvitedFriend

interface IInviteFriendsRepository {
    suspend fun sendInvite(phone: String): Resource<Nothing?>

    suspend fun getInviteLink(): Resource<ReferralLinkResponse>

    suspend fun getInvitedFriends(): Resource<List<InvitedFriend>>
}
