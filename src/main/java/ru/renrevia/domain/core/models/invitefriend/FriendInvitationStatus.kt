/*
 * Progress of one invited friend, held in InvitedFriendModel.invitationStatus.
 */
package ru.renrevia.domain.core.models.invitefriend

enum class FriendInvitationStatus {
    UnRegistered,
    Registered,
    ConfirmationTimeIsOver,
    MadeOrder,
}
