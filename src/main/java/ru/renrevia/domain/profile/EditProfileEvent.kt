/*
 * Sealed set of user actions on the profile edit screen: object variants carry no data, and the
 * data-class variants carry entered text or a chosen Gender.
 */
package ru.renrevia.domain.profile

import ru.renrevia.domain.core.models.Gender

/**
 * Being sealed, a when over these events can be checked for exhaustiveness at compile time.
 */
sealed class EditProfileEvent {
    object EditName : EditProfileEvent()
    data class InputName(val text: String) : EditProfileEvent()
    data class SaveName(val text: String) : EditProfileEvent()
    object EditPhone : EditProfileEvent()
    object EditEmail : EditProfileEvent()
    data class InputEmail(val text: String) : EditProfileEvent()
    data class SaveEmail(val text: String) : EditProfileEvent()
    object RepeatConfirmEmail : EditProfileEvent()
    object EditPassword : EditProfileEvent()
    object EditGender : EditProfileEvent()
    data class SaveGender(val gender: Gender) : EditProfileEvent()
    object EditBirthday : EditProfileEvent()
    object DeleteUser : EditProfileEvent()
    object LoadUserInfo : EditProfileEvent()
}
