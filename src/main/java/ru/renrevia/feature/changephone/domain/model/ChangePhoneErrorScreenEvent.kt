/*
 * Lists the three events the phone-change error screen can emit, each one a singleton data object.
 */
package ru.renrevia.feature.changephone.domain.model

sealed class ChangePhoneErrorScreenEvent {
    data object CloseScreen : ChangePhoneErrorScreenEvent()
    data object EnterOtherPhone : ChangePhoneErrorScreenEvent()
    data object OpenFeedback : ChangePhoneErrorScreenEvent()
}
