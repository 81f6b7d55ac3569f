/*
 * Wraps the notification content in a toolbar container with a back action and the settings title,
 * passing the state and onEvent through unchanged so the whole screen reports through one event
 * callback.
 */
package ru.renrevia.androidApp.feature.settings.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.feature.settings.domain.model.SettingsScreenEvent
import ru.renrevia.feature.settings.domain.model.SettingsScreenViewState

@Composable
fun SettingsView(
    state: SettingsScreenViewState,
    onEvent: (SettingsScreenEvent) -> Unit,
) {
    backToolbarScreenContainer(
        title = stringResource(R.string.settings_title),
        onBackClick = remember(onEvent) {
            {
                onEvent(SettingsScreenEvent.OnBackClick)
            }
        },
    ) {
        NotificationsContent(
            state = state,
            onEvent = onEvent,
        )
    }
}
