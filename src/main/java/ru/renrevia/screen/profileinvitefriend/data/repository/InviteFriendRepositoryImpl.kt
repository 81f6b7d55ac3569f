package ru.renrevia.screen.profileinvitefriend.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.profileinvitefriend.data.converter.toDomain
import ru.renrevia.feature.invitefriend.data.model.InviteUserBody
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendRepository
import ru.renrevia.screen.profileinvitefriend.domain.model.PartnershipReferralModel

class InviteFriendRepositoryImpl(
    private val apiClient: RenreviaRuApiClient,
    private val prefManager: ISharedPreferenceManager
) : InviteFriendRepository {

    /**
     * The outer map transforms the emitted list. The inner map converts each response item, so an
     * empty response yields an empty list.
     */
    override fun getInvitedUsers(): Single<List<PartnershipReferralModel>> =
        apiClient.userClient.getInvitedUsers().map { result -> result.map { it.toDomain() } }

    override fun inviteUser(phoneNumber: String): Completable =
        apiClient.userClient.inviteUser(InviteUserBody(phoneNumber))

    /**
     * Single.just reads the preference when this method is called, not when the Single is
     * subscribed.
     */
    override fun isInvitePerformed(): Single<Boolean> = Single.just(prefManager.isInvitePerformed())

    override fun clearInvitePerformed() = prefManager.clearInvitePerformed()

    override fun clearShareChosen() = prefManager.clearShareChosen()

    /**
     * As with isInvitePerformed, the flag is read eagerly at call time.
     */
    override fun isShareChosen(): Single<Boolean> = Single.just(prefManager.isShareChosen())
}
