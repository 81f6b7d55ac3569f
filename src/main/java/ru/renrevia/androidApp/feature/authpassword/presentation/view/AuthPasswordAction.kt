/*
 * Maps each tap or input on the code/password screen to one fixed AuthPasswordScreenEvent. The
 * event is held in the base class's event, so the screen can forward action.event without a when
 * over every case.
 */
package ru.renrevia.androidApp.feature.authpassword.presentation.view

import ru.renrevia.feature.authpassword.domain.model.AuthPasswordScreenEvent

/** Input on the code/password screen; each stands for the view model's [event]. */
sealed class AuthPasswordAction(val event: AuthPasswordScreenEvent) {
    data object BackClickAction : AuthPasswordAction(AuthPasswordScreenEvent.CloseScreen)
    /**
     * Shares SendPasswordBySms with SendSmsClickAction, so the view model receives the same event
     * for both taps and cannot tell them apart.
     */
    data object ForgotPasswordClickAction : AuthPasswordAction(AuthPasswordScreenEvent.SendPasswordBySms)
    data class CodeSmsAction(val code: String) : AuthPasswordAction(AuthPasswordScreenEvent.PasswordChanged(code))
    data object SendSmsClickAction : AuthPasswordAction(AuthPasswordScreenEvent.SendPasswordBySms)
    data object SignInClickAction : AuthPasswordAction(AuthPasswordScreenEvent.LoginClick)
    /**
     * The event takes no argument, so checked stays on the action, and true and false both send
     * the same ChangeTermOfUseCheckedState. The two check actions below work the same way.
     */
    data class ConfirmPasswordCheckAction(val checked: Boolean) :
        AuthPasswordAction(AuthPasswordScreenEvent.ChangeTermOfUseCheckedState)
    data object TermOfUseClickAction : AuthPasswordAction(AuthPasswordScreenEvent.OnTermOfUseClick)
    data class termPrivacyCheckAction(val checked: Boolean) :
        AuthPasswordAction(AuthPasswordScreenEvent.ChangePersonalDataProcessingCheckedState)
    data object termPrivacyClickAction : AuthPasswordAction(AuthPasswordScreenEvent.OnPersonalDataProcessingClick)
    data class mailingCheckAction(val checked: Boolean) :
        AuthPasswordAction(AuthPasswordScreenEvent.ChangeSubscriptionsCheckedState)
    data object mailingClickAction : AuthPasswordAction(AuthPasswordScreenEvent.OnSubscriptionsClick)
}
