/*
 * Shows the confirmation for turning off notifications and maps its turn-off and cancel buttons to
 * Confirm and Close events on a view model supplied by Koin; the screen keeps no state of its own.
 */
package ru.renrevia.androidApp.feature.settings.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.settings.presentation.view.TurnOffNotificationsContent
import ru.renrevia.feature.settings.domain.model.TurnOffNotificationsScreenEvent
import ru.renrevia.feature.settings.presentation.viewmodel.TurnOffNotificationsViewModel

@Composable
fun TurnOffNotificationsScreen(model: TurnOffNotificationsViewModel = koinViewModel()) {
    TurnOffNotificationsContent(
        onTurnOff = { model.handleEvent(TurnOffNotificationsScreenEvent.Confirm) },
        onCancel = { model.handleEvent(TurnOffNotificationsScreenEvent.Close) }
    )
}
