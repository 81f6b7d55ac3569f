/*
 * Closed set of settings-screen actions; the data objects carry nothing, and the classes carry a
 * mode, a BotType, a Telegram link or a Max URL.
 */
package ru.renrevia.feature.settings.domain.model

sealed class SettingsScreenAction {
    data object OnBackClick : SettingsScreenAction()
    data object CloseDialog : SettingsScreenAction()
    class ChangeInterfaceMode(val mode: Int) : SettingsScreenAction()
    /**
     * This is a plain class, not a data object, so two instances are never equal.
     */
    class ShowTurnOffNotificationDialog : SettingsScreenAction()
    class ShowUnsubscribeBotDialog(
        val botType: BotType
    ): SettingsScreenAction()
    class OpenTelegram(val link: String): SettingsScreenAction()
    class OpenMax(val url: String): SettingsScreenAction()
}
