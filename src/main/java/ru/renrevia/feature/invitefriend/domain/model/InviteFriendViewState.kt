package ru.renrevia.feature.invitefriend.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.invitefriend.data.model.InvitedUserResponse

/**
 * invitedFriendCount is kept apart from invitedFriends, and nothing here keeps it equal to the
 * list size.
 */
data class InviteFriendViewState(
    val hasOrders: Boolean,
    val isLoading: Boolean,
    val banners: List<BaseBannerModel>,
    val invitedFriendCount: Int,
    val referralLink: String,
    val inviteFriendByNumberModel: InviteFriendByNumberModel,
    val invitedFriends: List<InvitedUserResponse>,
    val invitationMethod: InvitationMethod,
)
