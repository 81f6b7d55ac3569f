/*
 * Closed set of three parameterless error-screen events, each a singleton data object.
 */
package ru.renrevia.domain.profile.changephone.error

sealed class ChangePhoneErrorScreenEvent {
    data object CloseScreen : ChangePhoneErrorScreenEvent()
    data object EnterOtherPhone : ChangePhoneErrorScreenEvent()
    data object OpenFeedback : ChangePhoneErrorScreenEvent()
}
