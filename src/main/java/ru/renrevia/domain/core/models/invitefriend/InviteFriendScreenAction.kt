/*
 * One-way commands from the view model telling the screen to open or close dialogs and bottom
 * sheets, share the referral link, or check the contacts permission.
 */
package ru.renrevia.domain.core.models.invitefriend

/**
 * Actions sent from VM to Screen
 */
sealed class InviteFriendScreenAction {
    /**
     * Most commands are singleton objects; ShareReferralLinkByNets is the only one carrying data,
     * the link to share.
     */
    object ClosePermissionsDialog : InviteFriendScreenAction()
    object CloseThankInviteFriendDialog : InviteFriendScreenAction()
    class ShareReferralLinkByNets(val referralLink: String) : InviteFriendScreenAction()
    /**
     * A class with no fields, so each instance is distinct and equality is by identity, unlike the
     * objects.
     */
    class ShareReferralLinkByPhone : InviteFriendScreenAction()
    class CheckContactsPermission : InviteFriendScreenAction()
    object ProvideContactsPermissionInSettings : InviteFriendScreenAction()
    object ShowGetContactsPermissionBottomSheet : InviteFriendScreenAction()
    object ClosePermissionDeniedDialog : InviteFriendScreenAction()
    object ShowThankInvitedUserBottomSheet : InviteFriendScreenAction()
    object ShowContactsPermissionDeniedBottomSheet : InviteFriendScreenAction()
    object CloseGetPermissionDialog : InviteFriendScreenAction()
}
