/*
 * Shows the open-settings view and routes its user events to a view model that Koin supplies by
 * default.
 */
package ru.renrevia.androidApp.feature.maps.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.maps.presentation.view.OpenSettingsView
import ru.renrevia.feature.maps.presentation.viewmodel.MapOpenSettingsViewModel

@Composable
fun MapOpenSettingsScreen(
    model: MapOpenSettingsViewModel = koinViewModel()
) {
    // The bound reference sends each view event to this view model instance's onEvent.
    OpenSettingsView(model::onEvent)
}
