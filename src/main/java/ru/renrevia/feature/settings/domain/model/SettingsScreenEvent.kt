/*
 * Closed set of settings-screen inputs: lifecycle and navigation objects, bulk notification
 * on/off, one Boolean switch event per notification channel, and bot open or unsubscribe requests
 * keyed by BotType.
 */
package ru.renrevia.feature.settings.domain.model

sealed class SettingsScreenEvent {
    data object ScreenStarted : SettingsScreenEvent()
    data object OnBackClick : SettingsScreenEvent()
    data object CloseDialog : SettingsScreenEvent()
    /**
     * Bulk counterparts to the per-channel switch events below; they carry no values.
     */
    data object TurnOnAllNotification : SettingsScreenEvent()
    data object TurnOffAllNotification : SettingsScreenEvent()
    data object ShowTurnOffNotificationDialog : SettingsScreenEvent()
    class ChangeInterfaceMode(val mode: Int): SettingsScreenEvent()
    /**
     * Each class from here through VitsWipeMessagesEmailChange carries a single Boolean for one
     * switch; they are plain classes, so equality is by identity.
     */
    class OrderReviewChange(val orderReviewEnabled: Boolean): SettingsScreenEvent()
    class SatisfactionEmailChange(val satisfactionEmailEnabled: Boolean): SettingsScreenEvent()
    class SatisfactionPhoneChange(val satisfactionPhoneEnabled: Boolean): SettingsScreenEvent()
    class PromotionEmailChange(val promotionEmailEnabled: Boolean): SettingsScreenEvent()
    class PromotionSmsChange(val promotionSmsEnabled: Boolean): SettingsScreenEvent()
    class PromotionPhoneChange(val promotionPhoneEnabled: Boolean): SettingsScreenEvent()
    class ReviewRequestEmailChange(val reviewRequestEmailEnabled: Boolean): SettingsScreenEvent()
    class ServiceMessagesEmailChange(val serviceMessagesEmailEnabled: Boolean): SettingsScreenEvent()
    class VitsWipeMessagesEmailChange(val vitsWipeMessagesEmailEnabled: Boolean): SettingsScreenEvent()
    class OpenBotClick(val botType: BotType): SettingsScreenEvent()
    class UnsubscribeBotClick(val botType: BotType): SettingsScreenEvent()
    /**
     * Carries no BotType, unlike UnsubscribeBotClick and OpenBotClick.
     */
    data object ConfirmUnsubscribeBot: SettingsScreenEvent()
}
