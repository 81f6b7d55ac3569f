/*
 * Sealed hierarchy of the inputs the password authorization screen can report, so a when over it
 * can be exhaustive.
 */
package ru.renrevia.feature.authpassword.domain.model

sealed class AuthPasswordScreenEvent {
    object LoginClick : AuthPasswordScreenEvent()
    object CloseAuthorization : AuthPasswordScreenEvent()
    /**
     * Carries the full new password text rather than a single edit.
     */
    class PasswordChanged(val password: String) : AuthPasswordScreenEvent()
    class AutoPassPassword(val password: String) : AuthPasswordScreenEvent()
    object SendPasswordBySms : AuthPasswordScreenEvent()
    object CloseScreen : AuthPasswordScreenEvent()
    /**
     * These toggles carry no value, so the new checked state has to be derived from the current
     * view state.
     */
    object ChangeTermOfUseCheckedState : AuthPasswordScreenEvent()
    object ChangePersonalDataProcessingCheckedState : AuthPasswordScreenEvent()
    object ChangeSubscriptionsCheckedState : AuthPasswordScreenEvent()
    object OnTermOfUseClick : AuthPasswordScreenEvent()
    object OnPersonalDataProcessingClick : AuthPasswordScreenEvent()
    object OnSubscriptionsClick : AuthPasswordScreenEvent()
}
