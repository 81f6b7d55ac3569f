/*
 * Sealed inputs from the verification screen: CodeChanged carries the typed code, while the SMS
 * and close requests are payload-free singletons.
 */
package ru.renrevia.domain.profile.changephone.verification

sealed class ChangePhoneVerificationScreenEvent {
    class CodeChanged(val code: String) : ChangePhoneVerificationScreenEvent()
    data object SendPasswordBySms : ChangePhoneVerificationScreenEvent()
    data object CloseScreen : ChangePhoneVerificationScreenEvent()
}
