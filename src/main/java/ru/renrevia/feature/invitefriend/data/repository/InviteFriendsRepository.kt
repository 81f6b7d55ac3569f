/*
 * Implements the domain repository by passing each call to the data source and returning its
 * Result unchanged. Only createInviteUser changes the input, wrapping the phone string in an
 * InviteUserBody before the call.
 */
package ru.renrevia.feature.invitefriend.data.repository

import ru.renrevia.feature.invitefriend.data.datasource.InviteFriendsDataSource
import ru.renrevia.feature.invitefriend.data.model.InviteUserBody
import ru.renrevia.feature.invitefriend.data.model.InviteUserResponse
import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse
import ru.renrevia.feature.invitefriend.domain.repository.IInviteFriendsRepository

class InviteFriendsRepository(
    private val dataSource: InviteFriendsDataSource,
) : IInviteFriendsRepository {

    /**
     * Sends the phone string as given, with no normalization or checks at this layer.
     */
    override suspend fun createInviteUser(phone: String): Result<InviteUserResponse> {
        return dataSource.createInviteUser(InviteUserBody(phone))
    }

    override suspend fun getInvitedFriends(): Result<List<InvitedUserResponse>> {
        return dataSource.getInvitedFriends()
    }

    override suspend fun getReferralLink(): Result<String> {
        return dataSource.getReferralLink()
    }
}
