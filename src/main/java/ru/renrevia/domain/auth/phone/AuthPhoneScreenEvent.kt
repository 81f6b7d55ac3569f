/*
 * Closed set of three phone-screen inputs: typed phone text, close, and next click.
 */
package ru.renrevia.domain.auth.phone

sealed class AuthPhoneScreenEvent {

    class PhoneChanged(val phone: String) : AuthPhoneScreenEvent()

    object CloseScreen : AuthPhoneScreenEvent()

    object NextClick : AuthPhoneScreenEvent()

}
