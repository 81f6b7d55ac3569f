/*
 * Closed set of change-password screen events: singletons for closing, sending the password by SMS
 * and editing, plus three events carrying a field's text.
 */
package ru.renrevia.feature.changepassword.domain.model

sealed class ChangePasswordScreenEvent {
    data object CloseScreen: ChangePasswordScreenEvent()
    data object SendPasswordBySms: ChangePasswordScreenEvent()
    data object EditPassword: ChangePasswordScreenEvent()
    /**
     * Plain classes, not data classes, so two instances are equal only when they are the same
     * object.
     */
    class OldPasswordChanged(val password: String): ChangePasswordScreenEvent()
    class NewPasswordChanged(val password: String): ChangePasswordScreenEvent()
    class RepeatPasswordChanged(val password: String): ChangePasswordScreenEvent()
}
