/*
 * Sealed actions for the profile edit screen: the phone-change alert and its closing, email
 * removal, verification code sending, password change and successful info update.
 */
package ru.renrevia.feature.editprofile.domain.model

sealed class EditProfileScreenAction {
    class ChangePhoneAlert : EditProfileScreenAction()
    data object CloseChangePhoneAlert : EditProfileScreenAction()
    class UserEmailDeleted : EditProfileScreenAction()
    class EmailVerificationCodeSend : EditProfileScreenAction()
    class PasswordChanged : EditProfileScreenAction()
    class InfoSuccessChanged : EditProfileScreenAction()
}
