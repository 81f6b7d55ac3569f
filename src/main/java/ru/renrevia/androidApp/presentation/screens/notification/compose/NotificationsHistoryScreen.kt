/*
 * Connects the notifications history view model to its view by passing state as a read-only
 * StateFlow and forwarding every event to handleEvent.
 */
package ru.renrevia.androidApp.presentation.screens.notification.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.notification.NotificationsHistoryViewModel

@Composable
fun NotificationsHistoryScreen(viewModel: NotificationsHistoryViewModel = viewModel()) {
    NotificationsHistoryView(
        viewStateFlow = viewModel.viewState.asStateFlow(),
        obtainEvent = {event -> viewModel.handleEvent(event) }
    )
}
