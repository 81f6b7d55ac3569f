/*
 * Keeps the settings composables as stored lambdas: settingsContent draws the live screen and is
 * what SettingsFragment hosts, while settingsPreview draws the view with default state for
 * tooling.
 */
package ru.renrevia.androidApp.feature.settings.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.renrevia.androidApp.feature.settings.presentation.screen.SettingsScreen
import ru.renrevia.androidApp.feature.settings.presentation.view.SettingsView
import ru.renrevia.feature.settings.domain.model.SettingsScreenViewState

internal val settingsPreview: @Composable () -> Unit = {
    SettingsPreview()
}

internal val settingsContent: @Composable () -> Unit = {
    SettingsScreen()
}

/** The settings screen as it first shows, for the preview. */
@Preview
@Composable
internal fun SettingsPreview() {
    // The no-op onEvent means taps in the preview change nothing.
    SettingsView(state = SettingsScreenViewState(), onEvent = {})
}
