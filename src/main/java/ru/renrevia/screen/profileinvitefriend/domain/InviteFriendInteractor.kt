/*
 * Domain facade that forwards each call to InviteFriendRepository unchanged, so the presentation
 * layer depends on this class rather than on the repository contract directly.
 */
package ru.renrevia.screen.profileinvitefriend.domain

import io.reactivex.Single
import ru.renrevia.screen.profileinvitefriend.domain.model.PartnershipReferralModel

class InviteFriendInteractor(
    private val repository: InviteFriendRepository
) {

    fun getInvitedUsers(): Single<List<PartnershipReferralModel>> = repository.getInvitedUsers()

    fun isInvitePerformed(): Single<Boolean> = repository.isInvitePerformed()

    fun clearInvitePerformed() = repository.clearInvitePerformed()

    fun isShareChosen(): Single<Boolean> = repository.isShareChosen()

    fun clearShareChosen() = repository.clearShareChosen()

}
