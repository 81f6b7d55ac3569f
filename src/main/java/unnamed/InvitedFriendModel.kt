package unnamed

/**
 * Приглашённые друзья
 */
data class InvitedFriendModel(
    val id: String,
    val phone: String?,
    val validUntil: String,
    val regDate: String,
    val invitationStatus: InvitationStatus,
)
