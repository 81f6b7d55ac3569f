/*
 * Sealed edit-profile screen events: UserNameChanged and UserEmailChanged carry the typed text,
 * and every other case carries no payload.
 */
package ru.renrevia.domain.profile.editprofile

sealed class EditProfileScreenEvent {
    data object LoadUserInfo : EditProfileScreenEvent()
    class UserNameChanged(val name: String) : EditProfileScreenEvent()
    class UserEmailChanged(val email: String) : EditProfileScreenEvent()
    data object SendVerificationAgain : EditProfileScreenEvent()
    /**
     * Plain class with no fields, so unlike the data objects around it, each instance is distinct
     * and two instances are never equal.
     */
    class SaveUserGender : EditProfileScreenEvent()
    data object ChangeGenderClick : EditProfileScreenEvent()
    data object ChangeBirthdayClick : EditProfileScreenEvent()
    data object ChangePasswordClick : EditProfileScreenEvent()
    data object ChangePhoneClick : EditProfileScreenEvent()
    data object DeleteUserClick : EditProfileScreenEvent()
    data object OnBackClick : EditProfileScreenEvent()
    data object CloseChangePhoneAlert : EditProfileScreenEvent()
}
