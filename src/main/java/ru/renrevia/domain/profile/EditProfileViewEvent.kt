/*
 * Sealed set of view commands: each Open variant carries the model for what it opens, while
 * ShowSuccessAction carries only text.
 */
package ru.renrevia.domain.profile

sealed class EditProfileViewEvent {
    /**
     * These are plain classes rather than data classes, so two instances compare by identity, not
     * by contents.
     */
    class OpenEditName(val model: EditNameModel) : EditProfileViewEvent()

    class OpenConfirmDeleteEmail(val model: ConfirmDeleteEmailModel) : EditProfileViewEvent()

    class OpenEditEmail(val model: EditEmailModel) : EditProfileViewEvent()

    class OpenSelectGender(val model: SelectGenderModel) : EditProfileViewEvent()
    class OpenSelectBirthDay(val model: SelectBirthdayModel) : EditProfileViewEvent()
    class OpenChangePhoneAlert(val model: ChangePhoneAlertModel) : EditProfileViewEvent()
    class OpenDeleteUser(val model: DeleteUserModel) : EditProfileViewEvent()
    class ShowSuccessAction(val text: String) : EditProfileViewEvent()
}
