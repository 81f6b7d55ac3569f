/*
 * User events from the password screen: an autofilled or typed password, opening and toggling the
 * three consent documents, login, asking for the password by SMS, and closing the screen or the
 * whole sign-in.
 */
package ru.renrevia.domain.auth.password

sealed class AuthPasswordScreenEvent {

    /**
     * Autofilled and typed passwords are separate types, and both keep the raw text in
     * passwordField.
     */
    class AutoPassPassword(password: String) : AuthPasswordScreenEvent() {
        val passwordField: String = password
    }
    class PasswordChanged(password: String) : AuthPasswordScreenEvent() {
        val passwordField: String = password
    }

    object OnSubscriptionsClick: AuthPasswordScreenEvent()
    object OnTermOfUseClick: AuthPasswordScreenEvent()
    object OnPersonalDataProcessingClick: AuthPasswordScreenEvent()
    /**
     * The toggle events carry no value, so whoever handles them must derive the new checked state
     * from the current one.
     */
    object ChangeTermOfUseCheckedState: AuthPasswordScreenEvent()
    object ChangeSubscriptionsCheckedState: AuthPasswordScreenEvent()
    object ChangePersonalDataProcessingCheckedState: AuthPasswordScreenEvent()
    object LoginClick : AuthPasswordScreenEvent()
    object SendPasswordBySms : AuthPasswordScreenEvent()

    object CloseAuthorization: AuthPasswordScreenEvent()
    object CloseScreen: AuthPasswordScreenEvent()
}
