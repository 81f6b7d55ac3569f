/*
 * Defines the number screen's events. PhoneChanged alone carries a payload, and as a plain class
 * it compares by identity.
 */
package ru.renrevia.feature.changephone.domain.model

sealed class ChangePhoneNumberScreenEvent {
    data object NextClick : ChangePhoneNumberScreenEvent()
    data object CloseScreen : ChangePhoneNumberScreenEvent()
    class PhoneChanged(val phone: String) : ChangePhoneNumberScreenEvent()

}
