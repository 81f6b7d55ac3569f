/*
 * Sealed events for the change-password screen: one for each edit of the three password fields,
 * plus object events to submit the change, request the password by SMS and close the screen.
 */
package ru.renrevia.domain.profile.changepassword

sealed class ChangePasswordScreenEvent {

    class OldPasswordChanged(
        val password: String,
    ) : ChangePasswordScreenEvent()

    class NewPasswordChanged(
        val password: String,
    ) : ChangePasswordScreenEvent()

    class RepeatPasswordChanged(
        val password: String,
    ) : ChangePasswordScreenEvent()

    data object EditPassword : ChangePasswordScreenEvent()

    data object SendPasswordBySms : ChangePasswordScreenEvent()

    data object CloseScreen : ChangePasswordScreenEvent()

}
