/*
 * Immutable invite friend screen state. Its defaults describe the first load: loading set to true,
 * empty lists and link, zero invited count, the ByLink method, and a phone form with zero
 * invitations, no limit reached, an empty phone and null error text.
 */
package ru.renrevia.feature.invitefriend.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel

data class InviteFriendViewState(
    val hasOrders: Boolean = false,
    val isLoading: Boolean = true,
    val banners: List<BaseBannerModel> = emptyList(),
    val invitedFriendCount: Int = 0,
    val referralLink: String = "",
    val inviteFriendByNumberModel: InviteFriendByNumberModel = InviteFriendByNumberModel(0, false, "", null),
    val invitedFriends: List<InvitedFriendModel> = emptyList(),
    val invitationMethod: InvitationMethod = InvitationMethod.ByLink,
)
