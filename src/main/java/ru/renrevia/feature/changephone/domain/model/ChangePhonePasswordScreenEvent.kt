/*
 * Defines the four password screen events. Only PasswordChanged carries data, and as a plain
 * class, two separate instances never compare equal.
 */
package ru.renrevia.feature.changephone.domain.model

internal sealed class ChangePhonePasswordScreenEvent {
    class PasswordChanged(val password: String) : ChangePhonePasswordScreenEvent()
    data object ConfirmPassword : ChangePhonePasswordScreenEvent()
    data object SendCodeBySms : ChangePhonePasswordScreenEvent()
    data object CloseScreen : ChangePhonePasswordScreenEvent()
}
