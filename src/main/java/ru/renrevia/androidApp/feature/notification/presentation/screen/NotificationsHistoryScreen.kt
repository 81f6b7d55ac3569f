/*
 * Composable entry point that takes its view model from Koin by default. It renders
 * NotificationsHistoryView from the model's state and converts the view's item callback into
 * screen events.
 */
package ru.renrevia.androidApp.feature.notification.presentation.screen

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.feature.notification.presentation.view.NotificationsHistoryView
import ru.renrevia.feature.notification.domain.model.NotificationsHistoryScreenEvent
import ru.renrevia.feature.notification.presentation.viewmodel.NotificationsHistoryViewModel

@Composable
fun NotificationsHistoryScreen(
    model: NotificationsHistoryViewModel = koinViewModel(),
) {
    // A non-null item becomes OnNotificationClick for that item; a null item is treated as the
    // back action.
    NotificationsHistoryView(model.state) { item ->
        model.onEvent(item?.let { NotificationsHistoryScreenEvent.OnNotificationClick(it) } ?: NotificationsHistoryScreenEvent.OnBackClick)
    }
}
