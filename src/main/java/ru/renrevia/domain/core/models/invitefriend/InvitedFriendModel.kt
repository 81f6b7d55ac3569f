/*
 * One invited friend in the list, with its dates kept as raw strings.
 */
package ru.renrevia.domain.core.models.invitefriend

data class InvitedFriendModel(
    val id: String,
    val phone: String?,
    val validUntil: String,
    val regDate: String?,
    val invitationStatus: FriendInvitationStatus,
){
    /**
     * A null or empty phone gives false; any other text, even spaces, gives true.
     */
    val isInvitedByPhone: Boolean
        get() = phone.isNullOrEmpty().not()
}
