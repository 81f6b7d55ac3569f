/*
 * Immutable screen state; the defaults describe a loading screen with no orders, empty lists and
 * link, zero invited friends and link-based invitation.
 */
package unnamed

data class InviteFriendViewState(
    val hasOrders: Boolean = false,
    val isLoading: Boolean = true,
    val banners: List<BannerItem> = emptyList(),
    val invitedFriendCount: Int = 0,
    val referralLink: String = "",
    val inviteFriendByNumberModel: InviteFriendByNumberModel = InviteFriendByNumberModel(0, "", null, false),
    val invitedFriends: List<InvitedFriend> = emptyList(),
    val invitationMethod: VerificationMethod = VerificationMethod.ByLink,
)
