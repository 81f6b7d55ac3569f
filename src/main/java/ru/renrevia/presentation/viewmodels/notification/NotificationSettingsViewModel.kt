/*
 * Concrete notification-settings view model that adds nothing to its shared base.
 */
package ru.renrevia.presentation.viewmodels.notification

class NotificationSettingsViewModel() : NotificationSettingsViewModelKmm()
