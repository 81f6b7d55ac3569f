/*
 * Success-screen events, holding one singleton navigation event.
 */
package ru.renrevia.domain.profile.changephone.success

sealed class ChangePhoneSuccessScreenEvent {
    data object NavigateToEditProfile : ChangePhoneSuccessScreenEvent()
}
