/*
 * Number-entry screen events; two are singletons and one carries data.
 */
package ru.renrevia.domain.profile.changephone.number

sealed class ChangePhoneNumberScreenEvent {
    data object CloseScreen : ChangePhoneNumberScreenEvent()
    data object NextClick : ChangePhoneNumberScreenEvent()
    /**
     * A plain class, so equality is by identity, not by phone.
     */
    class PhoneChanged(val phone: String) : ChangePhoneNumberScreenEvent()
}
