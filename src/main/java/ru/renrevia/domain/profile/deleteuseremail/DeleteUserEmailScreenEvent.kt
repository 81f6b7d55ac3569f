/*
 * Two payload-free events, closing the dialog or deleting the email, each a singleton.
 */
package ru.renrevia.domain.profile.deleteuseremail

sealed class DeleteUserEmailScreenEvent {
    data object CloseDialog : DeleteUserEmailScreenEvent()
    data object DeleteEmail : DeleteUserEmailScreenEvent()
}
