/*
 * Invite-by-phone form state: available invitation count, limit flag, entered phone and nullable
 * error text.
 */
package ru.renrevia.feature.invitefriend.domain.model

data class InviteFriendByNumberModel(
    val availableFriendInvitationsCount: Int,
    val isInvitationsLimitReached: Boolean,
    val phone: String,
    val errorText: String?
)
