/*
 * Inputs the screen sends to the view model. They cover lifecycle triggers such as LoadData and
 * CheckAfterResumeEvent, user clicks, phone edits and permission results.
 */
package ru.renrevia.domain.core.models.invitefriend

/**
 * Events sending in VM, applied to a screen to handle action
 */
sealed class InviteFriendScreenEvent {
    object LoadData : InviteFriendScreenEvent()
    object OnBackClick : InviteFriendScreenEvent()
    object ShowFullActionInfoClick : InviteFriendScreenEvent()
    object ShareReferralLinkInNets : InviteFriendScreenEvent()
    object ShareReferralLinkByPhone : InviteFriendScreenEvent()
    /**
     * Sent on each edit of the phone field with its current text, while InviteFriendClick carries
     * the phone to invite.
     */
    class OnPhoneChange(val phone: String) : InviteFriendScreenEvent()
    class InviteFriendClick(val phone: String) : InviteFriendScreenEvent()
    object CheckContactPermissionState : InviteFriendScreenEvent()
    object ProvideContactsPermissionInSettings : InviteFriendScreenEvent()
    object RefuseContactsPermission : InviteFriendScreenEvent()
    object ClosePermissionDeniedDialog : InviteFriendScreenEvent()
    object CloseThankInviteFriendDialog : InviteFriendScreenEvent()
    object CloseGetPermissionDialog : InviteFriendScreenEvent()
    object CheckAfterResumeEvent : InviteFriendScreenEvent()
    /**
     * Returns the outcome of a permission check to the view model, as GRANTED, DENIED or
     * NOT_DETERMINED.
     */
    class SetPermissionStatus(val status: ContactPermissionStatus) : InviteFriendScreenEvent()
}
