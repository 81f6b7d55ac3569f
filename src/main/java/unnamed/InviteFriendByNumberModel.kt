/*
 * Plain holder of invitation limit state, a phone and optional error text.
 */
package unnamed

data class InviteFriendByNumberModel(
    val availableFriendInvitationsCount: Int,
    val isInvitationsLimitReached: Boolean,
    val phone: String,
    val errorText: String?,
)
