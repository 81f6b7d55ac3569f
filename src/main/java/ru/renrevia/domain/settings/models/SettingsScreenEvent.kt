/*
 * Lists the settings screen inputs: back, dialog control, turning all notifications on or off,
 * interface mode, and one change event per subscription flag. It is sealed, so a when can cover
 * every case.
 */
package ru.renrevia.domain.settings.models

sealed class SettingsScreenEvent {
    data object OnBackClick : SettingsScreenEvent()

    data object CloseDialog : SettingsScreenEvent()

    data object TurnOnAllNotification : SettingsScreenEvent()

    data object TurnOffAllNotification : SettingsScreenEvent()

    data object ShowTurnOffNotificationDialog : SettingsScreenEvent()

    /**
     * The nine change events match the flags of ISubscriptionsRepository.updateSubscriptions by
     * name. They are plain classes, so two events with the same value are not equal.
     */
    class OrderReviewChange(val value: Boolean) : SettingsScreenEvent()

    class PromotionEmailChange(val value: Boolean) : SettingsScreenEvent()

    class PromotionPhoneChange(val value: Boolean) : SettingsScreenEvent()

    class PromotionSmsChange(val value: Boolean) : SettingsScreenEvent()

    class ReviewRequestEmailChange(val value: Boolean) : SettingsScreenEvent()

    class SatisfactionEmailChange(val value: Boolean) : SettingsScreenEvent()

    class SatisfactionPhoneChange(val value: Boolean) : SettingsScreenEvent()

    class ServiceMessagesEmailChange(val value: Boolean) : SettingsScreenEvent()

    class VitsWipeMessagesEmailChange(val value: Boolean) : SettingsScreenEvent()

    class ChangeInterfaceMode(val value: Int) : SettingsScreenEvent()
}
