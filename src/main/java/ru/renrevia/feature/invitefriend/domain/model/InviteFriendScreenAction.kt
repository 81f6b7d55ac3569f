/*
 * Sealed one-off commands for the invite friend screen: showing or closing bottom sheets and
 * dialogs, sharing the referral link, checking contacts permission and opening settings. The
 * variants with no data are either singleton objects or plain classes, and plain classes create a
 * distinct instance on each use.
 */
package ru.renrevia.feature.invitefriend.domain.model

sealed class InviteFriendScreenAction {
    class ShowThankInvitedUserBottomSheet : InviteFriendScreenAction()
    /**
     * The only variant that carries data, namely the referral link to share.
     */
    class ShareReferralLinkByNets(val referralLink: String) : InviteFriendScreenAction()
    class ShareReferralLinkByPhone() : InviteFriendScreenAction()
    class CheckContactsPermission() : InviteFriendScreenAction()
    class ShowGetContactsPermissionBottomSheet() : InviteFriendScreenAction()
    class ShowContactsPermissionDeniedBottomSheet() : InviteFriendScreenAction()
    object CloseGetPermissionDialog : InviteFriendScreenAction()
    object CloseThankInviteFriendDialog : InviteFriendScreenAction()
    object ClosePermissionsDialog : InviteFriendScreenAction()
    object ClosePermissionDeniedDialog : InviteFriendScreenAction()
    object ProvideContactsPermissionInSettings : InviteFriendScreenAction()
}
