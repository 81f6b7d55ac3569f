/*
 * Defines the verification screen's events. CodeChanged carries the code string and, as a plain
 * class, uses identity equality.
 */
package ru.renrevia.feature.changephone.domain.model

sealed class ChangePhoneVerificationScreenEvent {
    data object CloseScreen : ChangePhoneVerificationScreenEvent()
    data object SendPasswordBySms : ChangePhoneVerificationScreenEvent()
    class CodeChanged(val code: String) : ChangePhoneVerificationScreenEvent()

}
