/*
 * Lists the user actions a password-change screen can send, as a sealed set so a handler can match
 * every case.
 */
package ru.renrevia.domain.profile

sealed class ChangePasswordEvent {
    object BackClick : ChangePasswordEvent()
    object SendPasswordBySms : ChangePasswordEvent()
    object ChangePassword : ChangePasswordEvent()
    class InputOldPassword(val text: String) : ChangePasswordEvent()
    class InputNewPassword(val text: String) : ChangePasswordEvent()
    class InputRepeatPassword(val text: String) : ChangePasswordEvent()
}
