/*
 * Places the notifications history screen inside a toolbar container with a back button. Pressing
 * back emits NotificationsHistoryScreenEvent.OnBackClick through obtainEvent, so navigation is
 * left to whoever receives the event.
 */
package ru.renrevia.androidApp.presentation.screens.notification.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.notification.NotificationsHistoryScreenEvent

@Composable
fun NotificationsHistoryView(
    viewStateFlow: StateFlow<*>,
    obtainEvent: (NotificationsHistoryScreenEvent) -> Unit
) {
    // The flow is accepted as StateFlow<*>, so any state type can be passed in. Its collected
    // value is read through a delegated property.
    val uiState by viewStateFlow.collectAsMutableState()

    backToolbarScreenContainer(
        title = stringResource(R.string.notifications_toolbar_title),
        onBackClick = { obtainEvent(NotificationsHistoryScreenEvent.OnBackClick) },
    ) {
    }
}
