/*
 * Maps each control of the edit-profile screen to its view model event. The screen forwards
 * action.event, so the event is fixed here when the action is created.
 */
package ru.renrevia.androidApp.feature.editprofile.presentation.view

import ru.renrevia.feature.editprofile.domain.model.EditProfileScreenEvent

/** Input on the edit-profile screen; each stands for the view model's [event]. */
sealed class EditProfileAction(val event: EditProfileScreenEvent) {
    data object OnBackClick : EditProfileAction(EditProfileScreenEvent.OnBackClick)
    data object OnHomeAddressClick : EditProfileAction(EditProfileScreenEvent.DeleteUserClick)
    /**
     * The typed text is passed into the event, so NameChanged and EmailChanged each send the field
     * value they were built with.
     */
    data class NameChanged(val name: String) : EditProfileAction(EditProfileScreenEvent.UserNameChanged(name))
    data object OnChangePhone : EditProfileAction(EditProfileScreenEvent.ChangePhoneClick)
    data class EmailChanged(val email: String) : EditProfileAction(EditProfileScreenEvent.UserEmailChanged(email))
    data object VerifyEmail : EditProfileAction(EditProfileScreenEvent.SendVerificationAgain)
    data object OnPasswordChange : EditProfileAction(EditProfileScreenEvent.ChangePasswordClick)
    data object OnGenderChange : EditProfileAction(EditProfileScreenEvent.ChangeGenderClick)
    data object OnBirthdayChange : EditProfileAction(EditProfileScreenEvent.ChangeBirthdayClick)
}
