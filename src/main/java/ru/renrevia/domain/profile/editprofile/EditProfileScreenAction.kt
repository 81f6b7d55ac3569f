/*
 * Sealed edit-profile actions, where five plain classes compare by identity and one is a singleton
 * data object.
 */
package ru.renrevia.domain.profile.editprofile

sealed class EditProfileScreenAction {
    class EmailVerificationCodeSend : EditProfileScreenAction()
    class UserEmailDeleted : EditProfileScreenAction()
    class InfoSuccessChanged : EditProfileScreenAction()
    class PasswordChanged : EditProfileScreenAction()
    class ChangePhoneAlert : EditProfileScreenAction()
    data object CloseChangePhoneAlert : EditProfileScreenAction()
}
