/*
 * Data contract for invited users, invite sending and two boolean flags; the flags are read
 * through Single and cleared synchronously.
 */
package ru.renrevia.screen.profileinvitefriend.domain

import io.reactivex.Completable
import io.reactivex.Single
import ru.renrevia.screen.profileinvitefriend.domain.model.PartnershipReferralModel

interface InviteFriendRepository {

    fun getInvitedUsers(): Single<List<PartnershipReferralModel>>

    fun inviteUser(phoneNumber: String): Completable

    fun isInvitePerformed(): Single<Boolean>

    fun clearInvitePerformed()

    fun isShareChosen(): Single<Boolean>

    fun clearShareChosen()

}
