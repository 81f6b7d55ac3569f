/*
 * Sealed inputs for the invite friend screen. They cover data loading, the check after resume,
 * contacts permission status and refusal, closing dialogs, sharing the referral link, back
 * navigation and the invite-by-phone form. Most of these are singleton objects. InviteFriendClick,
 * OnPhoneChange and SetPermissionStatus are classes, so each event sent is a separate instance.
 */
package ru.renrevia.feature.invitefriend.domain.model

import ru.renrevia.domain.core.models.invitefriend.ContactPermissionStatus

sealed class InviteFriendScreenEvent {
    object CheckContactPermissionState : InviteFriendScreenEvent()
    object ShowFullActionInfoClick : InviteFriendScreenEvent()
    object CloseThankInviteFriendDialog : InviteFriendScreenEvent()
    object CloseGetPermissionDialog : InviteFriendScreenEvent()
    object ClosePermissionDeniedDialog : InviteFriendScreenEvent()
    object ShareReferralLinkInNets : InviteFriendScreenEvent()
    object ShareReferralLinkByPhone : InviteFriendScreenEvent()
    object RefuseContactsPermission : InviteFriendScreenEvent()
    object ProvideContactsPermissionInSettings : InviteFriendScreenEvent()
    /**
     * Carries a ContactPermissionStatus from the core domain models.
     */
    class SetPermissionStatus(val permissionStatus: ContactPermissionStatus) :
        InviteFriendScreenEvent()

    class InviteFriendClick : InviteFriendScreenEvent()
    /**
     * Carries the phone text given with each change.
     */
    class OnPhoneChange(val phone: String) : InviteFriendScreenEvent()
    object LoadData : InviteFriendScreenEvent()
    object CheckAfterResumeEvent : InviteFriendScreenEvent()
    object OnBackClick : InviteFriendScreenEvent()
}
