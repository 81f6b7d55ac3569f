/*
 * User inputs on the profile edit screen: going back, name and email edits, clicks that open
 * phone, password, birthday and gender changes, resending email verification, saving gender,
 * deleting the user and loading user info.
 */
package ru.renrevia.feature.editprofile.domain.model

sealed class EditProfileScreenEvent {
    data object OnBackClick : EditProfileScreenEvent()
    class UserNameChanged(val name: String) : EditProfileScreenEvent()
    class UserEmailChanged(val email: String) : EditProfileScreenEvent()
    data object ChangePhoneClick : EditProfileScreenEvent()
    data object CloseChangePhoneAlert : EditProfileScreenEvent()
    data object SendVerificationAgain : EditProfileScreenEvent()
    data object ChangePasswordClick : EditProfileScreenEvent()
    data object ChangeBirthdayClick : EditProfileScreenEvent()
    data object ChangeGenderClick : EditProfileScreenEvent()
    class SaveUserGender : EditProfileScreenEvent()
    data object DeleteUserClick : EditProfileScreenEvent()
    data object LoadUserInfo : EditProfileScreenEvent()
}
