/*
 * Sealed set of settings screen actions, so a when over them can be exhaustive without an else
 * branch.
 */
package ru.renrevia.domain.settings.models

sealed class SettingsScreenAction {
    class ChangeInterfaceMode(val value: Int) : SettingsScreenAction()

    data object CloseDialog : SettingsScreenAction()

    data object OnBackClick : SettingsScreenAction()

    data object ShowTurnOffNotificationDialog : SettingsScreenAction()

}
