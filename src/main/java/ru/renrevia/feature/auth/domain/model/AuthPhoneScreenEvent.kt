/*
 * Lists the user inputs the phone screen sends to its view model's onEvent.
 */
package ru.renrevia.feature.auth.domain.model

sealed class AuthPhoneScreenEvent {
    class PhoneChanged(val phone: String) : AuthPhoneScreenEvent()
    object NextClick : AuthPhoneScreenEvent()
    object CloseScreen : AuthPhoneScreenEvent()
}
