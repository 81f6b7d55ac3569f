/*
 * Defines the success screen's single event, a singleton navigation object.
 */
package ru.renrevia.feature.changephone.domain.model

sealed class ChangePhoneSuccessScreenEvent {
    data object NavigateToEditProfile : ChangePhoneSuccessScreenEvent()
}
