/*
 * Immutable snapshot of everything the invite-friend screen renders. The default values describe a
 * screen that is still loading, with no banners, friends or link, and link invitation selected.
 */
package ru.renrevia.domain.core.models.invitefriend

import ru.renrevia.feature.invitefriend.domain.model.InviteFriendByNumberModel
import ru.renrevia.feature.invitefriend.domain.model.InvitationMethod

import ru.renrevia.domain.core.models.banners.BaseBannerModel

data class InviteFriendViewState(
    val hasOrders: Boolean = false,
    val isLoading: Boolean = true,

    val banners: List<BaseBannerModel> = emptyList(),
    val invitedFriendCount: Int = 0,
    val referralLink: String = "",

    val inviteFriendByNumberModel: InviteFriendByNumberModel =
        InviteFriendByNumberModel(availableFriendInvitationsCount = 0, isInvitationsLimitReached = false, phone = "", errorText = null),
    val invitedFriends: List<InvitedFriendModel> = emptyList(),

    val invitationMethod: InvitationMethod = InvitationMethod.ByLink
) {
    /**
     * Derived only from invitedFriendCount: 0 gives false and 1 or more gives true, whatever
     * invitedFriends holds.
     */
    val userHasInvitedFriend: Boolean
        get() = invitedFriendCount > 0
}
