package ru.renrevia.androidApp.feature.settings.presentation

import androidx.compose.runtime.Composable

internal val settingsPreview: @Composable () -> Unit = {
    SettingsPreview()
}

/**
 * One shared lambda instance, which SettingsFragment passes to setContent.
 */
internal val settingsContent: @Composable () -> Unit = {
    SettingsContent()
}
