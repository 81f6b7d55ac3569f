/*
 * Password-screen events: close, password edits, confirmation, and a request to send the code by
 * SMS.
 */
package ru.renrevia.domain.profile.changephone.password

sealed class ChangePhonePasswordScreenEvent {
    data object CloseScreen : ChangePhonePasswordScreenEvent()
    /**
     * A plain class, so two events with equal passwords still compare unequal.
     */
    class PasswordChanged(val password: String) : ChangePhonePasswordScreenEvent()
    data object ConfirmPassword : ChangePhonePasswordScreenEvent()
    data object SendCodeBySms : ChangePhonePasswordScreenEvent()
}
